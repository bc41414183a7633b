package com.cysanex.fid.android.presentation.ui.product.quantity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.QuantityBackDropArgs
import com.cysanex.fid.android.presentation.viewmodels.product.quantity.QuantityBottomSheetViewModel
import com.cysanex.fid.android.product.databinding.FragmentQuantityBottomSheet2Binding
import com.cysanex.fid.android.shared.extension.processEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.listitem.ListItemQuantityUI

/**
 * The quantity picker of an offer, as a backdrop: 0 (remove) and the quantities the offer sells,
 * the one in the basket selected. A choice is sent to the basket; the backdrop closes once it is
 * taken, and stays open on a failure so that another can be chosen.
 */
@AndroidEntryPoint
class QuantityBackDropFragment :
    Hilt_QuantityBackDropFragment<FragmentQuantityBottomSheet2Binding>(
        FragmentQuantityBottomSheet2Binding::inflate,
        FragmentQuantityBottomSheet2Binding::bind,
        true
    ) {

    @Inject
    lateinit var quantityBackDropArgsRepository: QuantityBackDropArgsRepository

    private val viewModel: QuantityBottomSheetViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = quantityBackDropArgsRepository.args
        val offer = args?.offer ?: return dismiss()
        binding.quantityTitle.setText(R.string.quantity_backdrop_title)
        showQuantities(offer, args.initialSelectedQuantity, loading = null)

        processEvent<QuantityBottomSheetViewModel.Event>(viewModel) { event ->
            when (event) {
                QuantityBottomSheetViewModel.Event.QuantitySetSuccess -> dismiss()
                QuantityBottomSheetViewModel.Event.QuantitySetFailure ->
                    showQuantities(offer, args.initialSelectedQuantity, loading = null)
            }
        }
    }

    private fun showQuantities(offer: OfferProductModel, selected: Int, loading: Int?) {
        binding.quantityList.setList(
            quantitiesOf(offer, selected).map { quantity ->
                ListItemQuantityUI(
                    text = quantity.toString(),
                    isSelected = quantity == selected,
                    isLoading = quantity == loading
                ) {
                    showQuantities(offer, selected, loading = quantity)
                    viewModel.sendIntent(
                        QuantityBottomSheetViewModel.Intent.SetProductQuantity(
                            offer,
                            quantity,
                            quantityBackDropArgsRepository.args?.basketType ?: BasketType.NONE
                        )
                    )
                }
            }
        )
    }

    override fun onDestroy() {
        // The arguments belong to this backdrop only.
        if (isRemoving) quantityBackDropArgsRepository.args = null
        super.onDestroy()
    }

    companion object {
        /** Shown when the offer gives no selling limit. */
        private const val DEFAULT_MAX_QUANTITY = 10

        /**
         * 0, then the offer's minimum and each step after it up to its selling limit (and up to
         * the quantity in the basket when that is beyond it): min 2, step 2, limit 7 give
         * 0, 2, 4, 6.
         */
        internal fun quantitiesOf(offer: OfferProductModel, inBasket: Int): List<Int> {
            val step = offer.incrementQty?.takeIf { it > 0 } ?: 1
            val first = offer.minSellingQty?.takeIf { it > 0 } ?: step
            val last = maxOf(offer.maxSellingQty ?: DEFAULT_MAX_QUANTITY, inBasket)
            return listOf(0) + (first..last step step).toList()
        }

        /** The backdrop of [product], [initialQuantity] of it being in the basket. */
        fun newInstance(
            product: OfferProductModel,
            initialQuantity: Int,
            quantityBackDropArgsRepository: QuantityBackDropArgsRepository,
            basketType: BasketType = BasketType.NONE
        ): QuantityBackDropFragment {
            quantityBackDropArgsRepository.args =
                QuantityBackDropArgs(initialQuantity, product, basketType)
            return QuantityBackDropFragment()
        }
    }
}
