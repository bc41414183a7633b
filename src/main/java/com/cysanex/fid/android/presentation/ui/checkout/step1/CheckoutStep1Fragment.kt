/*
 * Shows the first checkout step as a Compose screen and routes the screen's events into fragment
 * actions. The screen is driven by CheckoutStep1Stateful, which receives the view model, the
 * analytics tracker and a set of callbacks. Those callbacks open backdrops, navigate through the
 * injected navigator, post a success notification or make accessibility announcements. Slot
 * callbacks build a navigation action through Product2 and attach a bundle of category codes
 * derived from the offers list.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.app.extensions.expandBasketMixingBackdrop
import com.cysanex.fid.android.app.extensions.showServiceSelectionBackdrop
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.basket.BasketSlot
import com.cysanex.fid.android.domain.models.slot.BasketSlotBookedMessageType
import com.cysanex.fid.android.domain.models.slot.SlotExpress
import com.cysanex.fid.android.presentation.models.OfferModel
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.extension.buildCategoryMapByCode
import com.cysanex.fid.android.presentation.viewmodels.checkout.step1.CheckoutStep1Analytics
import com.cysanex.fid.android.presentation.viewmodels.checkout.step1.CheckoutStep1ViewModel
import com.cysanex.fid.android.shared.extension.announceForAccessibility
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.showNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.fragments.Navigator2

@AndroidEntryPoint
class CheckoutStep1Fragment : CheckoutStep1FragmentHiltBase() {
    @Inject
    lateinit var navigator: Navigator2

    @Inject
    lateinit var checkoutStep1Analytics: CheckoutStep1Analytics

    /**
     * Scoped to this fragment by viewModels(), so the Compose screen and the basket-sync callback
     * below act on the same instance.
     */
    private val viewModel: CheckoutStep1ViewModel by viewModels()

    /**
     * The only input to buildCategoryBundle; only entries that are OfferProductModel contribute to
     * it.
     */
    private var offers: List<OfferModel> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than to window detachment, so the
            // composition lives as long as this fragment's view and is disposed when that view is
            // destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                oneAppThemeM3 {
                    // Each lambda passed here runs in the fragment's context, so findNavController
                    // and the extension helpers use this fragment rather than the composable.
                    CheckoutStep1Stateful(
                        viewModel = viewModel,
                        checkoutStep1Analytics = checkoutStep1Analytics,
                        onDeleteProduct = {
                            this@CheckoutStep1Fragment.expandBasketMixingBackdrop(
                                basketProduct = it,
                                onCompletion = { viewModel.synchronizeCurrentBasket() }
                            )
                        },
                        onEditClicked = { findNavController().y0() },
                        onNavigateToHome = {
                            this@CheckoutStep1Fragment.showNotification(
                                variant = NotificationComponent.Variant.SUCCESS,
                                message = context.getString(R.string.add_payment_method_validation_message)
                            )
                            navigator.navigateAfterSuccess(findNavController())
                        },
                        onAddPayment = { this@CheckoutStep1Fragment.showServiceSelectionBackdrop() },
                        showProductMessage = ::showProductMessage,
                        navigateToAddress = { navigator.navigateToAddress(findNavController(), address = it) },
                        showSlotMessage = ::showSlotMessage,
                        showExpressSlotMessage = ::showExpressSlotMessage,
                        navigateToOffer = { offerIdentifier, isForPlpProductList ->
                            navigator.navigateToOffer(
                                findNavController(),
                                offerIdentifier,
                                !isForPlpProductList
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Casts each offer with as?, drops anything that is not an OfferProductModel, and stores the
     * result of buildCategoryMapByCode under "category_list_by_gtin". An empty offers list still
     * produces a bundle containing that key.
     */
    private fun buildCategoryBundle() = Bundle().apply {
        val offerProductModels = mutableListOf<OfferProductModel>()
        offers.forEach { item ->
            (item as? OfferProductModel)?.let {
                offerProductModels.add(it)
            }
        }

        putSerializable(
            "category_list_by_gtin",
            offerProductModels.buildCategoryMapByCode()
        )
    }

    private fun getProductMessage(
        product: BasketProductConsolidated,
        updatedQuantity: Int
    ): String {
        // A quantity of 0 means the line left the basket, so no count or name is needed. For
        // example, 3 yields product_updated filled with "3" and the product's PLP name.
        return if (updatedQuantity == 0) {
            getString(R.string.product_removed)
        } else {
            getString(R.string.product_updated, updatedQuantity.toString(), product.productPlp.name)
        }
    }

    /**
     * Only announces the text for accessibility services; nothing is drawn on screen.
     */
    private fun showProductMessage(product: BasketProductConsolidated, updatedQuantity: Int) {
        this.announceForAccessibility(getProductMessage(product, updatedQuantity))
    }

    /**
     * The message type is fixed to NoneBecauseOfExpressPickup for every express slot, and a fresh
     * category bundle is built on each call.
     */
    private fun showExpressSlotMessage(slot: SlotExpress) {
        navigateIfActionExists(
            Product2.buildExpressSlotAction(
                basketSlotBookedMessageType = BasketSlotBookedMessageType.NoneBecauseOfExpressPickup,
                slotExpress = slot,
                bundle = buildCategoryBundle()
            )
        )
    }

    /**
     * relayName defaults to null, so callers that have no relay can omit it.
     */
    private fun showSlotMessage(slot: BasketSlot, totalAmount: Float, relayName: String? = null) {
        // Tracking runs before the action is built, so the slot choice is recorded even when
        // navigateIfActionExists does not navigate.
        checkoutStep1Analytics.trackSlotChoice(totalAmount = totalAmount)

        navigateIfActionExists(Product2.buildSlotAction(slot, relayName, buildCategoryBundle()))
    }
}
