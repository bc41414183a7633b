/*
 * Shows a loyalty challenge page in a web view, under a centred back header. The URL is recomputed
 * on every recomposition. The customUrl navigation argument takes priority; otherwise the card
 * number from the view model's state is appended to the environment's base URL. While neither
 * exists, the scaffold shows only its header. onViewCreated sends the Show intent, and the state
 * is collected with lifecycle awareness, so a card number that arrives later recomposes the
 * content with a URL.
 */
package com.cysanex.fid.android.presentation.ui.challengeFid

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.NavigationCenteredTitleHeader
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.presentation.viewmodels.challengeFid.ChallengeFidContract
import com.cysanex.fid.android.presentation.viewmodels.challengeFid.ChallengeFidViewModel
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The loyalty challenge page in a web view: the link the details screen gives, else the
 * environment's challenge page of the stored card.
 */
@AndroidEntryPoint(ComposeFragment::class)
class ChallengeFidFragment : Hilt_ChallengeFidFragment() {

    @Inject
    lateinit var appEnvironment: AppEnvironment

    private val viewModel: ChallengeFidViewModel by viewModels()

    private val args: ChallengeFidFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposal is tied to viewLifecycleOwner, so the composition and its WebView are
            // released when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                // The number is concatenated with no separator. A base B and card number 123 give
                // B123, so the base must already end where the number begins.
                val url = args.customUrl ?: state.cardNumber?.let { appEnvironment.challengeFidBaseUrl + it }
                OneAppThemeM3 {
                    Scaffold(
                        topBar = {
                            NavigationCenteredTitleHeader(
                                title = stringResource(R.string.loyalty_challenge_fid_title),
                                contentDescription = stringResource(R.string.accessibility_return_to_previous_page),
                                onNavigationIconClick = { findNavController().navigateUp() },
                            )
                        }
                    ) { paddingValues ->
                        url?.let { ChallengeFidWebView(it, Modifier.padding(paddingValues).fillMaxSize()) }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so returning to this fragment from the back stack sends
        // Show again.
        viewModel.sendIntent(ChallengeFidContract.Intent.Show)
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun ChallengeFidWebView(url: String, modifier: Modifier) {
    // The factory creates the WebView once and keeps it across recompositions. update runs on each
    // recomposition but reloads only when the view's current URL differs, so the same URL is not
    // loaded twice; after a redirect changes webView.url, the next recomposition loads url again.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).apply {
                // Setting a WebViewClient keeps link navigation inside this web view instead of
                // handing it to an external browser app.
                webViewClient = WebViewClient()
                // Both settings must be set in the factory, before the first loadUrl in update, to
                // apply to the first page.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
            }
        },
        update = { webView -> if (webView.url != url) webView.loadUrl(url) },
    )
}
