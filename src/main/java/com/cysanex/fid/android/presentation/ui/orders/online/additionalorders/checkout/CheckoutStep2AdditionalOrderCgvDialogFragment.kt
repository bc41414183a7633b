/*
 * Shows the CGV HTML supplied by its view model in a full-screen dialog for the second checkout
 * step of an additional order. onViewCreated builds the Compose header and the scroll button,
 * subscribes handleState and handleEffect to the view model, then sends Action.Start once the
 * fragment is resumed. Loading states toggle the progress bar. A non-empty GetCgvData hides the
 * bar and loads the HTML into the WebView, whose client hands links with a URL to the external
 * browser. A Failure.Error raises an error notification.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cysanex.fid.android.design.components.compose.navigationHeader
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.CheckoutStep2AdditionalOrderCgvViewModel
import com.cysanex.fid.android.shared.base.collectWhileResumedIn
import com.cysanex.fid.android.shared.extension.clickEvents
import com.cysanex.fid.android.shared.extension.openLinkInBrowser
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.extension.runSafely
import com.cysanex.fid.android.shared.extension.setTransparentStatusBarForDialog
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.util.FragmentDialogs
import com.cysanex.fid.android.shared.util.viewBinding
import app.basket.mvi.CheckoutContract.Action
import app.basket.mvi.CheckoutContract.Failure
import app.basket.mvi.CheckoutContract.State
import app.basket.mvi.CheckoutContract.State.GetCgvData
import app.basket.mvi.CheckoutContract.State.LoadingCgv
import app.ui.binding3.WebViewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@AndroidEntryPoint
class CheckoutStep2AdditionalOrderCgvDialogFragment : CheckoutStep2AdditionalOrderCgvHiltDialogFragment() {

    /**
     * The inflated WebViewBinding also serves as the fragment's root view in onCreateView.
     */
    private val binding by viewBinding<WebViewBinding>()
    private val viewModel by viewModels<CheckoutStep2AdditionalOrderCgvViewModel>()

    @Inject
    lateinit var fragmentUtil: FragmentDialogs

    companion object {
        const val TAG = "CheckoutStep2AdditionalOrderCgvDialogFragment"
        /**
         * Uses TAG as the fragment transaction tag, so callers can find the dialog again by that
         * tag.
         */
        fun show(fragmentManager: FragmentManager) {
            CheckoutStep2AdditionalOrderCgvDialogFragment().show(fragmentManager, TAG)
        }
    }

    //  region Set Up Fragment UI

    private fun initHeader() {
        fragmentUtil.dismissDialog(this)
        // The header's close icon calls dismiss(), which is the dialog's own way to close besides
        // the back button.
        binding.composeContent.setContent {
            oneAppTheme {
                navigationHeader(
                    title = stringResource(R.string.cgv_pickup_navigation_header_title),
                    navigationIcon = painterResource(R.drawable.ic_close),
                    navigationIconDesc = stringResource(R.string.image_content_desc_tapToCloseDialog),
                    navigationAction = { dismiss() }
                )
            }
        }
    }

    private fun initListeners() {
        binding.cgvGoToBottom.clickEvents()
            .onEach {
                // Passing true scrolls straight to the bottom of the page instead of moving down
                // one page.
                binding.webView.pageDown(true)
            }
            .collectWhileResumedIn(viewLifecycleOwner)
    }

    // endregion

    // region android callback methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setTransparentStatusBarForDialog()
        initHeader()
        initListeners()
        // The listeners are registered before Start is sent, so the first loading state and the
        // CGV result reach handleState and handleEffect.
        processState(viewModel, ::handleState)
        processEvent(viewModel, ::handleEffect)
        // launchWhenResumed suspends the block until the fragment is resumed, so Start is sent
        // once and never before the view exists.
        lifecycleScope.launchWhenResumed { viewModel.sendIntent(Action.Start) }
    }

    // endregion

    // region Custom Fucntion

    private fun showProgressBar(showLoading: Boolean) {
        binding.checkoutStep3CgvProgressBar.apply {
            visibility = if (showLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Links tapped inside the CGV never open in the dialog's WebView.
     */
    private val handlerWebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Returning true cancels the WebView's own navigation after the link is passed to the
            // browser. A null request or URL returns false, so the WebView loads it itself.
            return request?.url?.let { url ->
                runSafely { openLinkInBrowser(url.toString()) }
                true
            } ?: false
        }
    }

    private fun loadHtml(checkoutCgv: String) {
        // Content has arrived, so the spinner is hidden even if no LoadingCgv(false) state
        // follows.
        showProgressBar(false)
        binding.webView.apply {
            webViewClient = this@CheckoutStep2AdditionalOrderCgvDialogFragment.handlerWebViewClient
            // The HTML is given as a string rather than fetched, with an empty base URL and no
            // history URL.
            loadDataWithBaseURL("", checkoutCgv, "text/html", "utf-8", null)
        }
    }

    // endregion

    // region State and Effect management

    private fun handleEffect(effect: Failure) {
        // Only Failure.Error reaches the user. Other failure types are ignored.
        when (effect) {
            is Failure.Error -> showNotification(
                NotificationComponent.Variant.ERROR,
                getString(R.string.pickup_flow_error_message)
            )
            else -> {
            }
        }
    }

    private fun handleState(state: State) {
        when (state) {
            is LoadingCgv -> showProgressBar(state.isLoadingCgv)
            is GetCgvData -> {
                // An empty CGV string is skipped, so the progress bar keeps its last state and any
                // page already shown stays in place.
                if (state.checkoutCgv.isNotEmpty()) {
                    loadHtml(state.checkoutCgv)
                }
            }
            else -> {
            }
        }
    }

    // endregion
}
