/*
 * Runs the additional order's main screen from an MVI view model. Taps become Intent values. State
 * values drive the shimmer, the list, the empty stub and the basket button. Effect values drive
 * navigation, the quantity backdrop and errors. A 30-minute countdown starts with the view; its
 * callback sends ExpiredAdditionalOrder, and its cancel opens the exit sheet. The exit and expired
 * sheets answer through a fragment result on the activity's manager, and a cancel or expiry stops
 * the countdown and leaves the screen.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.basket.mvi.OfferContract2.Effect
import app.basket.mvi.OfferContract2.Intent
import app.basket.mvi.OfferContract2.State
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.setOnBackdropDismissCallback
import com.cysanex.fid.android.app.extensions.showExitAdditionalOrderSheet
import com.cysanex.fid.android.app.extensions.showExpiredAdditionalOrderSheet
import com.cysanex.fid.android.databinding.FragmentAdditionalOrderBinding
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductReference
import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderDepartmentAdapter
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.CheckoutStep1AdditionalOrderFragmentArgs
import com.cysanex.fid.android.presentation.ui.product.quantity.QuantityBackDropFragment
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderViewModel
import com.cysanex.fid.android.shared.extension.addBackPressedCallback
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.navigation.Navigator
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The home of an additional order: the products recommended for the order being completed, each
 * added to the additional-order basket by one (or its quantity changed in the backdrop), the
 * search bar, the order's countdown and the button to the basket once it holds a product.
 */
@AndroidEntryPoint
class AdditionalOrderFragment :
    BaseAdditionalOrderFragment<FragmentAdditionalOrderBinding>(AdditionalOrderFragmentBinding) {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var quantityBackDropArgsRepository: QuantityBackDropArgsRepository

    val viewModel: AdditionalOrderViewModel by viewModels()

    /** Run once the camera may be used: the search screen, which scans. */
    val onPermissionGranted: () -> Unit = { openProductSearch() }

    /**
     * A row tap ignores the position and asks the view model for the product page; the add button
     * goes to handleAtcPressed.
     */
    private val adapter = BasketBuilderDepartmentAdapter(
        onProductClick = { product, _ -> viewModel.sendIntent(Intent.ShowProductDetails(product)) },
        onAtcClick = ::handleAtcPressed,
    )

    override fun loadingLayout(): ShimmerFrameLayout = binding.shimmerAdditionalOrder

    override fun emptyLayout(): ViewStub = binding.stubAdditionalOrderEmpty

    override fun errorMessageLayout(): ViewStub = binding.stubListError

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback { InitHeaderBackIntentAction(this)() }
        binding.additionalOrderHeader.setContent { oneAppThemeM3 { InitHeaderContent(this)() } }
        binding.listAdditionalOrder.layoutManager = LinearLayoutManager(requireContext())
        binding.listAdditionalOrder.adapter = adapter
        // The basket button only sends Refresh; this fragment navigates to the basket only on a
        // NavigateToBasketAdditionalOrder effect.
        binding.buttonShowBasketAdditionalOrder.setOnClickListener { viewModel.sendIntent(Intent.Refresh) }
        // The timer restarts at 30 minutes on every view creation, and its callback sends the
        // timer's current state with ExpiredAdditionalOrder.
        binding.timerAdditionalOrder.startTimer(ADDITIONAL_ORDER_MINUTES) {
            viewModel.sendIntent(Intent.ExpiredAdditionalOrder(binding.timerAdditionalOrder.getState()))
        }
        binding.timerAdditionalOrder.setOnCancelTimerClickListener { showExitAdditionalOrderSheet() }
        // The exit and expired sheets answer on the activity's fragment manager.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            DISMISS_ADDITIONAL_ORDER_ACTION, viewLifecycleOwner
        ) { _, result ->
            if (result.getBoolean(IS_CANCEL, false) || result.getBoolean(IS_EXPIRED, false)) {
                // Reached only when a flag is true. Both default to false, so the empty bundle the
                // exit sheet sends on every dismissal leaves the screen open.
                binding.timerAdditionalOrder.cancelTimer()
                findNavController().popBackStack()
            }
        }

        processState<State>(viewModel) { renderState(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Whatever this runs is cancelled with the view's lifecycle scope when the view is
            // destroyed.
            AdditionalOrderFragmentProcessEventsAction(viewModel, this@AdditionalOrderFragment)(this)
        }
        viewModel.sendScreenView()
        // Sent on every view creation, so coming back from the basket or a department reloads the
        // list.
        viewModel.sendIntent(Intent.Load())
    }

    fun renderState(state: State) {
        when (state) {
            // Empty changes nothing, while Idle ends the loading and shows the empty stub.
            State.Empty -> Unit
            State.Idle -> {
                hideLoading()
                showEmpty()
            }

            is State.Loading -> if (state.isLoading) showLoading() else hideLoading()
            is State.OfferListState -> {
                hideLoading()
                // Recommended offers come first, then each department's products in department
                // order. With 2 offers and departments of 3 and 1 products, the adapter gets 6
                // rows; a null department list adds none.
                val products = state.offerList + state.departmentList.orEmpty().flatMap { it.products }
                adapter.update(products)
                binding.listAdditionalOrder.isVisible = products.isNotEmpty()
                if (products.isEmpty()) showEmpty() else hideEmpty()
                // Each list shown follows a basket change: the basket button is asked again.
                viewModel.sendIntent(Intent.Dismiss)
            }

            is State.BasketContainsAtLeastOneProduct ->
                binding.viewShowBasketAdditionalOrder.isVisible = state.isBasketContainsAtLeastOneProduct
        }
    }

    fun handleEffect(effect: Effect) {
        when (effect) {
            // Done and Close both stop the countdown and pop this screen, as the exit-sheet
            // listener does.
            Effect.Done, Effect.Close -> {
                binding.timerAdditionalOrder.cancelTimer()
                findNavController().popBackStack()
            }

            // Finish only opens the expired sheet; leaving waits for that sheet's result.
            Effect.Finish -> showExpiredAdditionalOrderSheet()
            // Retry reloads with the default Load, unlike the backdrop's Load(false).
            Effect.Retry -> viewModel.sendIntent(Intent.Load())
            is Effect.Error -> if (adapter.itemCount == 0) {
                // With nothing in the list, the error view replaces it; with rows shown, a
                // notification keeps them visible.
                showMessageErrorView()
            } else {
                showNotification(NotificationComponent.Variant.ERROR, getString(R.string.shelf_global_error_label))
            }

            is Effect.ShowUpdateQuantity -> {
                // The list is asked again once the backdrop has set the quantity.
                setOnBackdropDismissCallback { viewModel.sendIntent(Intent.Load(false)) }
                // Shown on the activity's fragment manager; the dismissal callback is set before
                // show, so it is in place whenever the backdrop closes.
                QuantityBackDropFragment.newInstance(
                    product = effect.offerProductModel,
                    initialQuantity = effect.initialSelectedQuantity,
                    quantityBackDropArgsRepository = quantityBackDropArgsRepository,
                    basketType = effect.basketType,
                ).show(requireActivity().supportFragmentManager, null)
            }

            is Effect.ShowListByDepartment -> findNavController().navigate(
                R.id.additionalOrderDepartmentFragment,
                bundleOf(AdditionalOrderDepartmentFragment.ARG_DEPARTMENT to effect.department)
            )

            is Effect.NavigateToPdp -> navigator.navigateToProductDetails(
                findNavController(),
                effect.offerProductModel.toOfferIdentifier(),
                effect.navigateToNonFoodPdp,
            )

            // The basket screen hosts the checkout, whose step 1 takes the order's type; its own back leaves the flow
            // for the screen the additional order was opened from.
            is Effect.NavigateToBasketAdditionalOrder -> findNavController().run {
                // The previous back stack entry is the screen this one was opened from; with none,
                // the graph's start destination is used. These keys are the ones
                // AppDependencies.fromBundle reads, and it requires popBackStackDestinationId.
                navigate(
                    R.id.basketAdditionalOrderFragment,
                    bundleOf(
                        "popBackStackDestinationId" to (previousBackStackEntry?.destination?.id ?: graph.startDestinationId),
                        "startDestinationArguments" to CheckoutStep1AdditionalOrderFragmentArgs(effect.orderType).toBundle(),
                    )
                )
            }
        }
    }

    /**
     * Called directly and through onPermissionGranted.
     */
    fun openProductSearch() {
        findNavController().navigate(R.id.additionalOrderProductSearchFragment)
    }

    /**
     * A product not in the basket is added with its list position passed to onAddToCart. Otherwise
     * the backdrop opens through the view model, starting from the current quantity.
     */
    private fun handleAtcPressed(product: OfferProductModel, position: Int) {
        if (product.quantity == 0) {
            viewModel.onAddToCart(product, position)
            viewModel.sendIntent(Intent.AddProductToBasket(product))
        } else {
            viewModel.sendIntent(Intent.UpdateQuantityFromBottomSheet(product, product.quantity))
        }
    }

    /**
     * Same mapping as the department screen: the model's id gives the GTIN and the product
     * reference, with empty strings for a null id.
     */
    private fun OfferProductModel.toOfferIdentifier() =
        OfferIdentifier(Gtin(id?.id.orEmpty()), ProductReference(id?.cdbase.orEmpty()))

    private companion object {
        /** The time left to complete the order, as the additional-order basket counts it. */
        const val ADDITIONAL_ORDER_MINUTES = 30L
        // Must match the key ExitAdditionalOrderBottomSheetFragment posts under, just as IS_CANCEL
        // must match its IS_CANCEL_ADDITIONAL_ORDER_PROCESS.
        const val DISMISS_ADDITIONAL_ORDER_ACTION = "onDismissAdditionalOrderAfterExitOrExpired"
        const val IS_CANCEL = "isCancelAdditionalOrderProcess"
        const val IS_EXPIRED = "isExpiredAdditionalOrderProcess"
    }
}
