package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.theme.subtitleStyleBold

/**
 * Content of the call-to-action button of the `LARGE` banner: the CTA label
 * shown as text, styled from the Material theme typography.
 */
internal class BannerLargeButtonContent(
    private val ctaLabel: String
) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        // The style is read from MaterialTheme at composition, so it follows whichever theme
        // encloses the banner.
        Text(
            text  = ctaLabel,
            style = MaterialTheme.typography.subtitleStyleBold()
        )
    }
}
