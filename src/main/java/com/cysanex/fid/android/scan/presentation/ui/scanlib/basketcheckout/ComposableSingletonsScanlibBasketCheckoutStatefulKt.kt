/*
 * Holds one composable lambda that renders ScanlibBasketCheckoutScreen from hard-coded data: a
 * BasketCheckoutLowerViewState, a BasketCheckoutSummaryViewState, two Item.RegularItem entries for
 * scanLibListItems and one for superBasketItems. Every callback is an empty lambda, so interacting
 * with the rendered screen triggers no action. Every value is a fixed literal, so the screen shows
 * the same content each time it is composed.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.basketcheckout

import android.net.Uri
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.scan.domain.model.Item

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsScanlibBasketCheckoutStatefulKt {
    /**
     * Both view states, the item lists and the callbacks are built inline without remember, so
     * each composition creates fresh instances. The two entries in scanLibListItems share every
     * field except barcode. The single superBasketItems entry has itemCount 2 and unit "KG". Every
     * item uses Uri.EMPTY as its image and an empty appliedDiscount list. onItemEventProduced
     * takes two arguments and ignores both.
     */
    internal val basketCheckoutScreen: @Composable () -> Unit = {
        val basketState = BasketCheckoutLowerViewState(
            totalPrice = "52,45 €",
            quantityOfItems = "12,12 €",
            potentialSavings = "21,60 €",
        )
        val superBasketState = BasketCheckoutSummaryViewState(
            quantityOfItems = "89.56€",
            totalDiscount = "-4,20 €",
            potentialSavings = "85,20 €",
            etaReward = "+14,32 €",
        )
        ScanlibBasketCheckoutScreen(
            superBasketState = superBasketState,
            basketState = basketState,
            scanLibListItems =
                listOf(
                    Item.RegularItem(
                        barcode = "12345",
                        itemCount = 1,
                        itemName = "Jus Ananas Bio 1L",
                        collectedPrice = "5,00 €",
                        discount = "-€",
                        totalPrice = "3,99 €",
                        regularPrice = "3,99 €",
                        isReduced = true,
                        isDeleted = false,
                        scalesUnitAbbreviation = "UNIT",
                        itemQuantity = 2.0,
                        itemWeight = 3.99,
                        appliedDiscount = listOf(),
                        image = Uri.EMPTY,
                        isZeroPricedItem = false,
                    ),
                    Item.RegularItem(
                        barcode = "123456789",
                        itemCount = 1,
                        itemName = "Jus Ananas Bio 1L",
                        collectedPrice = "5,00 €",
                        discount = "-€",
                        totalPrice = "3,99 €",
                        regularPrice = "3,99 €",
                        isReduced = true,
                        isDeleted = false,
                        scalesUnitAbbreviation = "UNIT",
                        itemQuantity = 2.0,
                        itemWeight = 3.99,
                        appliedDiscount = listOf(),
                        image = Uri.EMPTY,
                        isZeroPricedItem = false,
                    ),
                ),
            superBasketItems =
                listOf(
                    Item.RegularItem(
                        barcode = "67890",
                        itemCount = 2,
                        itemName = "Pomme Golden 1kg",
                        collectedPrice = "1,25 €",
                        discount = "2,50 €",
                        totalPrice = "2,00 €",
                        regularPrice = "2,00 €",
                        isReduced = false,
                        isDeleted = false,
                        scalesUnitAbbreviation = "KG",
                        itemQuantity = 1.0,
                        itemWeight = 2.0,
                        appliedDiscount = listOf(),
                        image = Uri.EMPTY,
                        isZeroPricedItem = false,
                    ),
                ),
            onClearAll = {},
            onCheckout = {},
            onItemEventProduced = { _, _ -> },
        )
    }
}
