/*
 * Holds optional start and end dates as unparsed strings, each defaulting to null.
 */
package com.cysanex.fid.android.domain.models.product

data class ValidityPeriod(val startDate : String? = null, val endDate : String? = null)
