/*
 * Shows a list of search results in a Compose screen hosted inside a view-binding fragment, and
 * routes the user's actions to navigation or error feedback. The result names come from the
 * fragment's arguments and are passed into the stateful composable along with callbacks. From
 * those callbacks, product taps go to product details, list taps go to the product list search
 * graph and basket failures become notifications, banners or back-navigation. The shimmer loading
 * view is kept hidden, because the composable renders the content itself.
 */
package com.cysanex.fid.android.presentation.ui.product.search.result

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import basket.BasketErrorHandler
import com.cysanex.fid.android.R
import com.cysanex.fid.android.databinding.FragmentSearchWithListAllResultsBinding
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.product.presentation.ui.list.recommendationlist.RecommendationListResultStateful
import com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct.RecommendedProductAnalytics
import com.cysanex.fid.android.shared.extension.showBanner
import com.cysanex.fid.android.shared.extension.showNotification
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.fragments.Navigator2
import offer.formatLimitLabel
import productsearch.ProductSearchArgs

@AndroidEntryPoint
class ProductSearchWithListAllResultsFragment :
    ProductSearchWithListAllResultsFragmentBase<FragmentSearchWithListAllResultsBinding>(
        FragmentSearchWithListAllResultsBinding::inflate
    ) {

    @Inject
    lateinit var navigator: Navigator2

    @Inject
    lateinit var recommendedProductAnalytics: RecommendedProductAnalytics

    /**
     * Supplies the shimmer layout to the base class, and both lifecycle methods below hide it
     * through this accessor.
     */
    override fun loadingLayout(): ShimmerFrameLayout {
        return binding.searchWithListAllResultsShimmerNew
    }

    override fun onResume() {
        super.onResume()
        // Hides the shimmer again on every resume, not only when the view is first built, so it
        // stays hidden after returning from another screen.
        loadingLayout().isVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingLayout().isVisible = false
        // If the fragment has no arguments or no list under this key, null is passed on as the
        // offer list names.
        val searchWithListResult =
            arguments?.getStringArrayList("SEARCH_WITH_LIST_RESULT")
        binding.composeView.setContent {
            oneAppThemeM3 {
                // The trailing lambda receives basket failures raised inside the composable and
                // hands them to handleBasketErrors.
                RecommendationListResultStateful(
                    recommendedProductAnalytics = recommendedProductAnalytics,
                    offerListNames = searchWithListResult,
                    backListener = { activity?.onBackPressed() },
                    onSelectProductListener = { id, isRecommended ->
                        navigateToProductDetails(
                            id,
                            isRecommended
                        )
                    },
                    onListDetailsListener = { navigateToProductListSearch(it) },
                ) { e ->
                    handleBasketErrors(e)
                }
            }
        }
    }


    private fun navigateToProductDetails(identifier: OfferIdentifier?, isRecommended: Boolean) {
        // A tap with no identifier is ignored and causes no navigation.
        if (identifier == null) return
        // The third argument is the negation of isRecommended, so a recommended product passes
        // false here.
        navigator.navigateToProductDetails(
            findNavController(),
            identifier,
            !isRecommended
        )
    }


    private fun navigateToProductListSearch(listName: String) {
        // The tapped list name is wrapped in search args so the list search graph receives it as
        // its start arguments.
        val bundle = ProductSearchArgs(listName).toBundle()
        findNavController().navigate(
            R.id.action_productSearchWithListAllResultsFragment_to_productSearchListNavGraph,
            bundle
        )
    }

    private fun handleBasketErrors(e: Throwable) {
        // Each failure kind gets its own reaction: a missing payment plan opens the basket, and a
        // quantity limit shows a warning with the formatted limit. The not-found and gone cases
        // leave this screen, with not-found also showing a banner first. The remaining cases show
        // error notifications.
        BasketErrorHandler.handle(e, onOutOfPaymentPlan = {
            navigator.navigateToBasket(this)
        }, onLimitQuantityReached = { quantity ->
            showNotification(
                NotificationComponent.Variant.WARNING,
                quantity.formatLimitLabel(requireContext())
            )
        }, onItemChanged = {
            showNotification(
                NotificationComponent.Variant.ERROR,
                getString(R.string.affiliation_card_not_active)
            )
        }, onError = {
            showNotification(
                NotificationComponent.Variant.ERROR,
                getString(it)
            )
        }, onNotFound = {
            requireActivity().showBanner(true, getString(R.string.request_forbidden))
            navigator.navigateBack(this)
        }, onGone = {
            navigator.navigateBack(this)
        }, onInvalidProductAvailabilityError = {
            showNotification(
                NotificationComponent.Variant.ERROR,
                getString(R.string.placeOrder_invalidProductAvailabilityError)
            )
        }, onProductNotAvailableError = {
            showNotification(
                NotificationComponent.Variant.ERROR,
                getString(R.string.placeOrder_productNotAvailableError)
            )
        })
    }

    companion object {

        /**
         * simpleName is nullable, so TAG and fragmentTag can be null.
         */
        private val TAG = ProductSearchWithListAllResultsFragment::class.simpleName

        val fragmentTag get() = TAG

        /**
         * Calling this without extras leaves arguments null, so the screen starts with no result
         * names.
         */
        fun newInstance(extras: Bundle? = null) =
            ProductSearchWithListAllResultsFragment().apply {
                arguments = extras
            }
    }
}
