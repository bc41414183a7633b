package com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R as AppR
import app.product.config.CategoryBundleBuilder
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.product.databinding.FragmentSubstitutionBottomSheetBinding
import com.cysanex.fid.android.product.presentation.ui.quantity.QuantityBackDropFragment
import com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet.SubstitutionBottomSheetViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.fragments.Navigator2

/**
 * Bottom sheet listing substitution content in Compose; it navigates when the view model selects a
 * category and reports every dismissal to listeners.
 */
@AndroidEntryPoint
class SubstitutionBottomSheetFragment :
    BindingFragment<FragmentSubstitutionBottomSheetBinding>(inflate = FragmentSubstitutionBottomSheetBinding::inflate, bind = FragmentSubstitutionBottomSheetBinding::bind, false) {

    @Inject
    lateinit var navigator: Navigator2

    private val viewModel: SubstitutionBottomSheetViewModel by viewModels()

    override fun onDismiss(dialog: DialogInterface) {
        val result = Bundle()
        // An empty bundle is sent on every dismissal, whatever the cause, so listeners under this
        // key react to the dismissal itself, not to any data.
        setFragmentResult("substitutionBottomSheetDismissKey", result)
        super.onDismiss(dialog)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, so navigation is never
            // triggered while the view is stopped; a null category means nothing to navigate to.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedCategory.collect { category ->
                    category?.let { navigateToCategory(it) }
                }
            }
        }

        with(binding.composeView) {
            // The composition is disposed as soon as the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                oneAppThemeM3 {
                    SubstitutionBottomSheetContent(
                        viewModel = viewModel,
                        onQuantityClick = ::showQuantityBackDrop,
                        onProductClick = ::navigateToProductDetails,
                    )
                }
            }
        }
    }

    private fun navigateToCategory(category: ProductCategory) {
        // If this is the Promo category, navigate to product_list_promo_graph
        if (category.idValue == "PROMO") {
            findNavController().navigate(AppR.navigation.product_list_promo_graph)
        } else {
            // For regular categories, navigate to product_list_department_graph
            val bundle = CategoryBundleBuilder(category, category.name).build()
            findNavController().navigate(AppR.navigation.product_list_department_graph, bundle)
        }
    }

    private fun navigateToProductDetails(offerIdentifier: OfferIdentifier, isFromWidget: Boolean) {
        // Clicks coming from a widget are opened without tracking.
        val doTrack = !isFromWidget
        navigator.openProductDetails(findNavController(), offerIdentifier, doTrack)
    }

    private fun showQuantityBackDrop(gtin: Gtin, initialQuantity: Int) {
        val fragment = QuantityBackDropFragment.newInstance(gtin = gtin, quantity = initialQuantity)
        // No tag is given, so the backdrop cannot be looked up by tag later.
        fragment.show(parentFragmentManager, null)
    }

    companion object {
        fun newInstance(): SubstitutionBottomSheetFragment {
            return SubstitutionBottomSheetFragment()
        }
    }
}
