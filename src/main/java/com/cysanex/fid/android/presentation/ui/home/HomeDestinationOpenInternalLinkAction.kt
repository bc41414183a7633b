package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.cms.presentation.models.LinkModel

/**
 * Wraps fragment.openInternalLink as a function type so callers can hold it as a callback.
 */
class HomeDestinationOpenInternalLinkAction(private val fragment: HomePageFragment) : (LinkModel.InternalLinkModel) -> Unit {
    fun openInternalLink(internalLinkType: LinkModel.InternalLinkModel) {
        fragment.openInternalLink(internalLinkType)
    }

    override fun invoke(internalLinkType: LinkModel.InternalLinkModel) {
        openInternalLink(internalLinkType)
    }
}
