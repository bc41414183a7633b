/*
 * Shows the products a coupon applies to in a bottom sheet and lets the user add them to the
 * basket or the shopping list. onViewCreated reads the coupon from the arguments, subscribes to
 * the view model's state and events, binds the list adapter and then asks for the products listed
 * in the coupon's gtins. processState renders each state by switching between shimmer, list and
 * notification views, and sends errors to handleError. The product-card callbacks built in
 * updateProductList turn taps into view model intents, each paired with an analytics call. Changes
 * made in the quantity picker or the service-selection backdrop are followed by a Synchronize
 * intent once that backdrop is dismissed.
 */
package com.cysanex.fid.android.presentation.ui.coupons.overlay

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.setOnBackdropDismissCallback
import com.cysanex.fid.android.app.extensions.showServiceSelectionBackdrop
import com.cysanex.fid.android.app.extensions.showSignInBackdrop
import com.cysanex.fid.android.core.io.BasketItemMaxQuantityReachedThrowable
import com.cysanex.fid.android.core.io.BasketThrowable
import com.cysanex.fid.android.core.io.BasketUpdateThrowable
import com.cysanex.fid.android.core.io.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.core.io.ShoppingListThrowable
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.data.repositories.SelectedModelHolder
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.components.widgets.NotificationComponent.Variant
import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.presentation.models.OfferModel
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.extension.buildCategoryLimitMessage
import com.cysanex.fid.android.presentation.models.extension.toOfferIdentifier
import com.cysanex.fid.android.presentation.models.mapper.ProductCardSMapper
import com.cysanex.fid.android.presentation.ui.product.quantity.QuantityBackDropFragment
import com.cysanex.fid.android.presentation.viewmodels.coupons.overlay.AnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.coupons.overlay.OverlayProductsBottomSheetViewModel
import com.cysanex.fid.android.presentation.viewmodels.coupons.overlay.OverlayProductsBottomSheetViewModel.Event2
import com.cysanex.fid.android.presentation.viewmodels.coupons.overlay.OverlayProductsBottomSheetViewModel.Intent2
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.io.EmptyListThrowable
import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.io.ResponseThrowable
import com.cysanex.fid.android.shared.util.AppLogger
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding3.NotificationListBinding
import navigation.INavigator2
import app.offers.mvi.OfferListUiState
import app.listing.ProductListAdapter
import productlist.bindProductList
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class CouponProductsOverlayBottomSheetFragment :
    CouponProductsBaseHiltFragment<NotificationListBinding>(
        bindingInflater = NotificationListBinding::inflate,
        bindingBind = NotificationListBinding::bind,
        false
    ) {

    @Inject
    lateinit var navigator: INavigator2

    @Inject
    lateinit var quantityBackDropArgsRepository: SelectedModelHolder

    @Inject
    lateinit var analyticsViewModel: AnalyticsViewModel

    private val viewModel: OverlayProductsBottomSheetViewModel by viewModels()
    /**
     * These getters read the current binding on every access, so they are only usable while the
     * view exists.
     */
    private val couponTitleView: TextView
        get() = binding.overlayCouponTitleTextview
    private val descriptionNotification: NotificationComponent get() = binding.overlayCouponDescriptionNotification
    private val productsRecyclerView: RecyclerView get() = binding.overlayProductsListRecyclerview
    private val productsShimmer: ShimmerFrameLayout get() = binding.overlayProductsShimmer
    private val productsNotification: NotificationComponent get() = binding.overlayProductsNotification
    /**
     * Null until onViewCreated binds the recycler view; updateProductList does nothing while it is
     * null.
     */
    private var adapter: ProductListAdapter? = null

    /**
     * A null list is passed through unchanged, which happens when the coupon or its gtins are
     * missing.
     */
    private fun requestProducts(ids: List<String>?) {
        viewModel.sendIntent(OverlayProductsBottomSheetViewModel.Intent2.LoadProductList(ids))
    }

    /**
     * Despite the name, this toggles shopping-list membership: a product not in the list is added
     * and tracked with its 1-based position, otherwise it is removed.
     */
    private fun handleQuantityChange(product: OfferProductModel, productIndex: Int) {
        if (!product.isInShoppingList)
        {
            viewModel.sendIntent(OverlayProductsBottomSheetViewModel.Intent2.AddProductToShoppingList(product))
            analyticsViewModel.trackAddToShoppingList(product, productIndex)
        } else {
            viewModel.sendIntent(OverlayProductsBottomSheetViewModel.Intent2.RemoveProductFromShoppingList(product))
            analyticsViewModel.trackRemoveFromShoppingList(product)
        }
    }

    /**
     * An empty list counts as a coupon with no products and shows the coupon-specific empty
     * message, not the generic error with retry.
     */
    fun showProducts(products: List<OfferModel>) {
        if (products.isEmpty()) {
            showEmptyState(true)
        } else {
            // These four visibility settings replace whatever the shimmer or empty state set
            // before, leaving the description and the list visible.
            descriptionNotification.visibility = View.VISIBLE
            productsShimmer.visibility = View.GONE
            productsRecyclerView.visibility = View.VISIBLE
            productsNotification.visibility = View.GONE
            updateProductList(products)

            // Track impression of the listed products
            val productsForAnalytics = products.filterIsInstance<OfferProductModel>()
            // Both analytics calls receive only OfferProductModel items, so other OfferModel kinds
            // in the list are never tracked.
            analyticsViewModel.trackOfferProductsImpression(productsForAnalytics)

            // Track visibility of the listed products
            analyticsViewModel.trackOfferProductsVisible(products.filterIsInstance<OfferProductModel>())
        }
    }

    /**
     * productIndex is the 1-based position computed in updateProductList and is forwarded to
     * analytics as the position.
     */
    private fun handleAtcPressed(
        product: OfferProductModel,
        productIndex: Int,
    ) {
        val initialQuantity = product.quantity
        // A product not yet in the basket is added directly and tracked as one unit; any other
        // quantity opens the quantity picker instead.
        if (initialQuantity == 0) {
            // Add product to basket
            viewModel.sendIntent(OverlayProductsBottomSheetViewModel.Intent2.AddProductToBasket(product))
            analyticsViewModel.trackAddToBasket(
                product,
                quantity = 1,
                position = productIndex
            )
        } else {
            // The callback is registered before the picker is shown so that its dismissal triggers
            // a Synchronize intent and the quantity analytics.
            setOnBackdropDismissCallback {
                viewModel.sendIntent(OverlayProductsBottomSheetViewModel.Intent2.Synchronize)

                val updatedQuantity = product.quantity
                // The difference is tracked as added or removed units, e.g. an initial 2 read
                // again as 5 tracks an add of 3, and 5 read again as 2 tracks a removal of 3;
                // equal values track nothing.
                if (updatedQuantity > initialQuantity) {
                    analyticsViewModel.trackAddToBasket(
                        product,
                        quantity = updatedQuantity - initialQuantity,
                        position = productIndex
                    )
                } else if (updatedQuantity < initialQuantity) {
                    analyticsViewModel.trackRemoveFromBasket(
                        product,
                        quantity = initialQuantity - updatedQuantity
                    )
                }
            }

            // Show quantity picker
            val quantityBottomSheet = QuantityBackDropFragment.newInstance(
                product = product,
                initialQuantity = product.quantity,
                quantityBackDropArgsRepository = quantityBackDropArgsRepository
            )

            // Shown on the activity's fragment manager with no tag rather than on this fragment's
            // child manager.
            quantityBottomSheet.show(requireActivity().supportFragmentManager, null)
        }
    }

    /**
     * The when branches are tried top to bottom, so where a throwable fits more than one type, the
     * earlier branch wins.
     */
    private fun handleError(throwable: Throwable?) {
        when (throwable) {
            is RequireSignInThrowable -> {
                showSignInBackdrop(false, R.anim.slide_in_up, R.anim.no_change, 994)
            }

            is RequireServiceSelectionThrowable -> {
                // After the service-selection backdrop closes, the view model is told to
                // synchronize so the products reflect the chosen service.
                setOnBackdropDismissCallback {
                    viewModel.sendIntent(Intent2.Synchronize)
                }
                showServiceSelectionBackdrop()
            }

            is BasketItemMaxQuantityReachedThrowable -> {
                // The raw message is only logged; the user sees a fixed max-availability warning.
                val message = throwable.message as String
                AppLogger.info(message)
                showNotification(
                    Variant.WARNING,
                    getString(R.string.label_basket_threshold_max_availability_reached)
                )
            }

            is CategoryLimitationExceededThrowable -> {
                showNotification(
                    Variant.WARNING,
                    buildCategoryLimitMessage(throwable.categoryLimit, requireContext())
                )
            }

            is BasketThrowable -> {
                showNotification(Variant.ERROR, getString(throwable.basket.messageRes))
            }

            is BasketUpdateThrowable -> {
                // When the cause is not a ResponseThrowable, or has no status code, 0 is put into
                // the message.
                showNotification(
                    Variant.ERROR,
                    getString(R.string.basket_error, (throwable.cause as? ResponseThrowable)?.statusCode ?: 0)
                )
            }

            is ShoppingListThrowable -> {
                // Formatted with the default locale, using the same status-code fallback of 0 as
                // the basket error.
                showNotification(
                    Variant.ERROR,
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.sl_error),
                        (throwable.cause as? ResponseThrowable)?.statusCode ?: 0
                    )
                )
            }

            is NetworkException -> {
                AppLogger.error(throwable.message as String, throwable.cause ?: throwable)
                showNotification(
                    Variant.ERROR,
                    getString(R.string.shelf_global_error_label)
                )
            }

            is EmptyListThrowable -> updateProductList(emptyList())

            else -> throwable?.let {
                AppLogger.error(it.message ?: "", it)
                showEmptyState()
            }
        }
    }

    /**
     * Tracks the product-details event with the given position, then asks the view model to show
     * the product details; navigation itself arrives later as a NavigateToPdp event.
     */
    private fun onQuantityUpdated(product: OfferProductModel, productIndex: Int) {
        // Track via view model action
        analyticsViewModel.trackProductDetails(product, productIndex)
        // Navigate to PDP
        viewModel.sendIntent(Intent2.ShowProductDetails(product))
    }

    private fun removeProduct(product: OfferProductModel) {
        // The whole current quantity is tracked as removed, and the intent carries 0 as the new
        // amount.
        analyticsViewModel.trackRemoveFromBasket(
            product, quantity = product.quantity
        )
        viewModel.sendIntent(OverlayProductsBottomSheetViewModel.Intent2.RemoveProductFromBasket(product, 0))
    }

    /**
     * The three checks are independent and run in order, so a state that is both loading and
     * carrying offers ends with the list visible, and an error can still replace the view with the
     * empty state.
     */
    private fun processState(model: OfferListUiState) {
        // Loading
        if (model.isLoading) {
            showShimmer()
        }

        // Products
        model.offers?.let {
            showProducts(it)
        }

        // Error
        model.error?.let {
            handleError(it)
        }
    }

    /**
     * Only NavigateToPdp is acted on; any other event does nothing here.
     */
    private fun handleNavigation(event: Event2) {
        when (event) {
            is Event2.NavigateToPdp ->
                run {
                    navigator.navigateToPdp(
                        navController = findNavController(),
                        offerIdentifier = event.offerProductModel.toOfferIdentifier(),
                        triggerNonFoodPdpRoute = event.navigateToNonFoodPdp
                    )
                }

        }
    }

    /**
     * The default false shows the generic error with a retry action; true shows the empty-coupon
     * message with no action.
     */
    fun showEmptyState(isCouponEmpty: Boolean = false) {
        descriptionNotification.visibility = View.GONE
        productsShimmer.visibility = View.GONE
        productsRecyclerView.visibility = View.GONE
        productsNotification.visibility = View.VISIBLE

        val notificationMessage = requireContext().getString(
            if (isCouponEmpty) R.string.offer_products_empty_for_coupons
            else R.string.error_label
        )

        val content = NotificationComponent.NotificationContent(
            message = notificationMessage,
            null,
            action = if (isCouponEmpty) null else requireContext().getString(R.string.action_retry),
            withCountDown = false
        )

        productsNotification.apply {
            variant = Variant.ERROR
            contentSecond = content
            // Retry reads the coupon from the arguments again, so it asks for the same gtins as
            // the first load.
            setOnActionClickListener {
                requestProducts(arguments?.getParcelable<CouponModel>(COUPON_DETAILS_ARG)?.gtins)
            }
        }
    }

    /**
     * Hides the description, list and notification while loading, so only the shimmer placeholder
     * is visible.
     */
    fun showShimmer() {
        descriptionNotification.visibility = View.GONE
        productsShimmer.visibility = View.VISIBLE
        productsRecyclerView.visibility = View.GONE
        productsNotification.visibility = View.GONE
    }

    /**
     * Positions are counted after filtering and start at 1, e.g. for a list holding a non-product
     * model and then product A, A is passed as position 1.
     */
    private fun updateProductList(products: List<OfferModel>) {
        adapter?.setList(
            products
                .filterIsInstance<OfferProductModel>()
                .mapIndexed { index, product ->
                ProductCardSMapper.toProductCardModel(
                    product = product,
                    resources = resources,
                    discount = null,
                    onATCPressed = {
                        handleAtcPressed(product, index + 1)
                    },
                    removeProduct = {
                        removeProduct(product)
                    },
                    onQuantityUpdated = {
                        handleQuantityChange(product, index + 1)
                    }
                )
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The coupon may be absent, in which case the title is blank, the description is empty and
        // products are requested with null.
        val couponModel: CouponModel? = arguments?.getParcelable(COUPON_DETAILS_ARG)
        couponTitleView.text = couponModel?.title ?: ""

        processState(viewModel) { processState(it) }

        processEvent(viewModel) { handleNavigation(it) }

        val description = NotificationComponent.NotificationContent(
            message = couponModel?.description.orEmpty(),
            null,
            action = null,
            withCountDown = false
        )
        // The adapter is bound before the first product request below, so the list has somewhere
        // to go when the products arrive.
        adapter = productsRecyclerView.bindProductList(requireContext())
        descriptionNotification.apply {
            variant = NotificationComponent.Variant.INFO
            contentSecond = description
        }

        // Only a non-null, empty gtins list skips loading; a missing coupon or a null list still
        // sends a request.
        if (couponModel?.gtins?.isEmpty() == true) {
            showEmptyState(isCouponEmpty = true)
        } else {
            requestProducts(couponModel?.gtins)
        }

    }

    companion object {
        const val COUPON_DETAILS_ARG = "couponDetails"

        /**
         * A null coupon is stored as is and then gives the blank title and the request with null
         * in onViewCreated.
         */
        fun newInstance(couponModel: CouponModel?): CouponProductsOverlayBottomSheetFragment {
            return CouponProductsOverlayBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(COUPON_DETAILS_ARG, couponModel)
                }
            }
        }
    }
}
