/*
 * Shows a summary of an online basket passed as a parcelable argument, plus pictures of its
 * products that the view model loads. onViewCreated fills the count, the plural label, the total
 * and the discount straight from the basket. It then collects the view model's offer-list state
 * while the view is at least started, showing a loading placeholder and then feeding the adapter
 * only the product offers. The load intent and one analytics event go out only on first creation.
 */
package com.cysanex.fid.android.presentation.ui.home.shop

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.offers.mvi.OfferListUIState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.databinding.LayoutOnlineShopDetailsBinding
import com.cysanex.fid.android.domain.models.BasketDomain
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.ui.home.shop.adapter.OnlineShopProductAdapter
import com.cysanex.fid.android.presentation.viewmodels.home.HomeOnlineShopDetailsViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageAnalytics
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The online shop's basket in progress on the home page, opened with the basket ([ARG_BASKET]):
 * its product count, total, discount and the pictures of its products, and a link to the basket.
 */
@AndroidEntryPoint
class OnlineShopBasketDetailsFragment :
    Hilt_OnlineShopBasketDetailsFragment<LayoutOnlineShopDetailsBinding>(LayoutOnlineShopDetailsBinding::inflate) {

    @Inject
    lateinit var homePageAnalytics: HomePageAnalytics

    private val viewModel: HomeOnlineShopDetailsViewModel by viewModels()

    private val adapter = OnlineShopProductAdapter()

    /**
     * Parsed from the arguments on every access. A missing or mistyped basket falls back to
     * BasketDomain.EMPTY, so the screen still draws, but arguments must exist.
     */
    private val basket: BasketDomain
        get() = BundleCompat.getParcelable(requireArguments(), ARG_BASKET, BasketDomain::class.java) ?: BasketDomain.EMPTY

    override fun loadingLayout() = binding.shimmerLayoutHomeOnlineShop

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once into a local, so every later use shares a single parse of the arguments.
        val basket = basket
        with(binding) {
            basketList.adapter = adapter
            textOnlineShopDetailsBasketCount.text = basket.productCount.toString()
            textOnlineShopDetailsBasketLabel.text = resources.getQuantityString(R.plurals.common_product, basket.productCount)
            textOnlineShopDetailsBasketPrice.text = basket.amounts?.totalAmount.formatEuroOrDash()
            // Missing amounts count as a zero discount. For example, 2.5 shows the discount line
            // and 0.0 hides it.
            val discount = basket.amounts?.discountTotalAmount ?: 0.0
            textOnlineShopDetailsBasketDiscount.isVisible = discount > 0.0
            textOnlineShopDetailsBasketDiscount.text = discount.formatEuroOrDash()
            textOnlineShopDetailsBasketRedirect.setText(R.string.online_shop_basket_redirection)
            textOnlineShopDetailsBasketRedirect.setOnClickListener {
                homePageAnalytics.sendEventOnlineDetailsShop()
                findNavController().navigate(R.id.action_homeFragment_to_navigation_basket)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(::render)
            }
        }
        // savedInstanceState is null only on first creation. After a recreation, neither the load
        // intent nor the analytics event is sent again, and the fragment-scoped view model keeps
        // its state.
        if (savedInstanceState == null) {
            homePageAnalytics.sendEventOnlineShopBasketDetails()
            viewModel.sendIntent(HomeOnlineShopDetailsViewModel.Intent.Load(basket))
        }
    }

    private fun render(state: OfferListUIState) {
        if (state.isLoading) showLoading() else hideLoading()
        binding.basketGroup.isVisible = !state.isLoading
        // A null list leaves the adapter's current items in place. Offers that are not products
        // are dropped before the update.
        state.offerList?.let { offers -> adapter.update(offers.filterIsInstance<OfferProductModel>()) }
    }

    companion object {
        const val ARG_BASKET = "basket"
    }
}
