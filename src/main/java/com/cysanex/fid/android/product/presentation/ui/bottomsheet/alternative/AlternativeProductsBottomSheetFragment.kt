/*
 * Shows a bottom sheet of alternative products for one product, identified by a gtin that
 * newInstance stores in the arguments and onViewCreated reads back. The content is a Compose tree
 * whose callbacks return here. A quantity request opens a quantity backdrop built from the pressed
 * product's displayed offer. A dismiss request closes the sheet, and an error is first mapped by
 * handleError to a notification, a banner or a navigation and then closes the sheet. Every
 * dismissal posts a fragment result so the opener can react.
 */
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
import app.binding.AlternativeProductsBottomSheetBinding as FragmentAlternativeProductsBottomSheetBinding
import com.cysanex.fid.android.product.presentation.analytics.ProductAnalytics
import com.cysanex.fid.android.presentation.ui.product.quantity.QuantityBackDropFragment
import com.cysanex.fid.android.shared.extension.setErrorUpdateListener
import com.cysanex.fid.android.shared.extension.showBanner
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.util.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.product.presentation.models.extensions.prettyCategoryLimitMessage
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.domain.models.OfferIdentifierDomain
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import javax.inject.Inject

/**
 * Hilt injects the fields below when the fragment attaches, so they are ready by the time
 * onViewCreated runs.
 */
@AndroidEntryPoint
class AlternativeProductsBottomSheetFragment :
    BaseHiltBottomSheetFragment<FragmentAlternativeProductsBottomSheetBinding>(
        FragmentAlternativeProductsBottomSheetBinding::inflate,
        FragmentAlternativeProductsBottomSheetBinding::bind,
        false
    ) {

    /**
     * Used by handleError to open the account screen or service selection.
     */
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var analytics: ProductAnalytics
    /**
     * Passed on to QuantityBackDropFragment.newInstance for each backdrop this sheet opens.
     */
    @Inject lateinit var quantityBackDropArgsRepository: QuantityBackDropArgsRepository

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // requireArguments throws if the fragment was built without arguments. If the key is
        // missing or the Gtin holds a null value, checkNotNull throws IllegalStateException, so
        // the sheet never renders without a gtin.
        val args = requireArguments()
        // The typed getParcelable overload only exists from API 33 on.
        val gtin = (
            if (Build.VERSION.SDK_INT >= 33) args.getParcelable(INITIAL_GTIN_KEY, Gtin::class.java)
            else @Suppress("DEPRECATION") args.getParcelable<Gtin>(INITIAL_GTIN_KEY)
        )
            ?.value
            .let { checkNotNull(it) { "No Gtin passed... Can not fetch alternative products" } }

        binding.composeView.apply {
            // Disposes the composition when the view leaves the window, so it does not outlive the
            // dialog's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                oneAppTheme {
                    // The lambdas below are the only ways the Compose content reaches the
                    // fragment: the quantity dialog, closing, and errors.
                    AlternativeProductsBottomSheetStateful(
                        analytics = analytics,
                        gtin = gtin,
                        onNavigateToQuantityDialog = { innerGtin, modal, quantity, initialProduct ->
                            // The backdrop takes the displayed offer of the pressed product.
                            val offer = initialProduct.getOfferDisplayed() ?: return@AlternativeProductsBottomSheetStateful
                            val quantityFragment = QuantityBackDropFragment
                                .newInstance(offer.toOfferProductModel(quantity), quantity, quantityBackDropArgsRepository)
                            setErrorUpdateListener { bundle ->
                                if (bundle.getBoolean("hasReceivedErrorUpdate", false))
                                    // Only a bundle whose hasReceivedErrorUpdate flag is true
                                    // closes this sheet. A missing flag defaults to false and
                                    // leaves it open.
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

    /**
     * Kotlin's when takes the first matching branch. So BasketItemQuantityExceededThrowable is
     * tested before the broader BasketThrowable, and the banner cases come before the catch-all
     * else. Reordering would change which message a subtype gets.
     */
    private fun handleError(throwable: Throwable) {
        when (throwable) {
            is RequireSignInThrowable ->
                navigator.navigateToAccount(findNavController())

            is CategoryLimitationExceededThrowable ->
                showNotification(
                    variant = NotificationComponent.Variant.WARNING,
                    message = throwable.category.prettyCategoryLimitMessage(requireContext())
                )

            is BasketItemQuantityExceededThrowable -> {
                // Logged at info level, unlike the other logged cases, before the quantity-limit
                // message is shown.
                AppLogger.i(throwable.message as String)

                showNotification(
                    variant = NotificationComponent.Variant.ERROR,
                    message = getString(R.string.fec_basket_module_product_quantity_excecced)
                )
            }

            is BasketThrowable ->
                showNotification(
                    variant = NotificationComponent.Variant.ERROR,
                    message = getString(throwable.error.resourceId)
                )

            is ShoppingListThrowable -> {
                // Logs the cause when there is one, otherwise the throwable itself, so a stack
                // trace is always attached.
                AppLogger.e(throwable.message as String, throwable.cause ?: throwable)

                showNotification(
                    variant = NotificationComponent.Variant.WARNING,
                    message = getString(R.string.general_error_parameters_server_not_responding_03)
                )
            }

            is BasketClosedStoreThrowable,
            is BasketExpiredFacilityStoreIdThrowable -> {
                // The banner is shown on the activity, not on this sheet, which onError dismisses
                // right after handleError returns.
                requireActivity().showBanner(
                    isError = true,
                    message = getString(R.string.basket_error_closed_store)
                )

                // After the banner, the user is sent to service selection, the same target used
                // for RequireServiceSelectionThrowable.
                navigator.showServiceSelection(this)
            }

            is RequireServiceSelectionThrowable ->
                navigator.showServiceSelection(this)

            is NetworkException -> {
                // Network failures get their own no-network message instead of the generic server
                // error.
                AppLogger.e(throwable.message as String, throwable.cause ?: throwable)

                showNotification(
                    variant = NotificationComponent.Variant.ERROR,
                    message = getString(R.string.general_error_no_network_message)
                )
            }

            else -> {
                // orEmpty is used here because an arbitrary throwable may have a null message.
                AppLogger.e(throwable.message.orEmpty(), throwable.cause ?: throwable)

                showNotification(
                    variant = NotificationComponent.Variant.ERROR,
                    message = getString(R.string.general_error_parameters_server_not_responding_03)
                )
            }
        }
    }

    /**
     * Runs on every dismissal, whether from onDismiss, onError, the error-update listener or a
     * user swipe.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // The result is posted before super.onDismiss, so a listener on this key hears about every
        // close. The bundle carries no extras, and the key alone is the signal.
        setFragmentResult("alternativeProductsBottomSheetDismissKey", Bundle())
        super.onDismiss(dialog)
    }

    /** The backdrop's form of the offer: its basket id (the gtin), selling limits and [quantity] in the basket. */
    private fun Offer.toOfferProductModel(quantity: Int) = OfferProductModel(
        availability = availability, flags = null,
        id = OfferIdentifierDomain(identifier.gtin.value, identifier.cdbase.ref),
        product = null, price = null, priceDiscountAmount = null, offerTotalAmount = lineAmount,
        discount = null, discountPromoCode = null, quantity = quantity,
        incrementQty = purchasingStep, maxSellingQty = purchasingMaximum, minSellingQty = purchasingMinimum,
        feesPreparationAmount = null, strategy = ""
    )

    companion object {

        // Shared by newInstance, which writes it, and onViewCreated, which reads it.
        const val INITIAL_GTIN_KEY = "InitialGtinKey"

        // Use this to create the sheet. Creating it any other way leaves no arguments, and
        // onViewCreated then throws.
        fun newInstance(gtin: String): AlternativeProductsBottomSheetFragment =
            AlternativeProductsBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // The raw string is wrapped in a Gtin and stored as a Parcelable, which
                    // onViewCreated reads back and unwraps through its value.
                    putParcelable(INITIAL_GTIN_KEY, Gtin(gtin))
                }
            }
    }
}
