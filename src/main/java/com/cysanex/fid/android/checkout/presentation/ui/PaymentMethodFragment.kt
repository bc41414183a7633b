/*
 * Shows a payment page in a WebView, driven by states from PaymentMethodViewModel. When the view
 * is created it calls makeSecure, composes a navigation header, collects uiState in the view
 * lifecycle scope and sends Intent.Init. Each emitted state goes to renderState, which shows a
 * shimmer placeholder, loads HTML into the WebView or shows a toast. clearSecureFlag on view
 * destruction pairs with makeSecure, so both calls bracket the view's lifetime. AppEnvironment and
 * FragmentDialogs are injected by Hilt.
 */
package com.cysanex.fid.android.checkout.presentation.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cysanex.fid.android.checkout.R
import ui.layout.FragmentPaymentMethodBinding
import com.cysanex.fid.android.checkout.presentation.viewmodels.PaymentMethodViewModel
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.shared.extension.clearSecureFlag
import com.cysanex.fid.android.shared.extension.loadContent
import com.cysanex.fid.android.shared.extension.makeSecure
import com.cysanex.fid.android.shared.util.FragmentDialogs
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import util.AppUtils

@AndroidEntryPoint
class PaymentMethodFragment : Hilt_PaymentMethodFragment<FragmentPaymentMethodBinding>(FragmentPaymentMethodBinding::inflate) {

    private val viewModelDelegate: PaymentMethodViewModel by viewModels()

    @Inject
    lateinit var appEnvironment: AppEnvironment

    @Inject
    lateinit var fragmentUtil: FragmentDialogs

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the context is still reachable; a null context
        // skips it silently.
        context?.clearSecureFlag()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        context?.makeSecure()

        initHeader()
        // Render every UI state emitted while the view lifecycle is active
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelDelegate.uiState
                .map { state -> renderState(state as PaymentMethodViewModel.UiState) }
                .launchIn(this)
        }
        // Sent on every view creation, so a recreated view asks the view model for content again.
        viewModelDelegate.sendIntent(PaymentMethodViewModel.Intent.Init)
    }

    private fun initHeader() {
        // Any dialog this helper tracks for the fragment is dismissed before the header is
        // composed.
        fragmentUtil.dismissDialog(this@PaymentMethodFragment)

        binding.paymentMethodHeader.setContent {
            oneAppTheme {
                NavigationHeader(
                    title = stringResource(id = R.string.payment_method_screen_title),
                    navigationDescription = stringResource(id = R.string.accessibility_back_to_previous_page),
                    onNavigationClicked = {
                        requireActivity().onBackPressed()
                    }
                )
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadHtmlContent(htmlContent: String?) {
        return with(binding.webviewPayline) {
            // JavaScript is switched on before loading, so scripts in the page can run.
            settings.javaScriptEnabled = true
            // The HTML, which may be null, is passed with the environment's success URL to
            // AppUtils.getEnvironmentURL, and its result is what the WebView loads.
            loadContent(AppUtils.getEnvironmentURL(htmlContent, appEnvironment.successUrl()))
        }
    }

    private fun renderState(state: PaymentMethodViewModel.UiState) {
        // The shimmer is hidden for every state and shown again only for UiStateEmpty, so
        // ShowContent and ShowError both end with it gone.
        binding.shimmerLoading.visibility = View.GONE
        when (state) {
            is PaymentMethodViewModel.UiState.ShowContent -> {
                // Display the content in the WebView
                binding.webviewPayline.visibility = View.VISIBLE

                loadHtmlContent(state.html)
            }

            is PaymentMethodViewModel.UiState.ShowError -> {
                // Display error message to the user
                Toast.makeText(
                    requireContext(),
                    "Error: ${state.message}",
                    Toast.LENGTH_LONG
                ).show()
            }

            // The WebView's visibility is left unchanged here, so content shown by an earlier
            // state stays visible under the shimmer.
            PaymentMethodViewModel.UiState.UiStateEmpty -> {
                // Show shimmer or loading placeholder
                binding.shimmerLoading.visibility = View.VISIBLE
            }
        }
    }
}
