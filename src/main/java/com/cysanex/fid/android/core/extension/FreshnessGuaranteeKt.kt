/*
 * Converts an offer's freshness guarantee, counted in days, into a rounded amount and unit for
 * display. Values below 1 become the invalid guarantee.
 */
package com.cysanex.fid.android.core.extension

import com.cysanex.fid.android.core.type.FreshnessType
import com.cysanex.fid.android.data.entities.Offer
import com.cysanex.fid.android.domain.models.FreshnessGuaranteeDomain
import com.cysanex.fid.android.domain.models.InvalidFreshnessGuaranteeDomain
import com.cysanex.fid.android.domain.models.ValidFreshnessGuaranteeDomain

fun Offer.toDomain(): FreshnessGuaranteeDomain {
    return when {
        // Checked before the 1..15 range, so exactly one day takes the singular unit and that
        // range in effect covers 2 to 15.
        this.freshnessGuarantee == 1 -> {
            ValidFreshnessGuaranteeDomain("${this.freshnessGuarantee}", FreshnessType.DAY)
        }
        this.freshnessGuarantee in 1..15 -> {
            ValidFreshnessGuaranteeDomain("${this.freshnessGuarantee}", FreshnessType.DAYS)
        }
        // 16 to 20 days round down to 15 days rather than moving to weeks.
        this.freshnessGuarantee in 16..20 -> {
            ValidFreshnessGuaranteeDomain("15", FreshnessType.DAYS)
        }
        this.freshnessGuarantee in 21..30 -> {
            ValidFreshnessGuaranteeDomain("3", FreshnessType.WEEKS)
        }
        // Each month bucket spans about 30 or 31 days; for example, 100 falls in 93..123 and shows
        // as "3" months.
        this.freshnessGuarantee in 31..61 -> {
            ValidFreshnessGuaranteeDomain("1", FreshnessType.MONTHS)
        }
        this.freshnessGuarantee in 62..92 -> {
            ValidFreshnessGuaranteeDomain("2", FreshnessType.MONTHS)
        }
        this.freshnessGuarantee in 93..123 -> {
            ValidFreshnessGuaranteeDomain("3", FreshnessType.MONTHS)
        }
        this.freshnessGuarantee in 124..153 -> {
            ValidFreshnessGuaranteeDomain("4", FreshnessType.MONTHS)
        }
        this.freshnessGuarantee in 154..184 -> {
            ValidFreshnessGuaranteeDomain("5", FreshnessType.MONTHS)
        }
        this.freshnessGuarantee in 185..214 -> {
            ValidFreshnessGuaranteeDomain("6", FreshnessType.MONTHS)
        }
        this.freshnessGuarantee in 215..245 -> {
            ValidFreshnessGuaranteeDomain("7", FreshnessType.MONTHS)
        }
        this.freshnessGuarantee in 246..275 -> {
            ValidFreshnessGuaranteeDomain("8", FreshnessType.MONTHS)
        }
        this.freshnessGuarantee in 276..306 -> {
            ValidFreshnessGuaranteeDomain("9", FreshnessType.MONTHS)
        }
        this.freshnessGuarantee in 307..336 -> {
            ValidFreshnessGuaranteeDomain("10", FreshnessType.MONTHS)
        }
        this.freshnessGuarantee in 337..364 -> {
            ValidFreshnessGuaranteeDomain("11", FreshnessType.MONTHS)
        }
        // Any count from 365 up, however large, shows as one year.
        this.freshnessGuarantee in 365..Int.MAX_VALUE -> {
            ValidFreshnessGuaranteeDomain("1", FreshnessType.YEAR)
        }
        else -> {
            InvalidFreshnessGuaranteeDomain
        }
    }
}
