/*
 * Every field defaults to null except isLuckyCartEnabled, which defaults to false, so callers set
 * just the values they have.
 */
package com.cysanex.fid.android.domain.models.luckycart

data class LuckyCartParameters(
    val iamUserId: String? = null,
    val pageType: LuckyCartPageType? = null,
    val bannerId: String? = null,
    val store: String? = null,
    val storeType: String? = null,
    val isLuckyCartEnabled: Boolean = false,
    val category : String? = null

)
