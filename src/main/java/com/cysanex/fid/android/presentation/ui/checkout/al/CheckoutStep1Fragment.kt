package com.cysanex.fid.android.presentation.ui.checkout.al

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.CategoryModel
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.slot.BasketSlotBookedMessageType
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.ui.checkout.step1.CheckoutStepArgs
import com.cysanex.fid.android.domain.models.basket.extension.toSlot
import com.cysanex.fid.android.presentation.ui.checkout.al.screen.CheckoutStep1Stateful
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step1.CheckoutStep1Analytics
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.al.CheckoutStep1ProductState
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step1.CheckoutStep1ViewModel
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.shared.extension.showAlertDialog
import com.cysanex.fid.android.shared.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The basket step of the food checkout: its screen on [CheckoutStep1ViewModel]; a validated basket
 * goes on to the summary step through the navigator's checkout-step route, with the basket's slot;
 * an account without an address is asked for one (the dialog, then the navigator's address form).
 */
@AndroidEntryPoint(ComposeFragment::class)
class CheckoutStep1Fragment : Hilt_CheckoutStep1Fragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var checkoutStep1Analytics: CheckoutStep1Analytics

    val viewModel: CheckoutStep1ViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            OneAppThemeM3 {
                CheckoutStep1Stateful(
                    viewModel = viewModel,
                    onNextStep = { basketSlot, totalAmount, facilityServiceId ->
                        // The choice is tracked before the navigation call, whatever that call does.
                        checkoutStep1Analytics.trackSlotChoice(totalPriceService = totalAmount)
                        navigator.navigateToCheckoutStep(
                            findNavController(),
                            false,
                            BasketSlotBookedMessageType.Success,
                            basketSlot.toSlot(),
                            categoryBundle()
                        )
                    },
                    onExpressSlot = { slotExpress ->
                        // An express pickup slot goes to the same route, which reads it from its arguments.
                        runCatching {
                            findNavController().navigate(
                                R.id.action_global_checkout_step,
                                CheckoutStepArgs(BasketSlotBookedMessageType.NoneBecauseOfExpressPickup, slotExpress = slotExpress).toBundle()
                            )
                        }
                    },
                    onBack = { requireActivity().onBackPressed() },
                    onAddressRequired = {
                        requireActivity().showAlertDialog(
                            title = getString(R.string.general_information),
                            message = getString(R.string.pop_in_check_address_body),
                            negativeText = getString(R.string.general_cancel),
                            negativeAction = {},
                            positiveText = getString(R.string.ok_uppercase),
                            positiveAction = {
                                // The address action of the first step: with no address known, a billing one.
                                val address = Address(category = AddressCategory.BILLING)
                                navigator.navigateToAddressForm(findNavController(), address, "", true, false)
                            }
                        )
                    },
                    onBasketShown = { basket, products, isMultiBasket ->
                        val total = basket.amounts.totalMonetaryAmountIncludingTaxes.toFloat()
                        checkoutStep1Analytics.trackBasketProductsViewed(products, total, basket, isMultiBasket)
                    },
                )
            }
        }
    }

    /**
     * The basket's products' categories by gtin (levels 1 to 4), under the key the confirmation reads them for the
     * lucky-cart ticket; the checkout steps hand it on as their arguments' bundle.
     */
    private fun categoryBundle() = Bundle().apply {
        val products = (viewModel.getProductStateFlow().value as? CheckoutStep1ProductState.Data)?.allProducts.orEmpty()
        putSerializable("category_list_by_gtin", HashMap(products.associate { product ->
            val levels = product.productPlp.category?.categoryNamesByLevel.orEmpty()
            product.productPlp.gtin.value to CategoryModel(levels[1], levels[2], levels[3], levels[4])
        }))
    }

    companion object {
        /** The fragment with [bundle] as its arguments (MainActivity opens it by its tag). */
        @JvmStatic
        fun newInstance(bundle: Bundle?) = CheckoutStep1Fragment().apply { arguments = bundle }
    }
}
