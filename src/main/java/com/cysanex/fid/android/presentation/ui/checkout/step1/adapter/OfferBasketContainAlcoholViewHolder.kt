/*
 * Shows a Compose checkbox confirming that the basket contains alcohol, inside a RecyclerView row.
 * The checked and error states start from the model's values. Each tap flips both states locally
 * and sends the new checked value to the checkout callback.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1.adapter

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.binding3.ComposeViewBinding
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.models.OfferBasketContainAlcoholModel
import com.cysanex.fid.android.presentation.ui.checkout.common.section.CheckoutBasketContainAlcoholCheckbox
import com.cysanex.fid.android.presentation.ui.product.list.adapter.BaseViewHolder

class OfferBasketContainAlcoholViewHolder(
    val binding: ComposeViewBinding,
    private val callback: CheckoutAdapter.CheckoutCallback,
) : BaseViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 12
    }

    fun bind(model: OfferBasketContainAlcoholModel) {
        binding.composeSecond.setContent {
            oneAppTheme {
                val modifier: Modifier = Modifier.padding(8.dp)

                // Both flags are local Compose state, so a tap redraws the checkbox without the
                // adapter rebinding the row. The model itself is never written back.
                val checked = remember { mutableStateOf(model.checked) }
                val showError = remember { mutableStateOf(model.showError) }

                CheckoutBasketContainAlcoholCheckbox(
                    modifier = modifier,
                    checked = checked.value,
                    showError = showError.value,
                    onCheckedChange = {
                        checked.value = !checked.value
                        showError.value = !checked.value
                        callback.onCheckedChanged(checked.value)
                    }
                )
            }
        }
    }
}
