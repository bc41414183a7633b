/*
 * Shows a dismissable sheet of substitute products for a missing product, drawn with Compose
 * inside a view binding. On first creation it asks the view model to fetch substitutes for the
 * gtin passed through newInstance, then hands the view model and a set of callbacks to
 * SubstitutionViewStateful. Those callbacks open product details, a quantity backdrop, snackbars
 * or service selection. A department click goes through the view model, and the category it then
 * emits on selectedCategory is collected here and turned into navigation. Closing the sheet posts
 * an empty fragment result under a fixed key.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R as AppR
import app.product.config.CategoryBundleBuilder
import com.cysanex.fid.android.design.components.widgets.BaseWidgetBindingFragment
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.OfferIdentifierDomain
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.ui.product.quantity.QuantityBackDropFragment
import com.cysanex.fid.android.product.databinding.FragmentSubstitutionBottomSheetBinding
import com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet.SubstitutionBottomSheetViewModel
import com.cysanex.fid.android.shared.extension.showSnackbar
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the two lateinit fields on attach, so they are ready by the time the view and its
 * callbacks use them.
 */
@AndroidEntryPoint(BaseWidgetBindingFragment::class)
class SubstitutionBottomSheetFragment :
    SubstitutionBottomSheetBase<FragmentSubstitutionBottomSheetBinding>(FragmentSubstitutionBottomSheetBinding::inflate, FragmentSubstitutionBottomSheetBinding::bind, false) {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var quantityBackDropArgsRepository: QuantityBackDropArgsRepository

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes, which is what
     * lets onViewCreated skip re-fetching.
     */
    private val viewModel: SubstitutionBottomSheetViewModel by viewModels()

    override fun onDismiss(dialog: DialogInterface) {
        val result = Bundle()
        // The empty bundle is only a signal: listeners learn that the sheet closed, not how. It is
        // posted before super.onDismiss completes the dismissal.
        setFragmentResult("substitutionBottomSheetDismissKey", result)
        super.onDismiss(dialog)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetching only when there is no saved state avoids reloading after recreation, when the
        // retained view model already holds its state. The gtin is null if newInstance was given
        // none.
        if (savedInstanceState == null) viewModel.fetch(arguments?.getString(ARG_MISSING_PRODUCT_GTIN))

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so navigation is never
            // attempted from a stopped view. Null categories are ignored.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedCategory.collect { category ->
                    category?.let { navigateToCategory(it) }
                }
            }
        }

        with(binding.substitutionBottomSheetComposeView) {
            // The composition is disposed when the view leaves the window rather than with the
            // fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                oneAppThemeM3 {
                    // onSeeDepartmentClick only tells the view model the category id. The
                    // resulting navigation happens in the selectedCategory collector above.
                    SubstitutionViewStateful(
                        viewModel = viewModel,
                        onAddMoreThanOneProductClick = ::showQuantityBackDrop,
                        onCardClick = ::navigateToProductDetails,
                        onCloseClick = ::dismiss,
                        onError = { variant, message -> activity?.showSnackbar(variant, message) },
                        onServiceUnavailable = { navigator.showServiceSelection(this@SubstitutionBottomSheetFragment) },
                        onSeeDepartmentClick = { category -> viewModel.navigateToDepartment(category.id) },
                    )
                }
            }
        }
    }

    /**
     * Category id "PROMO" opens the promo graph with no arguments. Any other id opens the
     * department graph with a bundle built from the category and its name.
     */
    private fun navigateToCategory(category: ProductCategory) {
        // If this is the Promo category, navigate to product_list_promo_graph
        if (category.id == "PROMO") {
            findNavController().navigate(AppR.navigation.product_list_promo_graph)
        } else {
            // For regular categories, navigate to product_list_department_graph
            val bundle = CategoryBundleBuilder(category, category.name).toBundle()
            findNavController().navigate(AppR.navigation.product_list_department_graph, bundle)
        }
    }

    private fun navigateToProductDetails(offerIdentifier: OfferIdentifier, isFromWidget: Boolean) {
        navigator.navigateToProductDetails(findNavController(), offerIdentifier, false)
    }

    private fun showQuantityBackDrop(gtin: Gtin, initialQuantity: Int) {
        // The backdrop takes the displayed offer of the substitute with this gtin.
        val state = viewModel.uiState.value as? SubstitutionState.Initialized ?: return
        // Takes the first substitute whose gtin matches. If the state is not Initialized, no
        // substitute matches or it has no displayed offer, no backdrop is shown.
        val offer = state.substituteProducts.firstOrNull { it.productPlp.gtin == gtin }?.productPlp?.getOfferDisplayed() ?: return
        val fragment = QuantityBackDropFragment.newInstance(
            product = offer.toOfferProductModel(initialQuantity),
            initialQuantity = initialQuantity,
            quantityBackDropArgsRepository = quantityBackDropArgsRepository
        )
        // Shown on the parent's fragment manager with no tag.
        fragment.show(parentFragmentManager, null)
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
        private const val ARG_MISSING_PRODUCT_GTIN = "missing_product_gtin"

        // A null gtin is still stored under the key, so getString later yields null and fetch
        // receives null.
        fun newInstance(missingProductGtin: String? = null): SubstitutionBottomSheetFragment {
            return SubstitutionBottomSheetFragment().apply {
                arguments = bundleOf(ARG_MISSING_PRODUCT_GTIN to missingProductGtin)
            }
        }
    }
}
