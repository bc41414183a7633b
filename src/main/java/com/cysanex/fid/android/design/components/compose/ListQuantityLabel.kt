package com.cysanex.fid.android.design.components.compose

/** Builds a label from the quantity and whether it is the selected one. */
internal class ListQuantityLabel(private val selectedQuantity: Int) : (Int) -> String {
    /**
     * With selectedQuantity 3, invoke(3) gives "3-true" and invoke(-1) gives "-1-false"; the
     * boolean always follows the last dash.
     */
    override operator fun invoke(quantity: Int): String = quantity.toString()+"-"+(quantity==selectedQuantity)

}
