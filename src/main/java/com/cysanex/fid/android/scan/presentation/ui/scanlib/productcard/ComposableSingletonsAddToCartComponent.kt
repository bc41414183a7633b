/*
 * Holds six fixed composable lambdas, each rendering AddToCartComponent once with literal
 * arguments and an empty onAdd, so taps change nothing. As vals on an object, each lambda is built
 * once and the same instance is reused wherever it is referenced.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.productcard

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsAddToCartComponent {
    val lambda904508584: @Composable (() -> Unit) =
        @Composable {
            AddToCartComponent(itemsInCart = 1, isHighlighted = false, stock = 10, onAdd = {})
        }

    val lambda1231418782: @Composable (() -> Unit) =
        @Composable {
            // itemsInCart equals stock here (10 of 10); this is the only lambda in the object
            // where the cart count reaches the stock.
            AddToCartComponent(stock = 10, itemsInCart = 10, isHighlighted = false, onAdd = {})
        }

    /**
     * This lambda and the next both start from an empty cart against stock 20 and differ only in
     * isHighlighted.
     */
    val lambdaNeg1849189215: @Composable (() -> Unit) =
        @Composable {
            AddToCartComponent(itemsInCart = 0, isHighlighted = false, stock = 20, onAdd = {})
        }

    val lambdaNeg679982788: @Composable (() -> Unit) =
        @Composable {
            AddToCartComponent(itemsInCart = 0, isHighlighted = true, stock = 20, onAdd = {})
        }

    /**
     * Same pairing with two items in the cart: this one is not highlighted and lambdaNeg1682284474
     * is.
     */
    val lambdaNeg816834036: @Composable (() -> Unit) =
        @Composable {
            AddToCartComponent(itemsInCart = 2, isHighlighted = false, stock = 20, onAdd = {})
        }

    val lambdaNeg1682284474: @Composable (() -> Unit) =
        @Composable {
            AddToCartComponent(itemsInCart = 2, isHighlighted = true, stock = 20, onAdd = {})
        }
}
