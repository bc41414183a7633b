package com.cysanex.fid.android.cms.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a CMS block leads: a web page, or a screen of the app by its deep link.
 */
sealed interface LinkModel : Parcelable {
    val title: String

    @Parcelize
    data class ExternalLinkModel(override val title: String, val uri: String?) : LinkModel

    @Parcelize
    data class InternalLinkModel(override val title: String, val deepLink: String?) : LinkModel
}
