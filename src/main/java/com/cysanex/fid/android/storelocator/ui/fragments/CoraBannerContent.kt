/*
 * Shows a CoraCard with the banner text and a CoraCardAction bound to the fragment, but only while
 * the view model's banner-enabled flow holds true; otherwise it composes nothing.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.cysanex.fid.android.design.components.compose.CoraCard

internal class CoraBannerContent(
    private val fragment: FacilitiesSearchFragment,
) {

    @Composable
    operator fun invoke() {

        if (
            fragment.viewModel.isCoraBannerEnabled()
                .collectAsState().value
        ) {
            CoraCard(
                titleRes = R.string.cora_banner_text,
                action = CoraCardAction(fragment)
            )
        }
    }
}
