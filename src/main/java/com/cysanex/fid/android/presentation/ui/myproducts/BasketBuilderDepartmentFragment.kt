/*
 * Shows the products of the department passed in as its argument and routes each row action back
 * through the view model. onViewCreated sends the products to the view model as LoadProductList.
 * States come back to renderState, which feeds the adapter and the loading, empty and error views,
 * and effects come back to handleEffect, which opens the product page. A row click goes through
 * analytics, the ShowProductDetails intent, the NavigateToPdp effect and finally the navigator.
 * The basket button either adds the product or opens the quantity backdrop, and dismissing the
 * backdrop triggers Synchronize.
 */
package com.cysanex.fid.android.presentation.ui.myproducts

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.offers.mvi.OfferListUIState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.setOnBackdropDismissCallback
import com.cysanex.fid.android.databinding.FragmentBasketBuilderRecommendedProductsDepartmentBinding
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.domain.exceptions.BasketItemMaxQuantityReachedThrowable
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductReference
import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.RecommendedProductsByDepartmentModel
import com.cysanex.fid.android.presentation.ui.product.quantity.QuantityBackDropFragment
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderDepartmentAnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderDepartmentViewModel
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderDepartmentViewModel.Intent
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.navigation.Navigator
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * One department of the basket builder's recommended products (the "department" argument): its
 * products with their basket and shopping list state. A product not in the basket is added by one,
 * one in it opens the quantity backdrop; a product opens its page.
 */
@AndroidEntryPoint
class BasketBuilderDepartmentFragment :
    Hilt_BasketBuilderDepartmentFragment<FragmentBasketBuilderRecommendedProductsDepartmentBinding>(
        BasketBuilderDepartmentFragmentInflater::inflate
    ) {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var quantityBackDropArgsRepository: QuantityBackDropArgsRepository

    @Inject
    lateinit var analyticsViewModel: BasketBuilderDepartmentAnalyticsViewModel

    private val viewModel: BasketBuilderDepartmentViewModel by viewModels()

    /**
     * Created with the fragment rather than the view, so it outlives a destroyed view and keeps
     * its last list until the next update.
     */
    private val adapter = BasketBuilderDepartmentAdapter(
        onProductClick = ::openProduct,
        onAtcClick = ::handleAtcPressed,
    )

    /**
     * Read again on each access. It is null when there are no arguments or no parcelable under the
     * key, which gives an empty product list and a null screen label.
     */
    private val department: RecommendedProductsByDepartmentModel?
        get() = arguments?.let {
            BundleCompat.getParcelable(it, ARG_DEPARTMENT, RecommendedProductsByDepartmentModel::class.java)
        }

    override fun loadingLayout(): ShimmerFrameLayout = binding.shimmerBasketBuilderPreview

    override fun emptyLayout(): ViewStub = binding.stubBasketBuilderEmpty

    override fun errorMessageLayout(): ViewStub = binding.stubBasketBuilderError

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listBasketBuilderPreview.layoutManager = LinearLayoutManager(requireContext())
        binding.listBasketBuilderPreview.adapter = adapter

        // Both collectors run in the view lifecycle scope, so they stop when the view is destroyed
        // and start again with the next view.
        viewLifecycleOwner.lifecycleScope.launch { processEvent(viewModel) }
        ProcessStateFlow(viewModel.uiState, this).launchIn(viewLifecycleOwner.lifecycleScope)

        val products = department?.products.orEmpty()
        analyticsViewModel.trackScreenView(department?.department?.label)
        // Sent on each view creation, so coming back to this screen loads the list again.
        viewModel.sendIntent(Intent.LoadProductList(products))
    }

    fun renderState(state: OfferListUIState) {
        if (state.isLoading) showLoading() else hideLoading()
        // Entries of other types are dropped. A null offerList leaves the adapter and the list
        // views as they were.
        val offers = state.offerList?.filterIsInstance<OfferProductModel>()
        offers?.let {
            adapter.update(it)
            binding.listBasketBuilderPreview.isVisible = it.isNotEmpty()
            if (it.isEmpty()) showEmpty() else hideEmpty()
        }
        // listShown depends only on this state's offers. An error while five products are listed
        // gives a notification. An error in a state without offers hides the list in favour of the
        // error view, even if the adapter still holds earlier products.
        state.errorEvent?.let { handleError(it, listShown = !offers.isNullOrEmpty()) }
    }

    fun handleEffect(effect: BasketBuilderDepartmentViewModel.Effect) {
        when (effect) {
            is BasketBuilderDepartmentViewModel.Effect.NavigateToPdp -> navigator.navigateToProductDetails(
                findNavController(),
                effect.offerProductModel.toOfferIdentifier(),
                effect.navigateToNonFoodPdp,
            )
        }
    }

    /** A failed basket change keeps the list and says so; a list that could not be shown gives way to the error view. */
    private fun handleError(throwable: Throwable, listShown: Boolean) {
        if (!listShown) {
            binding.listBasketBuilderPreview.isVisible = false
            showMessageErrorView()
            return
        }
        // Only the max-quantity case gets its own text; every other failure shows the generic
        // shelf error.
        val message = when (throwable) {
            is BasketItemMaxQuantityReachedThrowable -> R.string.label_basket_threshold_max_availability_reached
            else -> R.string.shelf_global_error_label
        }
        showNotification(NotificationComponent.Variant.ERROR, getString(message))
    }

    private fun openProduct(product: OfferProductModel, position: Int) {
        // The position is the 1-based one from the adapter, and tracking happens before the intent
        // is sent.
        analyticsViewModel.trackProductClick(product, position)
        viewModel.sendIntent(Intent.ShowProductDetails(product))
    }

    private fun handleAtcPressed(product: OfferProductModel, position: Int) {
        // Same test the row uses to choose its button. The price button (quantity 0) adds the
        // product; the quantity button (for example quantity 3) opens the backdrop starting at 3.
        if (product.quantity == 0) {
            analyticsViewModel.trackAddToBasket(product, position)
            viewModel.sendIntent(Intent.AddProductToBasket(product))
        } else {
            // The list is asked again once the backdrop has set the new quantity.
            setOnBackdropDismissCallback { viewModel.sendIntent(Intent.Synchronize) }
            // Shown on the activity's fragment manager, with no tag.
            QuantityBackDropFragment.newInstance(
                product = product,
                initialQuantity = product.quantity,
                quantityBackDropArgsRepository = quantityBackDropArgsRepository,
            ).show(requireActivity().supportFragmentManager, null)
        }
    }

    /**
     * Missing id parts become empty strings instead of null.
     */
    private fun OfferProductModel.toOfferIdentifier() =
        OfferIdentifier(Gtin(id?.id.orEmpty()), ProductReference(id?.cdbase.orEmpty()))

    companion object {
        // The same key is used by newInstance to write the department and by the department getter
        // to read it back.
        const val ARG_DEPARTMENT = "department"

        fun newInstance(department: RecommendedProductsByDepartmentModel) =
            BasketBuilderDepartmentFragment().apply { arguments = bundleOf(ARG_DEPARTMENT to department) }
    }
}
