/*
 * Converts an offer's numeric freshness guarantee into a rounded display value and unit. The range
 * checks run in order and the first match returns, so earlier checks take priority where ranges
 * overlap. Null, zero and negative values match no range and give InvalidFreshnessGuaranteeDomain.
 */
package com.cysanex.fid.android.core.extension

import com.cysanex.fid.android.core.type.FreshnessType
import com.cysanex.fid.android.data.entities.Offer
import com.cysanex.fid.android.domain.models.FreshnessGuaranteeDomain
import com.cysanex.fid.android.domain.models.InvalidFreshnessGuaranteeDomain
import com.cysanex.fid.android.domain.models.ValidFreshnessGuaranteeDomain

fun Offer.mapToFreshness(): FreshnessGuaranteeDomain {
    val freshnessGuarantee: Int? = freshnessGuarantee

    // Checked before the 1..15 range so that 1 gets the singular DAY unit instead of DAYS.
    if (freshnessGuarantee == 1) {
        return ValidFreshnessGuaranteeDomain(freshnessGuarantee.toString(), FreshnessType.DAY)
    }

    // Only 2 to 15 reach this point, and the value is kept as it is, so 9 gives "9" DAYS.
    if (freshnessGuarantee in 1..15) {
        return ValidFreshnessGuaranteeDomain(
            freshnessGuarantee.toString(),
            FreshnessType.DAYS
        )
    }

    // Values 16 to 20 are capped at "15" DAYS, so 18 shows the same as 15.
    if (freshnessGuarantee in 16..20) {
        return ValidFreshnessGuaranteeDomain(15.toString(), FreshnessType.DAYS)
    }

    // Any value from 21 to 30 shows as "3" WEEKS, so 28 gives 3 weeks.
    if (freshnessGuarantee in 21..30) {
        return ValidFreshnessGuaranteeDomain(3.toString(), FreshnessType.WEEKS)
    }

    // From here on, each range of about 30 or 31 maps to a month count; for example, 100 falls in
    // 93..123 and gives "3" MONTHS.
    if (freshnessGuarantee in 31..61) {
        return ValidFreshnessGuaranteeDomain(1.toString(), FreshnessType.MONTHS)
    }

    if (freshnessGuarantee in 62..92) {
        return ValidFreshnessGuaranteeDomain(2.toString(), FreshnessType.MONTHS)
    }

    if (freshnessGuarantee in 93..123) {
        return ValidFreshnessGuaranteeDomain(3.toString(), FreshnessType.MONTHS)
    }

    if (freshnessGuarantee in 124..153) {
        return ValidFreshnessGuaranteeDomain(4.toString(), FreshnessType.MONTHS)
    }

    if (freshnessGuarantee in 154..184) {
        return ValidFreshnessGuaranteeDomain(5.toString(), FreshnessType.MONTHS)
    }

    if (freshnessGuarantee in 185..214) {
        return ValidFreshnessGuaranteeDomain(6.toString(), FreshnessType.MONTHS)
    }

    if (freshnessGuarantee in 215..245) {
        return ValidFreshnessGuaranteeDomain(7.toString(), FreshnessType.MONTHS)
    }

    if (freshnessGuarantee in 246..275) {
        return ValidFreshnessGuaranteeDomain(8.toString(), FreshnessType.MONTHS)
    }

    if (freshnessGuarantee in 276..306) {
        return ValidFreshnessGuaranteeDomain(9.toString(), FreshnessType.MONTHS)
    }

    if (freshnessGuarantee in 307..336) {
        return ValidFreshnessGuaranteeDomain(10.toString(), FreshnessType.MONTHS)
    }

    if (freshnessGuarantee in 337..364) {
        return ValidFreshnessGuaranteeDomain(11.toString(), FreshnessType.MONTHS)
    }

    // A null Int? is never in an IntRange, so null, like 0 and negatives, falls through to the
    // invalid result.
    return if (freshnessGuarantee in 365..Int.MAX_VALUE) {
        ValidFreshnessGuaranteeDomain(1.toString(), FreshnessType.YEAR)
    } else {
        InvalidFreshnessGuaranteeDomain
    }
}
