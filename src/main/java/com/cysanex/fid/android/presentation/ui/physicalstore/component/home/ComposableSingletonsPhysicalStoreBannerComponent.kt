/*
 * Defines four composable lambdas, each rendering PhysicalStoreBannerComponent full width with a
 * 16 dp horizontal margin, the same club card icon and the same price, with a no-op click. They
 * differ only in title length and the isHighlighted flag, so each layout case can be shown on its
 * own. The price is written with a comma decimal and a trailing euro sign.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R

// Preview contents of the physical store banner, full width with a horizontal margin.
internal val bannerShortTitleContent: @Composable () -> Unit = {
    PhysicalStoreBannerComponent(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        icon = R.drawable.ds_ic_card_club_rotated,
        title = "Normal Title",
        price = "55,99\u20ac",
        onClick = {},
    )
}

/**
 * A title long enough to need two lines, for checking how the banner wraps text beside the icon
 * and price.
 */
internal val bannerLongTitleContent: @Composable () -> Unit = {
    PhysicalStoreBannerComponent(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        icon = R.drawable.ds_ic_card_club_rotated,
        title = "This is a very very long text that should be on 2 lines",
        price = "55,99\u20ac",
        onClick = {},
    )
}

/**
 * Same long title as bannerLongTitleContent, and the only content here that sets isHighlighted to
 * true, so the highlighted style can be compared against the plain one.
 */
internal val bannerLongTitleHighlightedContent: @Composable () -> Unit = {
    PhysicalStoreBannerComponent(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        icon = R.drawable.ds_ic_card_club_rotated,
        title = "This is a very very long text that should be on 2 lines",
        price = "55,99\u20ac",
        isHighlighted = true,
        onClick = {},
    )
}

/**
 * Passes exactly the same arguments as bannerShortTitleContent.
 */
internal val bannerShortTitleSecondContent: @Composable () -> Unit = {
    PhysicalStoreBannerComponent(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        icon = R.drawable.ds_ic_card_club_rotated,
        title = "Normal Title",
        price = "55,99\u20ac",
        onClick = {},
    )
}
