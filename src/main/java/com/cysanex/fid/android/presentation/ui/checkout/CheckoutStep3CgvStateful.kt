/*
 * Shows a checkout terms screen whose content is loaded from a view model into a WebView. The
 * stateful composable gets the view model from Hilt, collects its state and keeps one WebView and
 * one scroll flag across recompositions. It hands these to the stateless screen, which picks an
 * error view or the WebView from the state. A floating button jumps the page to the bottom or the
 * top and flips its arrow to match.
 */
package com.cysanex.fid.android.presentation.ui.checkout

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.material3.OneAppThemeM3
import com.cysanex.fid.android.presentation.ui.checkout.al.screen.ErrorMessage
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.CheckoutCgvViewState
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.CheckoutCgvViewModel
import androidx.compose.ui.tooling.preview.Preview

/**
 * The WebView is created here, not in the screen, so the same instance survives recomposition and
 * the AndroidView factory reattaches it instead of building a new one.
 */
@Composable
fun CheckoutStep3CgvStateful(
    viewModel: CheckoutCgvViewModel = hiltViewModel(),
    onBackPress: () -> Unit
) {
    val state = remember { SnackbarHostState() }
    val uiState by viewModel.state.collectAsState()

    val context = LocalContext.current
    val webView = remember {
        WebView(context)
    }

    // Starts false, so the first click jumps down. The flag only counts clicks; a manual scroll in
    // the page does not change it.
    var isScrollingToTop by remember { mutableStateOf(false) }

    CheckoutStep3CgvScreen(
        snackbarHostState = state,
        state = uiState,
        webView = webView,
        onBackPressClicked = onBackPress,
        onScrollClicked = {
            // Alternates between paging down and paging up on each click
            if (isScrollingToTop) {
                // Passing true makes pageUp jump to the very top instead of moving by one page;
                // pageDown below likewise jumps to the very bottom.
                webView.pageUp(true)
            } else {
                webView.pageDown(true)
            }
            isScrollingToTop = !isScrollingToTop
        },
        isAtBottomOfThePage = isScrollingToTop,
        onRetryClicked = { viewModel.loadCGV() }
    )
}

@Composable
private fun CheckoutStep3CgvScreen(
    snackbarHostState: SnackbarHostState,
    state: CheckoutCgvViewState?,
    webView: WebView,
    onBackPressClicked: () -> Unit,
    onScrollClicked: () -> Unit,
    isAtBottomOfThePage: Boolean,
    onRetryClicked: () -> Unit
) {
    Scaffold(
        topBar = {
            oneAppTheme {
                NavigationHeader(
                    title = stringResource(2132017872),
                    navigationDescription = stringResource(2132017198),
                    onNavigationClicked = onBackPressClicked
                )
            }
        },
        snackbarHost = {
            SnackBarComponent(snackbarHostState)
        },
        floatingActionButton = {
            val rotation by animateFloatAsState(targetValue = if (isAtBottomOfThePage) 180f else 0f)
            val accessibilityText = if (rotation == 0f) 2132017247 else 2132017248
            FloatingActionButton(
                onClick = onScrollClicked,
                modifier = Modifier.graphicsLayer(rotationX = rotation, rotationY = rotation),
            ) {
                Icon(Icons.Default.KeyboardArrowDown, stringResource(accessibilityText))
            }
        }
    ) { paddings ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(paddings)
        ) {
            Text(
                text = stringResource(2132017870),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                style = MaterialTheme.typography.bodyMedium
            )
            // Weight 1 gives the Box all the height left under the intro text, so the WebView
            // fills the rest of the screen.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
            ) {
                // Only the Error state replaces the WebView. Retry asks the view model to load
                // again, and a later state change brings the WebView back.
                if (state is CheckoutCgvViewState.Error) {
                    ErrorMessage(onRetry = onRetryClicked)
                } else {
                    AndroidView(
                        factory = {
                            webView.apply {
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                // Match-parent params let the WebView fill the AndroidView bounds;
                                // only the vertical scrollbar is hidden.
                                isVerticalScrollBarEnabled = false
                            }
                        },
                        modifier = Modifier.fillMaxSize(),
                        update = {
                            it.loadDataWithBaseURL(
                                null,
                                (state as? CheckoutCgvViewState.Success)?.cgvUrl ?: "",
                                "text/html",
                                "UTF-8",
                                null
                            )
                        }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun CheckoutStep3CgvScreenPreview() {
    val snackbarHostState = remember { SnackbarHostState() }
    OneAppThemeM3 {
        // The preview passes null state, so the WebView branch is shown. It is built directly
        // rather than remembered, so each recomposition makes a new one, and the arrow is drawn in
        // its rotated position.
        CheckoutStep3CgvScreen(
            snackbarHostState = snackbarHostState,
            state = null,
            webView = WebView(LocalContext.current),
            onBackPressClicked = {},
            onScrollClicked = {},
            isAtBottomOfThePage = true,
            onRetryClicked = {}
        )
    }
}
