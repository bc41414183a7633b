/*
 * Supplies the content of a bottom sheet as a composable function on ColumnScope. invoke hands off
 * to a private composable that draws nonFoodBasketComponent from the basket and product data given
 * at construction. The offer state is built from the basket quantity and the product offer. Each
 * event the component emits goes to dispatchBasketResult, together with the outer actioner, offer,
 * product, selected index and reviews.
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.product.presentation.viewmodel.details.OfferStateFactory

internal class BottomSheetContentLambda(
    private val basketData: AccountPhoneEvent,
    private val productData: BaseViewBindingFragment,
    private val actioner: (ProductDetailsAction) -> Unit,
) : @Composable ColumnScope.() -> Unit {

    /**
     * Bottom sheet content which is responsible for
     * addition and updating user cart
     *
     * @see BottomSheetScaffold.sheetContent
     */
    @Composable
    override fun invoke(thisBottomSheetScaffold: ColumnScope) = BottomSheetContent(
        bottomSheetScaffold = thisBottomSheetScaffold
    )

    /**
     * basketData and productData are read at each composition, so the component shows the values
     * this instance holds.
     */
    @Composable
    private fun BottomSheetContent(bottomSheetScaffold: ColumnScope) = nonFoodBasketComponent(
        modifier = nonFoodBasketComponentModifier,
        isOfflineUnavailable = basketData.isEnabled,
        offerState = OfferStateFactory.create(
            quantity = basketData.quantity,
            offer = productData.offer,
        ),
        actioner = {
            it.dispatchBasketResult(
                actioner = actioner,
                offer = productData.offer,
                product = productData.product,
                index = basketData.selectedIndex,
                reviews = productData.reviews,
            )
        }
    )

    /**
     * A getter, so each read builds a new Modifier chain: full width, with 16 dp of padding at the
     * start and end.
     */
    private val nonFoodBasketComponentModifier
        get() = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
}
