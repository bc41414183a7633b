/*
 * Models a quantity picker entry as either empty or a product with its index.
 */
package app.coupons3

import app.plp.model.PlpItemData

sealed interface QuantityPickerItem {

    object EmptyQuantityPicker : QuantityPickerItem

    data class QuantityPicker(
        val product: PlpItemData,
        val index: Int
    ) : QuantityPickerItem
}
