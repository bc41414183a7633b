/*
 * Shows a home "discover" section that promotes either delivery or drive, depending on the current
 * store's service type. The public stateful composable collects the view model's UI state, reads
 * its store service type, and renders exactly one of two private banner layouts. The banners hold
 * no state and no navigation of their own; they only call the click lambdas the caller passes in.
 */
package com.cysanex.fid.android.presentation.ui.home.discover

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.IconBanner
import com.cysanex.fid.android.design.components.compose.IllustrationBanner
import com.cysanex.fid.android.design.theme.ThemeDimens
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.mvi.HomePageContract

/**
 * Shows a heading row above a row of two illustration banners. Each banner is given weight 1f, so
 * the two share the row width equally. The first banner has itemSpacing padding on its end and the
 * second on its start, so the gap between them is twice itemSpacing. Both pass an empty
 * description lambda, so neither banner shows any description content.
 */
@Composable
private fun DiscoverDeliveryBanner(
    onDeliveryBannerClick: () -> Unit,
    onDeliveryExpressBannerClick: () -> Unit
) {
    // This column has no horizontal padding of its own; each child row applies contentPadding
    // itself.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.w())
            .padding(horizontal = 0.dp, vertical = ThemeDimens.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ThemeDimens.contentPadding, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Title()
        }
        // The 14.dp top padding separates the banner pair from the heading row above it.
        Row(
            modifier = Modifier
                .padding(horizontal = ThemeDimens.contentPadding)
                .padding(top = 14.dp),
            horizontalArrangement = Arrangement.l(),
            verticalAlignment = Alignment.Top
        ) {
            IllustrationBanner(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = ThemeDimens.itemSpacing),
                title = stringResource(R.string.home_discover_delivery_title),
                description = { },
                drawableRes = R.drawable.ds_il_delivery_active,
                onClick = onDeliveryBannerClick,
                width = 1.dp,
                height = 35.dp
            )
            IllustrationBanner(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = ThemeDimens.itemSpacing),
                title = stringResource(R.string.home_discover_delivery_express_title),
                description = { },
                drawableRes = R.drawable.ds_il_delivery_h1h3_active,
                onClick = onDeliveryExpressBannerClick,
                width = 1.dp,
                height = 35.dp
            )
        }
    }
}

@Composable
private fun Title() {
    // Text colour comes from the ds_grey_5 colour resource rather than from the MaterialTheme
    // colours.
    Text(
        text = stringResource(id = R.string.home_discover_delivery),
        color = colorResource(id = R.color.ds_grey_5),
        style = MaterialTheme.typography.j()
    )
}


/**
 * Shows a single icon banner with a title and a description, inset by contentPadding on every
 * side.
 */
@Composable
private fun DiscoverDriveBanner(onBannerClick: () -> Unit) {
    IconBanner(
        modifier = Modifier.padding(ThemeDimens.contentPadding),
        title = stringResource(id = R.string.home_discover_drive_title),
        description = stringResource(id = R.string.home_discover_drive_description),
        drawableRes = R.drawable.ds_ic_service_drive,
        width = 1.dp,
        onClick = onBannerClick
    )
}

/**
 * Passes each callback through unchanged to the chosen banner, so the caller decides what every
 * click does.
 */
@Composable
fun DiscoverDriveDeliveryStateful(
    viewModel: HomePageViewModel,
    onDriveBannerClick: () -> Unit,
    onDeliveryBannerClick: () -> Unit,
    onDeliveryExpressBannerClick: () -> Unit
) {
    // Renders from a default UiState until the flow emits, then recomposes on each new state.
    val uiState by viewModel.uiState.collectAsState(initial = HomePageContract.UiState())
    val storeServiceType: StoreServiceType? = uiState.storeServiceType

    // Drive stores (or no store) are offered delivery; other stores are offered drive
    if (storeServiceType == null || storeServiceType == StoreServiceType.Drive) {
        // Only the two delivery callbacks are used here; onDriveBannerClick is ignored in this
        // branch.
        DiscoverDeliveryBanner(
            onDeliveryBannerClick = onDeliveryBannerClick,
            onDeliveryExpressBannerClick = onDeliveryExpressBannerClick
        )
    } else {
        // Reached for any non-null service type other than Drive; both delivery callbacks go
        // unused here.
        DiscoverDriveBanner(onBannerClick = onDriveBannerClick)
    }
}
