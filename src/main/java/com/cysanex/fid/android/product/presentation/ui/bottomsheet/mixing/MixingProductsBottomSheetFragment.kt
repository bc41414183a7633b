/*
 * Shows the products of a mixing promotion in a bottom sheet fragment whose view hosts a Compose
 * list. Its arguments come from newInstance, which puts an optional query id, a title and the gtin
 * list into a bundle. onViewCreated reads them back and picks the list source from them. The
 * navigation callbacks dismiss the sheet before moving on, while the quantity callback opens a
 * QuantityBackDropFragment over the sheet on the activity's fragment manager.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.OfferIdentifierDomain
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.product.databinding.MixingProductsBottomSheet2Binding
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.presentation.ui.product.quantity.QuantityBackDropFragment
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.util.FragmentDialogs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.MixingProductsBottomSheetStateful

/**
 * The products of a mixing promotion, as a dismissible backdrop: the list of the promotion's gtins,
 * or of the sponsored query that stands for them.
 */
@AndroidEntryPoint
class MixingProductsBottomSheetFragment :
    Hilt_MixingProductsBottomSheetFragment<MixingProductsBottomSheet2Binding>(
        MixingProductsBottomSheet2Binding::inflate,
        MixingProductsBottomSheet2Binding::bind,
        true
    ) {

    /**
     * Hilt sets these fields when the fragment attaches, so all of them are ready by the time
     * onViewCreated builds the content.
     */
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var productPlpAnalytics: ProductPlpAnalytics

    @Inject
    lateinit var facetAnalytics: FacetAnalytics

    @Inject
    lateinit var fragmentUtil: FragmentDialogs

    /**
     * Passed to the Compose list along with the two analytics objects.
     */
    @Inject
    lateinit var performance: ListPerformance

    /**
     * Handed to each QuantityBackDropFragment that this sheet opens.
     */
    @Inject
    lateinit var quantityBackDropArgsRepository: QuantityBackDropArgsRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments bundle, as happens if it was
        // built without newInstance.
        val args = requireArguments()
        // Missing entries fall back: a missing title becomes an empty string and missing gtins an
        // empty list, while a missing query id stays null and selects the gtin source below.
        val mixingArgs = MixingBottomSheetArgs(
            queryId = args.getString(ARG_QUERY_ID),
            title = args.getString(ARG_TITLE).orEmpty(),
            gtins = BundleCompat.getParcelableArrayList(args, ARG_GTINS, Gtin::class.java).orEmpty()
        )
        // A sponsored query lists its own products; otherwise the promotion's gtins are listed.
        val source = mixingArgs.queryId
            ?.let { ProductListSource.Query(it) }
            ?: ProductListSource.MixingBottomSheet(mixingArgs.gtins)

        binding.mixingProductsListRecyclerview.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it follows
            // the fragment's view and not the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                oneAppThemeM3 {
                    // onNavigateToServiceSelection, onNavigateToSignIn and onNavigateToPdp each
                    // call dismiss before navigating, so the sheet closes first.
                    // onShowQuantityBackDrop leaves the sheet open and shows the backdrop on top
                    // of it.
                    MixingProductsBottomSheetStateful(
                        title = mixingArgs.title,
                        analytics = productPlpAnalytics,
                        facetAnalytics = facetAnalytics,
                        performance = performance,
                        source = source,
                        // The sheet offers no smart coupon of its own: the list under it does.
                        onSmartCouponAvailable = {},
                        onSmartCouponUnavailable = {},
                        onNavigateToServiceSelection = {
                            dismiss()
                            navigator.showServiceSelection(this@MixingProductsBottomSheetFragment)
                        },
                        onNavigateToSignIn = {
                            dismiss()
                            navigator.navigateToAccount(findNavController())
                        },
                        onNavigateToPdp = { offerIdentifier, _ ->
                            dismiss()
                            navigator.navigateToProductDetails(findNavController(), offerIdentifier, false)
                        },
                        onShowQuantityBackDrop = { offer, _, quantity, _, _, _ ->
                            QuantityBackDropFragment.newInstance(
                                product = offer.toOfferProductModel(quantity),
                                initialQuantity = quantity,
                                quantityBackDropArgsRepository = quantityBackDropArgsRepository
                            ).show(requireActivity().supportFragmentManager, null)
                        },
                    )
                }
            }
        }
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
        private const val ARG_QUERY_ID = "mixing_query_id"
        private const val ARG_TITLE = "mixing_title"
        private const val ARG_GTINS = "mixing_gtins"

        // Stores the three values under the keys that onViewCreated reads. A null queryId is
        // stored as null, which later selects the gtin-based source.
        fun newInstance(queryId: String?, gtins: List<Gtin>, title: String) =
            MixingProductsBottomSheetFragment().apply {
                arguments = bundleOf(
                    ARG_QUERY_ID to queryId,
                    ARG_TITLE to title,
                    ARG_GTINS to ArrayList(gtins)
                )
            }
    }
}
