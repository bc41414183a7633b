package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.cms.presentation.models.LinkModel

/**
 * Adapts fragment.openExternalLink to a function type so it can be passed as a callback.
 */
class HomeDestinationOpenExternalLinkAction(private val fragment: HomePageFragment) : (LinkModel.ExternalLinkModel) -> Unit {
    fun openExternalLink(externalLinkType: LinkModel.ExternalLinkModel) {
        fragment.openExternalLink(externalLinkType)
    }

    override fun invoke(externalLinkType: LinkModel.ExternalLinkModel) {
        openExternalLink(externalLinkType)
    }
}
