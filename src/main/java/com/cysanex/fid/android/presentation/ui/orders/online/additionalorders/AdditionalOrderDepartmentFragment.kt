/*
 * Shows the products of one department passed in the arguments and sends taps to the view model as
 * OfferAction intents. States drive the shimmer, the list and the empty stub. Events open the
 * product page, the quantity backdrop or an error notification. The department is read from the
 * arguments on each use, both for tracking labels and for the LoadProductList sent at the end of
 * view setup.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.basket.mvi.OfferContract.OfferAction
import app.basket.mvi.OfferContract.OfferEvent
import app.basket.mvi.OfferContract.OfferState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.setOnBackdropDismissCallback
import com.cysanex.fid.android.databinding.FragmentAdditionalOrderDepartmentBinding
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.exceptions.BasketItemMaxQuantityReachedThrowable
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductReference
import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.RecommendedProductsByDepartmentModel
import com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderDepartmentAdapter
import com.cysanex.fid.android.presentation.ui.product.quantity.QuantityBackDropFragment
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderDepartmentViewModel
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.navigation.Navigator
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * One department of the additional order's recommended products (the "department" argument): its
 * products with their quantity in the additional-order basket. A product not in the basket is added
 * by one, one in it opens the quantity backdrop; a product opens its page.
 */
@AndroidEntryPoint
class AdditionalOrderDepartmentFragment :
    BaseAdditionalOrderDepartmentFragment<FragmentAdditionalOrderDepartmentBinding>(
        FragmentAdditionalOrderDepartmentBinding::inflate
    ) {

    @Inject
    lateinit var navigator: Navigator

    /**
     * Passed to each quantity backdrop this fragment opens.
     */
    @Inject
    lateinit var quantityBackDropArgsRepository: QuantityBackDropArgsRepository

    val viewModel: AdditionalOrderDepartmentViewModel by viewModels()

    /**
     * Created with the fragment and kept across view recreations; renderUiState pushes the product
     * list into it.
     */
    private val adapter = BasketBuilderDepartmentAdapter(
        onProductClick = ::openProduct,
        onAtcClick = ::handleAtcPressed,
    )

    /**
     * Read from the arguments on every access. requireArguments and the !! throw when the
     * arguments or the department are missing, as in a fragment built without newInstance or an
     * ARG_DEPARTMENT bundle.
     */
    val offerDepartment: RecommendedProductsByDepartmentModel
        get() = BundleCompat.getParcelable(
            requireArguments(), ARG_DEPARTMENT, RecommendedProductsByDepartmentModel::class.java
        )!!

    override fun loadingLayout(): ShimmerFrameLayout = binding.shimmerAdditionalOrderDepartmentPreview

    override fun emptyLayout(): ViewStub = binding.stubAdditionalOrdersDepartmentEmpty

    override fun errorMessageLayout(): ViewStub = binding.stubAdditionalOrdersDepartmentError

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.additionalOrderDepartmentHeader.setContent { oneAppThemeM3 { InitHeaderContent() } }
        binding.listAdditionalOrdersDepartmentPreview.layoutManager = LinearLayoutManager(requireContext())
        binding.listAdditionalOrdersDepartmentPreview.adapter = adapter

        processState<OfferState>(viewModel) { renderUiState(it) }
        processEvent<OfferEvent>(viewModel) { handleUiEvent(it) }

        viewModel.trackScreenName(offerDepartment.department.label)
        // Sent on every view creation, so coming back to this screen loads the list again.
        viewModel.sendIntent(OfferAction.LoadProductList(offerDepartment.products))
    }

    fun renderUiState(state: OfferState) {
        when (state) {
            OfferState.Idle -> Unit
            is OfferState.Loading -> if (state.isLoading) showLoading() else hideLoading()
            is OfferState.OfferListUIState -> {
                hideLoading()
                // Elements that are not OfferProductModel are dropped, and a null list becomes
                // empty, which hides the list and shows the empty stub. For example, three offers
                // plus one other item give three rows.
                val offers = state.offerList?.filterIsInstance<OfferProductModel>().orEmpty()
                adapter.update(offers)
                binding.listAdditionalOrdersDepartmentPreview.isVisible = offers.isNotEmpty()
                if (offers.isEmpty()) showEmpty() else hideEmpty()
                // Reported on each list state, with the filtered products.
                viewModel.trackScreenResult(offerDepartment.department.label, offers)
            }
        }
    }

    fun handleUiEvent(event: OfferEvent) {
        when (event) {
            is OfferEvent.NavigateToPdp -> navigator.navigateToProductDetails(
                findNavController(),
                event.offerProductModel.toOfferIdentifier(),
                event.navigateToNonFoodPdp,
            )

            is OfferEvent.ShowUpdateQuantity -> {
                // The list is asked again once the backdrop has set the new quantity.
                setOnBackdropDismissCallback { viewModel.sendIntent(OfferAction.Synchronize(false)) }
                // Shown on the activity's fragment manager rather than this fragment's child
                // manager, with no tag.
                QuantityBackDropFragment.newInstance(
                    product = event.offerProductModel,
                    initialQuantity = event.initialSelectedQuantity,
                    quantityBackDropArgsRepository = quantityBackDropArgsRepository,
                    basketType = event.basketType,
                ).show(requireActivity().supportFragmentManager, null)
            }

            is OfferEvent.ErrorEvent -> {
                // The message is tracked before the notification; a null message is passed on as
                // null.
                viewModel.trackError(event.throwable.message)
                // Only the basket's maximum quantity gets its own text; any other throwable shows
                // the shelf's generic error.
                val message = when (event.throwable) {
                    is BasketItemMaxQuantityReachedThrowable -> R.string.label_basket_threshold_max_availability_reached
                    else -> R.string.shelf_global_error_label
                }
                showNotification(NotificationComponent.Variant.ERROR, getString(message))
            }
        }
    }

    private fun openProduct(product: OfferProductModel, position: Int) {
        // Tracks the position as given and the position minus one, so a tap at position 3 sends 3
        // and 2.
        viewModel.trackOfferProductClick(offerDepartment.department.label, product, position, position - 1)
        viewModel.sendIntent(OfferAction.ShowProductDetails(product))
    }

    private fun handleAtcPressed(product: OfferProductModel, position: Int) {
        // A product with quantity 0 is added to the basket, with 1 passed to onAddToCart. Any
        // other quantity opens the backdrop through the view model, starting from the current
        // quantity.
        if (product.quantity == 0) {
            viewModel.onAddToCart(product, 1)
            viewModel.sendIntent(OfferAction.AddProductToBasket(product))
        } else {
            viewModel.sendIntent(OfferAction.UpdateQuantityFromBottomSheet(product, product.quantity))
        }
    }

    /**
     * Builds the product-page identifier from the model's id; a null id gives empty strings for
     * both the GTIN and the reference.
     */
    private fun OfferProductModel.toOfferIdentifier() =
        OfferIdentifier(Gtin(id?.id.orEmpty()), ProductReference(id?.cdbase.orEmpty()))

    companion object {
        // AdditionalOrderFragment also uses this key when it navigates here, so both must agree.
        const val ARG_DEPARTMENT = "department"

        fun newInstance(department: RecommendedProductsByDepartmentModel) =
            AdditionalOrderDepartmentFragment().apply { arguments = bundleOf(ARG_DEPARTMENT to department) }
    }
}
