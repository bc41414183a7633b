package com.cysanex.fid.android.design.components.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Semantics block passed to `clearAndSetSemantics` on the `MEDIUM` banner.
 *
 * Sets [bannerContentDescription] as the content description; when it is null
 * nothing is set.
 */
internal class BannerMediumSemantics(
    private val bannerContentDescription: String?
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
        // With a null description nothing is set, and because clearAndSetSemantics drops child
        // semantics, the banner then exposes no content description.
        bannerContentDescription?.let {
            clearAndSetSemantics.contentDescription = it
        }
    }
}
