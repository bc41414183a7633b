/*
 * Shows the checkout payment failure screen, configured from the payment error type and card type
 * passed as navigation arguments. onViewCreated first registers back handling, then fills the
 * title, message, icon and buttons, sets up the toolbar, and reports the error to analytics using
 * the basket held by the confirmation view model. The error type decides which of the return,
 * customer service and pass card elements appear. Customer service opens a delivery or drive web
 * page after a confirmation dialog, and the bank button hands a phone number to the dialer.
 */
package com.cysanex.fid.android.presentation.ui.confirmation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.applyScreenStyle
import com.cysanex.fid.android.core.type.PaymentErrorType
import com.cysanex.fid.android.databinding.FragmentCheckoutPaymentErrorBinding
import com.cysanex.fid.android.presentation.ui.base.BaseBindingFragment
import com.cysanex.fid.android.presentation.viewmodels.confirmation.CheckoutConfirmationAnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.confirmation.CheckoutConfirmationViewModel
import com.cysanex.fid.android.shared.extension.handleOnBackPress
import com.cysanex.fid.android.shared.extension.openWebView
import com.cysanex.fid.android.shared.extension.showDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import mappers.toBasketTypeAnalytics

@AndroidEntryPoint
class CheckoutPaymentErrorFragment : BaseBindingFragment<FragmentCheckoutPaymentErrorBinding>(
    FragmentCheckoutPaymentErrorBinding::inflate
) {
    /**
     * Injected by Hilt as a field, unlike viewModel below, which is scoped to this fragment
     * through viewModels().
     */
    @Inject
    lateinit var checkoutConfirmationAnalyticsViewModel: CheckoutConfirmationAnalyticsViewModel

    private val viewModel: CheckoutConfirmationViewModel by viewModels()
    /**
     * Supplies paymentErrorType and cardType, read from the arguments bundle that navigation
     * attaches to this fragment.
     */
    private val navArgs by navArgs<CheckoutPaymentErrorFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // System back goes through popBackStackIfPossible instead of the default handling,
        // registered before any UI is built.
        handleOnBackPress { popBackStackIfPossible() }
        initUi()
        initToolbar()
        trackBasketAnalytics()
    }

    private fun popBackStackIfPossible() {
        val isGeneratedDeeplinkAction =
            findNavController().s0()
        // When the first navigation call returns true the method stops here, so q0 is reached only
        // when it returns false.
        if (isGeneratedDeeplinkAction) return
        findNavController().q0()
    }

    private fun initUi() = lifecycleScope.launch {
        val paymentErrorType = navArgs.paymentErrorType

        // Only the generic error keeps a plain title. Every other type formats its title with a
        // view model argument and passes it to createStyledTitle, so those title resources must
        // contain a line break.
        binding.errorTitle.text = if (paymentErrorType == PaymentErrorType.PAYMENT_GENERIC_ERROR)
            getString(paymentErrorType.titleResId)
        else
            createStyledTitle(getString(paymentErrorType.titleResId, viewModel.getErrorTitleArgument()))

        binding.errorMessage.text = getString(paymentErrorType.messageResId, viewModel.getErrorMessageArgument())

        // Pass card payments get a dedicated icon unless the error is technical
        binding.errorImage.setImageResource(
            if (paymentErrorType == PaymentErrorType.TECHNICAL_ERROR)
                paymentErrorType.iconResId
            else if (navArgs.cardType == "CBPASS") R.drawable.checkout_payment_pass_card
            else paymentErrorType.iconResId
        )

        if (paymentErrorType == PaymentErrorType.PAYMENT_GENERIC_ERROR)
            // The generic error offers no return button, and every other type gets one wired to
            // back.
            binding.returnButton.isGone = true
        else {
            binding.returnButton.isGone = false
            binding.returnButton.setOnClickListener {
                // Disabling the button first keeps a quick second tap from sending another back
                // press.
                it.isEnabled = false
                activity?.onBackPressed()
            }
        }

        // Customer service is offered only for technical and generic errors.
        if (paymentErrorType == PaymentErrorType.TECHNICAL_ERROR || paymentErrorType == PaymentErrorType.PAYMENT_GENERIC_ERROR) {
            binding.customerServiceButton.isVisible = true
            binding.customerServiceButton.setOnClickListener {
                lifecycleScope.launch {
                    handleCustomerService()
                }
            }
        } else binding.customerServiceButton.isVisible = false

        // The pass card section shows only for a "CBPASS" card with a non-technical error, which
        // matches the icon rule above.
        binding.passCardContainer.isGone = paymentErrorType == PaymentErrorType.TECHNICAL_ERROR || navArgs.cardType != "CBPASS"

        binding.contactBankButton.setOnClickListener {
            dialBankPhone()
        }
    }

    private fun trackBasketAnalytics() {
        val basket = viewModel.basket.value
        // `also` runs even when the basket is null, so trackPaymentError is still called, with
        // null in place of a mapped basket type.
        basket?.let { it.toBasketTypeAnalytics() }.also { checkoutConfirmationAnalyticsEvent ->
            checkoutConfirmationAnalyticsViewModel.trackPaymentError(checkoutConfirmationAnalyticsEvent)
        }
    }

    private fun initToolbar() {
        applyScreenStyle()
        with(binding.toolbar) {
            this.titleText.setText(R.string.checkout_payment_error_title)
            this.backButton.setOnClickListener {
                it.isEnabled = false
                activity?.onBackPressed()
            }
        }
    }

    // Shrinks the text from the first line break to the end
    fun createStyledTitle(title: String): SpannableString {
        val span = SpannableString(title)
        val spaceTitleTopSize =
            resources.getDimension(R.dimen.ds_font_size_s).toInt()
        // The title must contain a line break, since its index starts the span. For
        // "Error\nDetails" the break is at 5, so characters 5 to 13, the break included, get the
        // smaller size.
        val breakLineTextPosition = span.indexOf("\n")
        val absSizeSpanSpace = AbsoluteSizeSpan(spaceTitleTopSize)
        span.setSpan(absSizeSpanSpace, breakLineTextPosition, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return span
    }

    private fun dialBankPhone() {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        val intent = Intent(Intent.ACTION_DIAL)
        val bankPhone = getString(R.string.checkout_payment_contact_bank_phone_number)
        intent.data = Uri.parse("tel:$bankPhone")
        startActivity(intent)
    }

    private suspend fun handleCustomerService() {
        // This call suspends, which is why the customer service click listener launches a
        // coroutine.
        val isDelivery = viewModel.isDeliveryOrder()
        val customerServiceUrl = if (isDelivery) {
            getString(R.string.checkout_payment_customer_service_delivery_url)
        } else {
            getString(R.string.checkout_payment_customer_service_drive_url)

        }
        showWebViewDialog(customerServiceUrl)
    }

    private fun showWebViewDialog(url: String) {
        // Only the right button gets an action, so the web view opens only after the user
        // confirms.
        showDialog(
            title = String(),
            message = getString(R.string.customer_dialog_text),
            leftButtonText = getString(R.string.general_cancel),
            rightButtonText = getString(R.string.general_see),
            onRightButtonClick = {
                activity?.openWebView(url)
            },
        )
    }
}
