/*
 * Shows the checkout terms as HTML in a WebView and reacts to a view model's state and events.
 * onViewCreated sets up the window, header and scroll button, subscribes to state and events, then
 * asks the view model to load. Each state toggles the progress bar and reloads the WebView when it
 * carries HTML. Error events show a notification. Links tapped in the page are handed to openUrl
 * instead of navigating inside the WebView.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import android.view.View
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import entrypoint.FragmentEntryPoint
import com.cysanex.fid.android.R
import com.cysanex.fid.android.databinding.FragmentCheckoutCgvBinding
import com.cysanex.fid.android.design.components.compose.HeaderComponent
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.FidTheme
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.CheckoutCgvViewModel
import com.cysanex.fid.android.shared.base.ObserverWhileResumedImpl
import com.cysanex.fid.android.shared.extension.clicks
import com.cysanex.fid.android.shared.extension.openUrl
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.extension.runWhenResumed
import com.cysanex.fid.android.shared.extension.setupWindow
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.util.FragmentUtil
import contract.CheckoutCgvContract
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@FragmentEntryPoint
class CheckoutStep3CgvFragment :
    BaseFragment<FragmentCheckoutCgvBinding>(FragmentCheckoutCgvBinding::inflate) {

    @Inject
    lateinit var fragmentUtil: FragmentUtil
    private val viewModel: CheckoutCgvViewModel by viewModels()

    // Links tapped inside the terms are opened outside of the WebView
    private val handlerWebViewClient: WebViewClient = object : WebViewClient() {
        // A request with a URL returns true so the WebView stays on the terms, and opening waits
        // until the fragment is resumed; a null request or URL returns false and leaves loading to
        // the WebView.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            request?.url?.let {
                runWhenResumed {
                    openUrl(it.toString())
                }
                return true
            }
            return false
        }
    }

    private fun loadHtml(checkoutCGV: String) {
        binding.webView.apply {
            // The client is assigned before the data is loaded, so links in the first rendered
            // page are already intercepted.
            webViewClient = this@CheckoutStep3CgvFragment.handlerWebViewClient
            loadDataWithBaseURL("", checkoutCGV,"text/html", "utf-8", null)
        }
    }

    private fun initHeader() {
        fragmentUtil.initFragment(this)
        binding.headerView.setContent {
            FidTheme {
                HeaderComponent(
                    title = stringResource(id = R.string.checkout_cgv_title),
                    startButtonContentDescription = stringResource(id = R.string.accessibility_back_to_previous_page),
                    startButtonAction = { requireActivity().onBackPressed() }
                )
            }
        }
    }

    private fun initListeners() {
        binding.cgvGoToBottom.let {
            // Clicks are observed only while the view lifecycle is resumed; pageDown(true) jumps
            // straight to the bottom rather than scrolling one page.
            ObserverWhileResumedImpl(viewLifecycleOwner, it.clicks()
                .onEach {
                    binding.webView.pageDown(true)
                }){}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setupWindow()
        initHeader()
        initListeners()
        // State and event handlers are registered before the Load intent is sent further down.
        processState(viewModel) { renderUiState(it) }
        processEvent(viewModel) { handleUiEvent(it) }
        // launchWhenCreated ties the Load request to the fragment's own lifecycle scope, not the
        // view's.
        lifecycleScope.launchWhenCreated { viewModel.sendIntent(CheckoutCgvContract.Intent.Load) }
    }

    private fun handleUiEvent(event: CheckoutCgvContract.UiEvent) {
        // Error is the only event handled; its details are ignored and a fixed
        // server-not-responding message is shown.
        when (event) {
            is CheckoutCgvContract.UiEvent.Error -> {
                showNotification(
                    variant = NotificationComponent.Variant.ERROR,
                    message = getString(R.string.general_error_server_not_responding_message)
                )
            }
        }
    }

    private fun renderUiState(state: CheckoutCgvContract.UiState) {
        binding.apply {
            checkoutStep3CgvProgressBar.isVisible = state.isLoading
        }
        // Empty HTML leaves the WebView untouched. Any state with non-empty HTML reloads it, even
        // when only isLoading changed, which also resets the scroll position.
        if (state.html.isNotEmpty()) {
            loadHtml(state.html)
        }
    }

}
