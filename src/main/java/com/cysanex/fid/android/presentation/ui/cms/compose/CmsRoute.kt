/*
 * Serializable route types that the CMS navigation graph matches its destinations against.
 */
package com.cysanex.fid.android.presentation.ui.cms.compose

import kotlinx.serialization.Serializable

@Serializable
sealed class CmsRoute {
    @Serializable
    data object EditorialRoute : CmsRoute()
}
