/*
 * Override label texts plus a list of description lines; queryId defaults to null and isCrescendo
 * to false.
 */
package com.cysanex.fid.android.domain.models.offer

data class CrfAnniversaryOverriddenFields(
        val labelHighlight:String,
        val discountLabel:String,
        val discountDescription :List<String>,
        val queryId: String? = null,
        val isCrescendo: Boolean = false)
