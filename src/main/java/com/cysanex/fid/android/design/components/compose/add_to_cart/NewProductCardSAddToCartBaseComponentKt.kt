package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.AddToCartMoreOrLessBaseComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.design.theme.oneAppTheme

/**
 * Add to basket button of the product card S for Add to Cart component.
 *
 * @param modifier Modifier to be applied to the layout.
 * @param onClick Callback function invoked when the component clicked.
 */
@Composable
fun ProductCardAddToBasketButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},

    ) {
    ProductCardButtonBaseComponent(
        modifier = modifier,
        text = stringResource(R.string.product_card_add_to_cart),
        textColor = ColorPalette.getColor23(),
        tintLeftIconColor = ColorPalette.getColor23(),
        buttonBackgroundColor = ColorPalette.getColor1(),
        leftIcon = R.drawable.add_to_basket_card_plus,
        onClick = onClick
    )
}
@Composable
fun ProductCardAddToBasketButtonNotEnable(
    modifier: Modifier = Modifier,
    ) {
    // This variant only ever renders disabled, so its click handler is empty.
    ProductCardButtonBaseComponent(
        modifier = modifier,
        text = stringResource(R.string.product_card_add_to_cart),
        enabled = false,
        textColor = ColorPalette.getColor23(),
        tintLeftIconColor = ColorPalette.getColor23(),
        buttonBackgroundColor = ColorPalette.getColor1(),
        leftIcon = R.drawable.add_to_basket_card_plus,
        onClick = { }
    )
}


/**
 * Preview of the product Card Button for Add to Basket component.
 */
@Preview
@Composable
private fun ProductCardAddToBasketPreview() {
    oneAppTheme {
        ProductCardAddToBasketButtonNotEnable()
        ProductCardAddToBasketButton()
    }
}
/**
 * A composable function representing the base button of the product card.
 *
 * @param modifier Modifier to be applied to the layout.
 * @param text Text to display on the button.
 * @param enabled Whether the component is enabled or disabled. Default is true.
 * @param isLoading Whether the component is in a loading state. Default is false.
 * @param textColor Color of the text displayed on the button.
 * @param tintLeftIconColor Tint color of the left icon on the button.
 * @param buttonBackgroundColor Background color of the button.
 * @param leftIcon Resource ID of the left icon to display.
 * @param onClick Callback triggered when the button is clicked. Default is an empty lambda.
 */
@Composable
fun ProductCardButtonBaseComponent(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    textColor: Color,
    tintLeftIconColor: Color,
    buttonBackgroundColor: Color,
    @DrawableRes leftIcon: Int,
    onClick: () -> Unit = {},
) {
    // When enabled is false, Material3 draws its own disabled colors, so buttonBackgroundColor
    // applies only to the enabled button.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = buttonBackgroundColor
        )
    ) {
        // While loading, the spinner replaces both icon and label. It takes textColor so it
        // contrasts with the button background the same way the text does.
        if (!isLoading) {
            // The 4dp horizontal padding sits inside the 24dp size, which leaves 16dp of width for
            // the glyph.
            Icon(
                painter = painterResource(leftIcon),
                contentDescription = stringResource(R.string.basket_add_to_cart),
                modifier = Modifier
                    .size(24.dp)
                    .padding(horizontal = 4.dp),
                tint = tintLeftIconColor,

                )
            Text(
                text = text,
                color = textColor,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge
            )

        } else {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterVertically),
                color = textColor,
            )
        }
    }
}
/**
 * Preview of the product Card Button for Nal See component.
 */
@Preview
@Composable
private fun ProductCardNalSee() {
    oneAppTheme {
        ProductCardNalSeeButton()
    }
}

/**
 * A composable function representing a Button with "Nal See" as an option.
 *
 * This component is styled with a border and displays an icon and the "Nal See" text.
 *
 * @param modifier Modifier to be applied to the layout.
 * @param onClick Callback triggered when the button is clicked. Default is an empty lambda.
 */
@Composable
fun ProductCardNalSeeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Card(
        modifier = modifier,
        border = BorderStroke(
            1.dp,
            ColorPalette.getColor1()
        )
    ) {
        // The inverted palette, getColor1 content on getColor23 background, sets this outlined
        // style apart from the filled add button. The Card supplies the border around it.
        ProductCardButtonBaseComponent(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.product_card_nal_see),
            textColor = ColorPalette.getColor1(),
            tintLeftIconColor = ColorPalette.getColor1(),
            buttonBackgroundColor = ColorPalette.getColor23(),
            leftIcon = R.drawable.ds_nal_see,
            onClick = onClick
        )
    }
}
/**
 * Composable function for the Add to Cart More Or
 * Less Base component that includes a button to add more or
 * less items to the cart.
 *
 * @param modifier Modifier for customizing the component's appearance and behavior.
 * @param isLoading Flag indicating whether the component is in a loading state.
 * @param quantityInBasket The current quantity of items in the basket.
 * @param maxQuantity The maximum quantity of items allowed in the basket.
 * @param incrementQuantity The amount by which to increment or decrement the quantity.
 * @param onQuantityClick Callback function called when the quantity is changed.
 */
@Composable
fun ProductCardSAddToCartMoreOrLessComponent(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    quantityInBasket: Int = 0,
    maxQuantity: Int = 0,
    incrementQuantity: Int = 1,
    onQuantityClick: (Int) -> Unit = {},
) {
    // The local quantity is reset whenever the parent passes a different quantityInBasket. Between
    // clicks and that update, the displayed value runs ahead of the basket.
    var quantity by remember(quantityInBasket) { mutableIntStateOf(quantityInBasket) }
    // Only a zero quantity that is not loading shows the plain add button. A loading state shows
    // the stepper even at zero, so its spinner replaces the button.
    if (quantity == 0 && !isLoading)
        // From zero, the new total equals incrementQuantity. So passing the increment here reports
        // the same value as the total passed by the stepper callbacks. With an increment of 1, the
        // callback receives 1.
        ProductCardAddToBasketButton(
            modifier = modifier,
            onClick = {
                quantity += incrementQuantity
                onQuantityClick(incrementQuantity)
            }
        )
    else AddToCartMoreOrLessBaseComponent(
        modifier = modifier,
        horizontalPadding = 16.dp,
        verticalPadding = 16.dp,
        innerHorizontalPadding = 12.dp,
        quantityLabelBackgroundColor = ColorPalette.getColor23(),
        minusButtonBackgroundColor = ColorPalette.getColor23(),
        plusButtonBackgroundColor = ColorPalette.getColor23(),
        quantityLabelTextTypography = Typography.bodyMedium(),
        quantityLabelTextColor = ColorPalette.getColor1(),
        quantityButtonColor = ColorPalette.getColor1(),

        isLoading = isLoading,
        quantityInBasket = quantity,
        maxQuantity = maxQuantity,
        increaseQuantity = {
            quantity += incrementQuantity
            onQuantityClick(quantity)
        },
        decreaseQuantity = {
            quantity -= incrementQuantity
            onQuantityClick(quantity)
        }
    )
}

/**
 * Preview of the Add to Cart More Or Less component with a quantity.
 */
@Preview
@Composable
private fun ProductCardAddToCartMoreOrLessComponentPreview() {
    oneAppTheme {
        // A quantity of 2 out of 5 previews the stepper instead of the add button.
        ProductCardSAddToCartMoreOrLessComponent(maxQuantity = 5, quantityInBasket = 2)
    }
}

/**
 * Preview of the Add to Cart More Or Less component in loading state.
 */
@Preview
@Composable
private fun ProductCardAddToCartMoreOrLessLoadingComponentPreview() {
    oneAppTheme {
        // With a zero quantity and loading set, this previews the spinner inside the stepper.
        ProductCardSAddToCartMoreOrLessComponent(isLoading = true)
    }
}

/**
 * Preview of the Add to Cart More Or Less component without quantity.
 */
@Preview
@Composable
private fun ProductCardAddToCartMoreOrLessQuantityNullComponentPreview() {
    oneAppTheme {
        // A zero quantity without loading previews the plain add button.
        ProductCardSAddToCartMoreOrLessComponent(quantityInBasket = 0)
    }
}

/**
 * A composable function representing a Button with "Substitute" as an option.
 *
 * This component is styled with a border and displays an icon and the "Substitute" text.
 *
 * @param modifier Modifier to be applied to the layout.
 * @param onClick Callback triggered when the button is clicked. Default is an empty lambda.
 */
@Composable
fun ProductCardSubstitutionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {

    Card(
        modifier = modifier,
        border = BorderStroke(
            1.dp,
            ColorPalette.getColor1()
        ),
    ) {
        // This uses the same outlined layout as the Nal See button, with only the label and icon
        // changed.
        ProductCardButtonBaseComponent(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.product_card_substitution),
            textColor = ColorPalette.getColor1(),
            tintLeftIconColor = ColorPalette.getColor1(),
            buttonBackgroundColor = ColorPalette.getColor23(),
            leftIcon = R.drawable.ds_ic_arrows_replace,
            onClick = onClick
        )
    }
}
/**
 * Preview of the product Card Button for "Substitute"  component.
 */
@Preview
@Composable
private fun ProductCardSubstitutionPreview() {
    oneAppTheme {
        ProductCardSubstitutionButton()
    }
}
