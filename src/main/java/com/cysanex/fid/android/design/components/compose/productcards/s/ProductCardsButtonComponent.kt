package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.add_to_cart.ProductCardAddToBasketButtonNotEnable
import com.cysanex.fid.android.design.components.compose.add_to_cart.ProductCardNalSeeButton
import com.cysanex.fid.android.design.components.compose.add_to_cart.ProductCardSAddToCartMoreOrLessComponent
import com.cysanex.fid.android.design.components.compose.add_to_cart.ProductCardSubstitutionButton
import com.cysanex.fid.android.design.components.compose.add_to_favorite.AddToFavoriteComponent
import com.cysanex.fid.android.design.components.compose.add_to_favorite.BaseAddToFavoriteComponent
import com.cysanex.fid.android.design.components.compose.plp.PlpType
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.models.offer.PromoType

/**
 * Base button row of a product card
 * @param modifier Modifier for the main component
 * @param basketModel see [BasketSModel]
 * @param onQuantityChange callback for quantity changed
 * @param onSeeMoreClick callback for on details click
 * @param onSubstitutionClick callback for on Substitution click
 * @param quantityStep for the step you wanna increase or decrease the quantity
 * @param type see [PlpType]
 * @param productContent content placed into the row, after the button, like the favorite button
 * @param showSeeButton shows the see button instead of the basket controls
 */
@Composable
fun ProductCardsBaseButtonComponent(
    modifier: Modifier = Modifier,
    basketModel: BasketSModel,
    onQuantityChange: (newQuantity: Int, oldQuantity: Int) -> Unit = { _, _ -> },
    onSeeMoreClick: () -> Unit = {},
    onSubstitutionClick: () -> Unit = {},
    quantityStep: Int? = null,
    type: PlpType? = PlpType.UNKNOWN,
    productContent: @Composable RowScope.(modifier: Modifier) -> Unit = {},
    showSeeButton: Boolean = false
) {

    // PROMO_AREA cards get a wider basket control (0.7) and a tighter 4dp gap before the trailing
    // content. Every other type, including null, uses 0.6 and 16dp. In a 300dp row, 0.6 gives the
    // button 180dp.
    val (productWeight, productTitlePadding) = when (type) {
        PlpType.PROMO_AREA -> 0.7f to 4.dp
        else -> 0.6f to 16.dp
    }

    // The row height is fixed at 40dp, so every state and the trailing content must fit within it.
    Row(
        modifier = modifier
            .height(40.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // showSeeButton wins over basketModel, so no basket state is shown while it is true.
        if (showSeeButton) {
            ProductCardNalSeeButton(
                modifier = Modifier.fillMaxWidth(productWeight),
                onSeeMoreClick = onSeeMoreClick
            )
        } else {

            when (basketModel) {
                // Hidden still takes the button's share of the row, showing a disabled add button
                // instead of leaving a gap.
                BasketSModel.Hidden -> {
                    ProductCardAddToBasketButtonNotEnable(
                        modifier = Modifier.fillMaxWidth(productWeight)
                    )
                }

                is BasketSModel.InBasket -> {
                    // The old quantity is read from basketModel when this lambda is built. Callers
                    // therefore get the quantity the card was showing, and a null quantityStep
                    // means steps of 1.
                    ProductCardSAddToCartMoreOrLessComponent(
                        modifier = Modifier.fillMaxWidth(productWeight),
                        quantity = basketModel.quantity,
                        maxQuantity = basketModel.maxQuantity,
                        stepQuantity = quantityStep ?: 1,
                        onNewQuantity = { onQuantityChange(it, basketModel.quantity) }
                    )
                }

                // Loading reuses the quantity control in a disabled form, with the same width
                // fraction, so the row keeps its layout while a basket change is pending.
                BasketSModel.Loading -> {
                    ProductCardSAddToCartMoreOrLessComponent(
                        modifier = Modifier.fillMaxWidth(productWeight),
                        disabled = true
                    )
                }
                BasketSModel.SeeMore -> ProductCardNalSeeButton(
                    modifier = Modifier.fillMaxWidth(productWeight),
                    onSeeMoreClick = onSeeMoreClick
                )

                // The substitution state replaces the basket control with a button that only
                // reports the click through onSubstitutionClick.
                BasketSModel.SubstituteBasket -> {
                    ProductCardSubstitutionButton(
                        modifier = Modifier.fillMaxWidth(productWeight),
                        onClick = onSubstitutionClick
                    )
                }
            }
        }

        // Trailing content is always placed after the button, whatever the state. It receives the
        // padding modifier and decides itself whether to apply it.
        productContent(Modifier.padding(horizontal = productTitlePadding))

    }
}

/**
 * @param modifier Modifier for the main component
 * @param basketModel see [BasketSModel]
 * @param isFavorite if the product is in the favorite or not
 * @param type see [PlpType]
 * @param favoriteEnabled passed to the favorite button
 * @param showFavorite if You want to show the favorite button
 * @param onQuantityChange callback for quantity changed
 * @param onFavoriteClick callback for on favorite click
 * @param onSeeMoreClick callback for on details click
 * @param onSubstitutionClick callback for on Substitution click
 * @param promoType see [PromoType]
 * @param quantityStep for the step you wanna increase or decrease the quantity
 * @param showSeeButton shows the see button instead of the basket controls
 */
@Composable
fun ProductCardsButtonComponent(
    modifier: Modifier = Modifier,
    basketModel: BasketSModel,
    isFavorite: Boolean = false,
    type: PlpType? = PlpType.UNKNOWN,
    favoriteEnabled: Boolean = false,
    showFavorite: Boolean = true,
    onQuantityChange: (newQty: Int, oldQty: Int) -> Unit = { _, _ -> },
    onFavoriteClick: () -> Unit = {},
    onSeeMoreClick: () -> Unit = {},
    onSubstitutionClick: () -> Unit = {},
    promoType: PromoType? = null,
    quantityStep: Int? = null,
    showSeeButton: Boolean = false
) {

    // Only PromoType.UNKNOWN gets mainPrimary. A null promoType, which is the default, and every
    // real promo type get primary.
    val imageTint = if (promoType == PromoType.UNKNOWN) {
        DsColor.mainPrimary
    } else {
        DsColor.primary
    }

    ProductCardsBaseButtonComponent(
        modifier = modifier,
        basketModel = basketModel,
        onQuantityChange = onQuantityChange,
        onSeeMoreClick = onSeeMoreClick,
        onSubstitutionClick = onSubstitutionClick,
        quantityStep = quantityStep,
        type = type,
        showSeeButton = showSeeButton,
        productContent = { productTitlePadding ->
            if (showFavorite) {
                // imageTint is passed positionally as the last argument, so it must stay in that
                // slot if the parameter order of AddToFavoriteComponent changes.
                AddToFavoriteComponent(
                    isFavorite = isFavorite,
                    modifier = productTitlePadding,
                    enabled = favoriteEnabled,
                    onClick = onFavoriteClick,
                    imageTint
                )
            }
        }
    )
}

/**
 * @param modifier Modifier for the main component
 * @param basketModel see [BasketSModel]
 * @param isFavorite if the product is in the favorite or not
 * @param onQuantityChange callback for quantity changed
 * @param onFavoriteClick callback for on favorite click
 * @param onSeeMoreClick callback for on details click
 * @param onSubstitutionClick callback for on Substitution click
 * @param onMenuAction callback for dropdown click
 */
@Composable
fun ProductCardsButtonWithDropDownMenuComponent(
    modifier: Modifier = Modifier,
    basketModel: BasketSModel,
    isFavorite: Boolean = false,
    onQuantityChange: (newQty: Int, oldQty: Int) -> Unit = { _, _ -> },
    onFavoriteClick: () -> Unit = {},
    onSeeMoreClick: () -> Unit = {},
    onSubstitutionClick: () -> Unit = {},
    onMenuAction: () -> Unit = {}
) {
    // Only the basket callbacks are forwarded here. type and quantityStep keep their defaults, so
    // this variant always uses the 0.6 and 16dp layout and steps of 1.
    ProductCardsBaseButtonComponent(modifier = modifier,
        basketModel = basketModel, productContent = {
            var expanded by remember { mutableStateOf(false) }
            Box(
                contentAlignment = Alignment.Center
            ) {
                // The expanded state lives inside the trailing content and starts closed. Each
                // item closes the menu before calling its callback, so the menu is already gone
                // when the action runs.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false }
                ) {

                    // favorite
                    DropdownMenuItem(
                        text = {
                            Text(
                                stringResource(
                                    id = if (isFavorite) {
                                        R.string.dropdown_favorite_remove_item_title
                                    } else {
                                        R.string.dropdown_favorite_add_item_title
                                    }
                                )
                            )
                        },
                        onClick = {
                            expanded = false
                            onFavoriteClick()
                        },
                        trailingIcon = {
                            BaseAddToFavoriteComponent(
                                isFavorite = isFavorite, modifier = Modifier.width(16.dp),
                                false,
                                imageTint = DsColor.primary,
                                checkedTint = DsColor.primary,
                                size = 24
                            )
                        }
                    )

                    HorizontalDivider()

                    DropdownMenuItem(
                        text = {},
                        onClick = {
                            expanded = false
                            onMenuAction()
                        },
                        trailingIcon = {}
                    )
                }
                // Tapping this button is the only way the menu opens.
                IconButton(onClick = { expanded = true }) {

                }
            }
        }, onQuantityChange = onQuantityChange,
        onSeeMoreClick = onSeeMoreClick, onSubstitutionClick = onSubstitutionClick
    )
}

@Preview
@Composable
private fun NewProductCardsMultiplesChoicesComponentPreview() {
    ProductCardsButtonWithDropDownMenuComponent(
        modifier = Modifier
            .padding(8.dp), basketModel = BasketSModel.SubstituteBasket
    )
}

@Preview
@Composable
private fun NewProductCardsButtonNotEnableComponentPreview() {
    ProductCardsButtonComponent(modifier = Modifier, basketModel = BasketSModel.Hidden)
}

@Preview
@Composable
private fun NewProductCardsButtonSubstitutionComponentPreview() {
    ProductCardsButtonComponent(
        modifier = Modifier,
        basketModel = BasketSModel.SubstituteBasket,
        promoType = PromoType.UNKNOWN
    )
}

@Preview
@Composable
private fun NewProductCardsButtonSeeMoreComponentPreview() {
    ProductCardsButtonComponent(modifier = Modifier, basketModel = BasketSModel.SeeMore)
}

@Preview
@Composable
private fun NewProductCardsButtonLoadingComponentPreview() {
    ProductCardsButtonComponent(modifier = Modifier, basketModel = BasketSModel.Loading)
}

@Preview
@Composable
private fun NewProductCardsButtonQuantityNullComponentPreview() {
    // InBasket with quantity 0 previews the quantity control at its lowest value.
    ProductCardsButtonComponent(
        modifier = Modifier,
        basketModel = BasketSModel.InBasket(quantity = 0, 50)
    )
}

@Preview
@Composable
private fun NewProductCardsButtonQuantityComponentPreview() {
    ProductCardsButtonComponent(
        modifier = Modifier,
        basketModel = BasketSModel.InBasket(quantity = 5, 50)
    )
}
