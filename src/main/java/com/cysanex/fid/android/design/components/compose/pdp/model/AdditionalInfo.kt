/*
 * Models extra product details as either a titled description or a titled click action.
 */
package com.cysanex.fid.android.design.components.compose.pdp.model

sealed interface AdditionalInfo {
    data class DescriptionAdditionalInfo(val title: String, val description: String): AdditionalInfo
    data class ClickableAdditionalInfo(val title: String, val onClick: () -> Unit): AdditionalInfo
}
