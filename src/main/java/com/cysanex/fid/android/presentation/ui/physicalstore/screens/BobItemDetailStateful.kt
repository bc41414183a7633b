/*
 * Shows the detail page for one physical-store item, chosen by slug, with loading, loaded and
 * error states. The public entry point reads the view model's state flow, starts the load when the
 * slug changes, and passes a callback that calls sendScreenView to EventLifecycleObserver. It then
 * hands the state and callbacks to a stateless screen. That screen wraps a themed scaffold with a
 * back header and picks shimmer placeholders, the detail component or an error view, whose retry
 * button calls the same load again. A preview feeds provider states into the stateless screen.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.m3.NavigationCenteredTitleHeader
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.bob.BobItemDetailViewModel
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.bob.BobItemDetailViewState
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

@Composable
fun BobItemDetailStateful(
    viewModel: BobItemDetailViewModel = hiltViewModel(),
    slug: String,
    onBackClicked: () -> Unit
) {
    // collectAsState takes the flow's current value and recomposes on each new emission; the by
    // delegate unwraps the State so state holds the plain view state.
    val state by viewModel.bobCarouselDetail.collectAsState()

    // Keyed on slug, so the load runs when this first enters composition and again only when slug
    // changes, not on every recomposition; the coroutine is cancelled if the composable leaves.
    LaunchedEffect(slug) {
        viewModel.getBobCarousel(slug)
    }

    // The current lifecycle owner and the screen-view callback go to the observer, which decides
    // when the callback fires.
    EventLifecycleObserver(
        LocalLifecycleOwner.current,
        { viewModel.sendScreenView() }
    )

    // Retry reuses the same slug and the same view model call as the first load, so it repeats
    // that request rather than starting a different one.
    BobItemDetailScreen(
        state = state,
        onRetry = { viewModel.getBobCarousel(slug) },
        onBackClicked = onBackClicked
    )

}

@Composable
private fun BobCarouselErrorComponent(
    onRetry: () -> Unit
) {
    // Fills the space of the parent Box and centres the icon, title and button as one group.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and the title text carries the message.
        Image(
            painter = painterResource(id = R.drawable.ic_coupons_error_network),
            contentDescription = null,
            modifier = Modifier.size(100.dp)
        )
        // The explicit fontSize and fontWeight take precedence over the values in bodyLarge; the
        // style supplies only the remaining attributes.
        Text(
            text = stringResource(id = R.string.bob_details_page_error_title),
            modifier = Modifier.padding(top = 16.dp),
            color = DsColor.mainPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
        SmallButton(
            onClick = { onRetry() },
            type = ButtonType.Secondary,
            text = stringResource(id = R.string.coupons_error_button),
            modifier = Modifier
                .padding(vertical = 16.dp)
        )
    }
}

/**
 * Renders once for each state that BobCarouselItemStateProvider supplies; both callbacks are
 * no-ops.
 */
@Composable
@Preview(showBackground = true)
private fun BobCarouselScreenPreview(
    @PreviewParameter(BobCarouselItemStateProvider::class)
    state: BobItemDetailViewState,
) {
    BobItemDetailScreen(
        state = state,
        onRetry = { },
        onBackClicked = {},
    )
}

@Composable
private fun BobItemDetailScreen(
    state: BobItemDetailViewState,
    onRetry: () -> Unit,
    onBackClicked: () -> Unit
) {
    OneAppThemeM3 {
        // The content insets leave out the navigation bars, so paddingValues carry no bottom
        // padding for them.
        Scaffold(
            topBar = {
                NavigationCenteredTitleHeader(
                    title = stringResource(id = R.string.physical_store_bob_details_page_title),
                    backClickLabel = stringResource(R.string.accessibility_return_to_previous_page),
                    onBackClick = onBackClicked
                )
            },
            contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.navigationBars),
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Each of the three view states maps to one body inside the padded, centred Box.
                when (state) {
                    is BobItemDetailViewState.Loading -> {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // A 16:9 placeholder for the image; at 360dp width it is 202.5dp tall.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(16f / 9f)
                                    .dsShimmer(true),
                            )
                            Spacer(modifier = Modifier.height(16.dp))

                            // Padding comes after the size, so the shimmer sits 8dp in from each
                            // side: at 360dp width the box is 216dp and the shimmer 200dp.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth(0.6f)
                                    .height(24.dp)
                                    .padding(horizontal = 8.dp)
                                    .dsShimmer(true)
                            )

                            Spacer(modifier = Modifier.height(16.dp))

                            // weight(1f) gives this placeholder the height left in the column
                            // after the fixed-size children and spacers, stretching the column to
                            // the available height.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .padding(horizontal = 8.dp, vertical = 16.dp)
                                    .dsShimmer(true)
                            )
                        }
                    }

                    is BobItemDetailViewState.Success -> {
                        // Success carries the loaded details in itemDetails, which are passed on
                        // unchanged.
                        BobCarouselDetailComponent(
                            item = state.itemDetails
                        )
                    }

                    is BobItemDetailViewState.Error -> {
                        // Error shows only the retry view; the error state's contents are not read
                        // here.
                        BobCarouselErrorComponent(
                            onRetry = onRetry
                        )
                    }
                }
            }
        }
    }
}
