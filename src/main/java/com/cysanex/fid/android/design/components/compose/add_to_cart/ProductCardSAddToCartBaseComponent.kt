/*
 * Builds the Compose buttons for the S product card: an add-to-basket button, a disabled copy of
 * it, a substitution button, a "nal see" button and a quantity stepper. Every button is drawn
 * through ProductCardButtonBaseComponent. ProductCardSAddToCartMoreOrLessComponent chooses between
 * the add-to-basket button and AddToCartMoreOrLessBaseComponent, and turns each tap into a new
 * quantity by adding or subtracting step. Nothing here keeps state: the caller owns quantity and
 * must pass the value from onQuantityChange back in before the UI changes. The previews at the end
 * render the variants inside OneAppTheme.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.AddToCartMoreOrLessBaseComponent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.design.theme.m3.body_l

/**
 * Displays an add-to-cart component for the "S" product card bundle.
 *
 * This component switches between two UI modes:
 * - `AddToCartMoreOrLess` when the product is already in the cart or the cart is expanded.
 * - `ProductCardAddToBasketButton` (a longer "Add to basket" button) when the product is not in the cart.
 *
 * Use the `isExpanded`, `step`, and `maxQuantity` parameters to control
 * how users interact with the cart and how styles adjust for the "S" card variant.
 *
 * @param modifier Modifier for the component.
 * @param isExpanded Indicates whether the component should show the expanded "add to cart" state.
 * @param quantity Current quantity of the product in the cart.
 * @param maxQuantity Maximum quantity that the user can add to the cart.
 * @param step Amount by which the quantity changes when using +/- controls
 * @param onQuantityChange callback triggered when the quantity changes (return new quantity value)
 * @param iconSize Size of icons used in the "more or less" view
 * @param spacing Spacing between components in the "more or less" view
 * @param padding Padding of the "more or less" button
 * @param textStyle Style of the text in the components
 */
@Composable
fun ProductCardSAddToCartMoreOrLessComponent(
    modifier: Modifier = Modifier,
    isExpanded : Boolean = false,
    quantity : Int = 0,
    maxQuantity : Int = 0,
    step : Int = 1,
    onQuantityChange : (Int) -> Unit = {},
    iconSize: Int = 16,
    spacing: Int = 12,
    padding: Int = 16,
    textStyle: TextStyle = body_l
){
    // The plain button appears only when quantity is exactly 0 and isExpanded is false. Any other
    // quantity, or isExpanded true, goes to the stepper. Example: quantity 0 and step 1 give a
    // button whose tap reports 1.
    if(quantity == 0 && !isExpanded) {
        // Use shared component
        ProductCardAddToBasketButton(
            modifier = modifier,
            textStyle = textStyle,
            onClick = {onQuantityChange((quantity + step))}
        )
    } else {
        // The stepper receives maxQuantity but not step, because the step arithmetic stays in the
        // lambdas below. With quantity 2 and step 1, plus reports 3 and minus reports 1. Both
        // lambdas read the quantity from this composition, so a second tap before the caller
        // recomposes is counted from the same old value. This function clamps neither result.
        AddToCartMoreOrLessBaseComponent(
            modifier = modifier,
            buttonPadding = padding.dp,
            iconSize = iconSize.dp,
            spacing = spacing.dp,
            containerColor = DsColor.white,
            containerBorderColor = DsColor.white,
            textColor = DsColor.white,
            textStyle = textStyle,
            iconTintColor = DsColor.primary,
            textAndButtonTintColor = DsColor.primary,
            isExpanded = isExpanded,
            quantity = quantity,
            maxQuantity = maxQuantity,
            onIncreaseQuantity = { onQuantityChange((quantity + step)) },
            onDecreaseQuantity = { onQuantityChange((quantity - step)) },
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Draws an outlined button with the substitution label and the replace-arrows icon in primary on
 * white. The 1dp primary border comes from the card, not the Button. fillMaxHeight makes the inner
 * button fill the height that the caller's modifier gives the card.
 */
@Composable
fun ProductCardSubstitutionButton(
    modifier: Modifier = Modifier,
    iconSize : Int = 24,
    onClick: () -> Unit = {}
) {
    OutlinedCard(
        modifier = modifier,
        border = BorderStroke(
            width = 1.dp,
            color = DsColor.primary
        )
    ) {
        ProductCardButtonBaseComponent(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.product_card_substitution),
            textColor = DsColor.primary,
            containerColor = DsColor.white,
            iconColor = DsColor.primary,
            icon = R.drawable.ds_ic_arrows_replace,
            iconSize = iconSize,
            onClick = onClick
        )
    }
}


/**
 * Draws a filled primary button with a white icon and label. It is the button the S component
 * shows at quantity 0. textStyle defaults to labelLarge here, but the S component passes its own
 * style, body_l by default.
 */
@Composable
fun ProductCardAddToBasketButton(
    modifier: Modifier = Modifier,
    iconSize: Int = 24,
    textStyle: TextStyle = MaterialTheme.typography.labelLarge,
    onClick: () -> Unit = {}
){
    ProductCardButtonBaseComponent(
        modifier = modifier,
        text = stringResource(R.string.product_card_add_to_cart),
        textColor = DsColor.white,
        iconColor = DsColor.white,
        containerColor = DsColor.primary,
        icon = R.drawable.add_to_basket_card_plus,
        onClick = onClick,
        iconSize = iconSize,
        textStyle = textStyle
    )
}

/**
 * Looks like ProductCardAddToBasketButton but passes enabled false and an empty onClick. The
 * Button's disabled colours apply, because buttonColors overrides only the enabled containerColor.
 * Unlike the enabled version, the text style is fixed to labelLarge and cannot be changed.
 */
@Composable
fun ProductCardAddToBasketButtonNotEnable(
    modifier: Modifier = Modifier,
    iconSize: Int = 24,
){
    ProductCardButtonBaseComponent(
        modifier = modifier,
        text = stringResource(R.string.product_card_add_to_cart),
        enabled = false,
        textColor = DsColor.white,
        iconColor = DsColor.white,
        containerColor = DsColor.primary,
        icon = R.drawable.add_to_basket_card_plus,
        onClick = { },
        iconSize = iconSize,
        textStyle = MaterialTheme.typography.labelLarge
    )
}

/**
 * Uses the same outlined layout as the substitution button, with the "nal see" string and icon. It
 * exposes no iconSize, so the base default of 24 applies.
 */
@Composable
fun ProductCardNalSeeButton(
    modifier: Modifier = Modifier,
    onClick : () -> Unit = {}
){
    OutlinedCard(
        modifier = modifier,
        border = BorderStroke(
            width = 1.dp,
            color = DsColor.primary
        )
    ) {
        ProductCardButtonBaseComponent(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.product_card_nal_see),
            textColor = DsColor.primary,
            containerColor = DsColor.white,
            iconColor = DsColor.primary,
            icon = R.drawable.ds_nal_see,
            onClick = onClick
        )
    }
}


/**
 * Shared body of every button in this file. Only containerColor goes into buttonColors; the text
 * and icon colours are applied to the children directly. The 0dp content padding lets the centred
 * row use the button's full width, which matters on narrow weighted cards.
 */
@Composable
fun ProductCardButtonBaseComponent(
    modifier: Modifier = Modifier,
    text : String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    textColor : Color,
    iconColor : Color,
    containerColor : Color,
    @DrawableRes icon : Int,
    onClick : () -> Unit = {},
    iconSize: Int = 24,
    textStyle: TextStyle = MaterialTheme.typography.labelLarge
){
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When isLoading is true, the icon and label are replaced by a spinner that is
            // iconSize wide and tinted with textColor. No function in this file passes true.
            if (!isLoading) {
                // The width includes the horizontal padding. With iconSize 24, the 4dp on each
                // side leaves 16dp for the drawn icon. The content description is the same
                // add-to-cart string whatever icon is passed.
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = stringResource(R.string.basket_add_to_cart),
                    modifier = Modifier
                        .width(width = iconSize.dp)
                        .padding(horizontal = 4.dp)
                        .align(Alignment.CenterVertically),
                    tint = iconColor
                )
                // FontWeight.Bold overrides any weight in textStyle. maxLines 1 keeps long
                // translated labels from growing the button's height.
                Text(
                    text = text,
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    color = textColor,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    style = textStyle
                )
            } else {
                // The spinner takes only a width, so its size follows iconSize like the icon it
                // replaces.
                CircularProgressIndicator(
                    modifier = Modifier
                        .width(iconSize.dp)
                        .align(Alignment.CenterVertically),
                    color = textColor,
                )
            }
        }
    }
}

/**
 * Shows the enabled add-to-basket button with every default.
 */
@Preview
@Composable
private fun ProductCardAddToBasketPreview() {
    OneAppTheme {
        ProductCardAddToBasketButton()
    }
}

/**
 * Shows the "nal see" outlined button alone.
 */
@Preview
@Composable
private fun ProductCardNalSee() {
    OneAppTheme {
        ProductCardNalSeeButton()
    }
}

/**
 * Places the two buttons side by side with equal weights, as they would sit on a card. The stepper
 * is expanded at quantity 1 of 10.
 */
@Preview
@Composable
private fun ProductCardEnabledPreview() {
    OneAppTheme {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ProductCardNalSeeButton(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
            )
            // isExpanded true sends this call to the stepper branch. Quantity 1 alone would
            // already do that.
            ProductCardSAddToCartMoreOrLessComponent(
                modifier = Modifier
                    .weight(1f),
                quantity = 1,
                maxQuantity = 10,
                step = 1,
                isExpanded = true

            )
        }
    }
}
/**
 * Shows the stepper with quantity 2 and maxQuantity 10.
 */
@Preview
@Composable
private fun ProductCardAddToCartMoreOrLessComponentPreview(){
    OneAppTheme {
        ProductCardSAddToCartMoreOrLessComponent(
            isExpanded = true,
            quantity = 2,
            maxQuantity = 10)
    }
}

/**
 * With all defaults, quantity is 0 and isExpanded is false, so this renders the add-to-basket
 * button, not the stepper.
 */
@Preview
@Composable
private fun ProductCardAddToCartMoreOrLessQuantityNullComponentPreview(){
    OneAppTheme {
        ProductCardSAddToCartMoreOrLessComponent()
    }
}

/**
 * isExpanded true with quantity 0 and maxQuantity 0 renders the stepper branch at zero. No loading
 * flag is passed anywhere on this path.
 */
@Preview
@Composable
private fun ProductCardAddToCartMoreOrLessLoadingComponentPreview(){
    OneAppTheme {
        ProductCardSAddToCartMoreOrLessComponent(isExpanded = true)
    }
}


@Preview
@Composable
private fun ProductCardSubstitutionPreview(){
    // Shows the substitution button at its default 24 icon size.
    OneAppTheme {
        ProductCardSubstitutionButton()
    }
}
