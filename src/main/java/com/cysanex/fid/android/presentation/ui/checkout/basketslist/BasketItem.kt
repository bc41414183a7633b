package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.annotation.DrawableRes

/**
 * What [BasketItemMapper] gives a basket row: its picture, title and description. [empty] is the
 * item of a basket without products.
 */
data class BasketItem(
    @DrawableRes val image: Int,
    val title: String,
    val description: String,
) {
    companion object {
        private val EMPTY = BasketItem(image = 0, title = "", description = "")

        fun empty(): BasketItem = EMPTY
    }
}
