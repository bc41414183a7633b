package com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.exceptions.BasketClosedStoreThrowable
import com.cysanex.fid.android.domain.exceptions.BasketExpiredFacilityStoreIdThrowable
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.domain.exceptions.ShoppingListThrowable
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.product.R
import com.cysanex.fid.android.product.databinding.FragmentAlternativeProductsBottomSheetBinding
import com.cysanex.fid.android.product.presentation.analytics.ProductAnalytics
import com.cysanex.fid.android.product.presentation.ui.quantity.QuantityBackDropFragment
import com.cysanex.fid.android.shared.extension.setErrorUpdateListener
import com.cysanex.fid.android.shared.extension.showBanner
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.util.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import ui.fragments.Navigator2
import offer.formatLimitLabel
import javax.inject.Inject

/**
 * Bottom sheet that hosts the Compose alternative-products screen for one GTIN and turns its
 * errors into notifications or navigation.
 */
@AndroidEntryPoint
class AlternativeProductsBottomSheetFragment :
    BaseHiltBottomSheetFragment<FragmentAlternativeProductsBottomSheetBinding>(
        FragmentAlternativeProductsBottomSheetBinding::inflate,
        FragmentAlternativeProductsBottomSheetBinding::bind,
        false
    ) {

    @Inject lateinit var navigator: Navigator2
    @Inject lateinit var analytics: ProductAnalytics

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Throws if the fragment was built without arguments or without a Gtin under
        // INITIAL_GTIN_KEY, so create it through newInstance.
        val args = requireArguments()
        // The typed getParcelable overload only exists from API 33 on.
        val gtin = (
            if (Build.VERSION.SDK_INT >= 33) args.getParcelable(INITIAL_GTIN_KEY, Gtin::class.java)
            else @Suppress("DEPRECATION") args.getParcelable<Gtin>(INITIAL_GTIN_KEY)
        )
            ?.rawValue
            .let { checkNotNull(it) { "No Gtin passed... Can not fetch alternative products" } }

        binding.composeView.apply {
            // Disposes the composition when the view leaves the window, not on the fragment's
            // lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                oneAppTheme {
                    AlternativeProductsBottomSheetStateful(
                        analytics = analytics,
                        gtin = gtin,
                        onNavigateToQuantityDialog = { innerGtin, modal, quantity, initialProduct ->
                            val quantityFragment = QuantityBackDropFragment
                                .newInstance(innerGtin, quantity, modal, initialProduct = initialProduct)
                            setErrorUpdateListener { bundle ->
                                if (bundle.getBoolean("hasReceivedErrorUpdate", false))
                                    // The quantity dialog reports errors through this listener; a
                                    // true flag closes this sheet too, while a missing flag counts
                                    // as false.
                                    dismiss()
                            }
                            quantityFragment.show(requireActivity().supportFragmentManager, null)
                        },
                        onDismiss = { dismiss() },
                        onError = { throwable ->
                            handleError(throwable = throwable)
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        // Branches match top to bottom, so a specific exception must stay above any broader type
        // it extends, such as BasketThrowable.
        when (throwable) {
            is RequireSignInThrowable ->
                navigator.navigateToSignIn(this)

            is CategoryLimitationExceededThrowable ->
                showNotification(
                    variant = NotificationComponent.Variant.WARNING,
                    text = throwable.category.formatLimitLabel(requireContext())
                )

            is BasketItemQuantityExceededThrowable -> {
                AppLogger.i(throwable.message as String)

                showNotification(
                    variant = NotificationComponent.Variant.ERROR,
                    text = getString(R.string.fec_basket_module_product_quantity_excecced)
                )
            }

            is BasketThrowable ->
                showNotification(
                    variant = NotificationComponent.Variant.ERROR,
                    text = getString(throwable.error.messageRes)
                )

            is ShoppingListThrowable -> {
                AppLogger.e(throwable.message as String, throwable.cause ?: throwable)

                showNotification(
                    variant = NotificationComponent.Variant.WARNING,
                    text = getString(R.string.general_error_parameters_server_not_responding_03)
                )
            }

            is BasketClosedStoreThrowable,
            is BasketExpiredFacilityStoreIdThrowable -> {
                // Shown on the activity because onError dismisses this sheet right after
                // handleError returns.
                requireActivity().showBanner(
                    error = true,
                    label = getString(R.string.basket_error_closed_store)
                )

                // A closed store and an expired facility both send the user back to service
                // selection after the banner.
                navigator.navigateToServiceSelection(this)
            }

            is RequireServiceSelectionThrowable ->
                navigator.navigateToServiceSelection(this)

            is NetworkException -> {
                AppLogger.e(throwable.message as String, throwable.cause ?: throwable)

                showNotification(
                    variant = NotificationComponent.Variant.ERROR,
                    text = getString(R.string.general_error_no_network_message)
                )
            }

            else -> {
                // The cause falls back to the throwable itself, so a stack trace is always logged.
                AppLogger.e(throwable.message.orEmpty(), throwable.cause ?: throwable)

                showNotification(
                    variant = NotificationComponent.Variant.ERROR,
                    text = getString(R.string.general_error_parameters_server_not_responding_03)
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Sent on every dismissal, including swipe-away and error paths. The bundle is empty
        // because the key alone is the signal. It is posted before super.onDismiss runs.
        setFragmentResult("alternativeProductsBottomSheetDismissKey", Bundle())
        super.onDismiss(dialog)
    }

    companion object {

        const val INITIAL_GTIN_KEY = "InitialGtinKey"

        /**
         * Wraps the raw string in a Gtin; onViewCreated reads back its rawValue.
         */
        fun newInstance(gtin: String): AlternativeProductsBottomSheetFragment =
            AlternativeProductsBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(INITIAL_GTIN_KEY, Gtin(gtin))
                }
            }
    }
}
