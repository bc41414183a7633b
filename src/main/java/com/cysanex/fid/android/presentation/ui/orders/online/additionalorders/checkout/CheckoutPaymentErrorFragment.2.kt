/*
 * Shows a checkout payment failure screen whose content depends on a payment error type and an
 * optional payment method, both read from the navigation arguments. onViewCreated first wires back
 * handling and builds the fixed views once, then subscribes to the view model's states and events.
 * Each state re-renders the error message, with its second part in a smaller font. The
 * OpenCustomerService event opens a confirmation dialog leading to a customer service web page.
 * Retry is passed to the view model as an intent, and contacting the bank opens the phone dialer.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.setupHeader
import com.cysanex.fid.android.core.type.PaymentErrorType
import com.cysanex.fid.android.design.components.compose.HeaderComponent
import com.cysanex.fid.android.design.theme.Theme
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutPaymentErrorViewModel
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutPaymentErrorViewModel.UiEvent
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutPaymentErrorViewModel.UiIntent
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutPaymentErrorViewModel.UiState
import com.cysanex.fid.android.shared.extension.openWebPage
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.extension.setOnBackPressed
import com.cysanex.fid.android.shared.extension.showConfirmDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentAdditionalOrderCheckoutPaymentErrorBinding

@AndroidEntryPoint
class CheckoutPaymentErrorFragment : BaseFragment<FragmentAdditionalOrderCheckoutPaymentErrorBinding>(FragmentAdditionalOrderCheckoutPaymentErrorBinding::inflate) {
    private val viewModel: CheckoutPaymentErrorViewModel by viewModels()
    private val navArgs: CheckoutPaymentErrorArgs by navArgs()

    /**
     * Resolved on first access, which happens in initUi during onViewCreated. If the key is absent
     * or holds another type, the safe cast yields null and the fragment throws there.
     */
    private val errorType: PaymentErrorType by lazy {
        navArgs.toBundle()?.getSerializable(NAV_ARGS_ERROR_TYPE_KEY) as? PaymentErrorType ?: throw Throwable("No error type")
    }

    /**
     * Null when the argument is missing. Null never equals PAYMENT_METHOD_CB_PASS, so it is
     * treated like any other method.
     */
    private val paymentMethod: String? by lazy {
        navArgs.toBundle()?.getString(NAV_ARGS_PAYMENT_METHOD_KEY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system back press and the header back arrow both end in navigateBack.
        setOnBackPressed(::navigateBack)
        initUi()

        // initUi runs before these subscriptions, so the fixed views are set up before the first
        // state is rendered.
        processState(viewModel, ::renderUiState)
        processEvent(viewModel, ::handleUiEvent)
    }

    private fun navigateBack() {
        // popBackStack returns false when there is nothing to pop; navigateUp is the fallback in
        // that case.
        if (findNavController().popBackStack().not()) {
            findNavController().navigateUp()
        }
    }

    private fun onBackClick(view: View) {
        // Disabling the button blocks repeated taps from starting several back navigations.
        // Nothing in this class enables it again.
        view.isEnabled = false
        activity?.onBackPressed()
    }

    private fun onRetryClick(view: View) {
        viewModel.sendIntent(UiIntent.RetryClicked)
    }

    private fun onContactBankClick(view: View) {
        dialContactBank()
    }

    private fun dialContactBank() {
        // ACTION_DIAL opens the dialer with the number prefilled and does not place the call.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            val phoneNumber = getString(R.string.checkout_payment_contact_bank_phone_number)
            data = Uri.parse("tel:$phoneNumber")
        }
        startActivity(intent)
    }

    private fun showWebViewDialog(url: String) {
        showConfirmDialog(
            title = NO_TEXT,
            description = getString(R.string.customer_dialog_text),
            negativeButtonText = getString(R.string.general_cancel),
            positiveButtonText = getString(R.string.general_see),
            positiveButtonListener = {
                activity?.openWebPage(url)
            },
        )
    }

    private fun initHeader() {
        setupHeader()
        binding.headerComposeView.setContent {
            Theme {
                HeaderComponent(
                    title = stringResource(R.string.checkout_payment_error_title),
                    backTitleContentDescription = stringResource(R.string.accessibility_back_to_previous_page),
                    onBackClick = { navigateBack() }
                )
            }
        }
    }

    private fun initUi() {
        initHeader()
        binding.titleTextView.text = getString(errorType.titleRes())

        // A technical error always uses the error type's image. Otherwise a method of exactly
        // "CBPASS" shows the pass card drawable, and any other method or null falls back to the
        // type's image.
        binding.errorImageView.setImageResource(
            if (errorType == PaymentErrorType.TECHNICAL_ERROR) {
                errorType.imageRes()
            } else if (paymentMethod == PAYMENT_METHOD_CB_PASS) {
                R.drawable.checkout_payment_pass_card
            } else {
                errorType.imageRes()
            }
        )

        binding.backButton.setOnClickListener {
            onBackClick(it)
        }

        binding.retryButton.apply {
            // Retry is offered only for technical errors. For other types the button is hidden and
            // gets no listener.
            if (errorType == PaymentErrorType.TECHNICAL_ERROR) {
                visibility = View.VISIBLE
                setOnClickListener { onRetryClick(it) }
            } else {
                visibility = View.GONE
            }
        }

        // Matches the image choice: visible only for a non-technical error paid with "CBPASS". For
        // example, TECHNICAL_ERROR with "CBPASS" still hides it.
        binding.passCardLayout.visibility =
            if (errorType == PaymentErrorType.TECHNICAL_ERROR || paymentMethod != PAYMENT_METHOD_CB_PASS) {
                View.GONE
            } else {
                View.VISIBLE
            }

        binding.contactBankButton.setOnClickListener { onContactBankClick(it) }
    }

    /**
     * Chooses the delivery or drive customer service URL from the event's flag, then asks the user
     * to confirm before the page opens.
     */
    private fun setCustomerServiceUrl(isDeliveryStore: Boolean) {
        val customerServiceUrl = getString(
            if (isDeliveryStore) {
                R.string.checkout_payment_customer_service_delivery_url
            } else {
                R.string.checkout_payment_customer_service_drive_url
            }
        )

        showWebViewDialog(customerServiceUrl)
    }

    private fun handleUiEvent(uiEvent: UiEvent) {
        // Only OpenCustomerService is handled here; every other event is ignored.
        when (uiEvent) {
            is UiEvent.OpenCustomerService -> setCustomerServiceUrl(uiEvent.isDeliveryStore)
            else -> Unit
        }
    }

    private fun renderUiState(uiState: UiState) {
        // The message resource is formatted with the argument the current state supplies, so it is
        // rebuilt on every state.
        val messageRaw = getString(errorType.messageRes(), uiState.messageArgument())

        val spannableString = SpannableString(messageRaw)

        // Text after the first line break is shown in a smaller font
        val sizeSpan = AbsoluteSizeSpan(resources.getDimension(R.dimen.ds_font_size_s).toInt())
        // The span starts at the index of the first newline, so the newline itself is included,
        // and it runs to the end. For "Failed\nTry later" it covers 6 to 16.
        spannableString.setSpan(
            sizeSpan,
            messageRaw.indexOf("\n"),
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.messageTextView.text = spannableString
    }

    companion object {
        const val TAG = "CheckoutPaymentErrorFragment"
        private const val NO_TEXT = ""
        /**
         * Compared with paymentMethod by exact, case-sensitive string equality.
         */
        private const val PAYMENT_METHOD_CB_PASS = "CBPASS"
        /**
         * Keys read from the bundle produced by navArgs.toBundle().
         */
        private const val NAV_ARGS_ERROR_TYPE_KEY = "ErrorType"
        private const val NAV_ARGS_PAYMENT_METHOD_KEY = "PaymentMethod"
    }
}
