/*
 * Jetpack Compose add-to-cart controls: a priced button, a disabled placeholder, a button that
 * opens a quantity choice, two minus/quantity/plus steppers and two icon-only cart buttons. All of
 * them except the placeholder take an isLoading flag that swaps the label, quantity or image for a
 * circular progress indicator. The components keep no state of their own apart from remembered
 * constant heights. Quantity, limits and loading come from the caller, and taps go back out
 * through lambdas. Each stepper compares quantity with maxQuantity to decide whether the plus
 * control is shown or enabled. Previews at the end render the variants inside OneAppThemeM3.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator as MaterialCircularProgressIndicator
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.design.theme.m3.button_s
import com.cysanex.fid.android.design.theme.m3.title_s

/**
 * Main button: a centred label plus an optional price badge at the end. The enabled flag picks
 * between the normal and disabled colour parameters for the container, the label, the badge
 * background and the price text. isLoading does not change enabled, so a loading button keeps its
 * enabled colours.
 */
@Composable
fun AddToCartComponent(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    showShimmer: Boolean = false,
    containerColor: Color = DsColor.primaryAlternative,
    disabledContainerColor: Color = DsColor.grey40,
    disabledContentColor: Color = DsColor.grey20,
    priceBackgroundColor: Color = DsColor.green,
    disabledPriceBackgroundColor: Color = DsColor.grey60,
    disabledPriceColor: Color = DsColor.grey20,
    price: String,
    text: String = stringResource(R.string.basket_add_to_cart),
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    // The Button stays enabled during loading, so taps still reach this lambda. The isLoading
    // check is the only thing that keeps onClick from firing then.
    Button(
        // Clicks are ignored while loading
        onClick = {
            if (!isLoading) {
                onClick()
            }
        },
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            disabledContainerColor = disabledContainerColor
        )
    ) {
        // Button content runs in a RowScope, which is why align(Alignment.CenterVertically) is
        // available. The 22dp spinner replaces both the label and the price.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(22.dp)
                    .align(Alignment.CenterVertically),
                color = DsColor.white
            )
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In the Row, weight(1f) gives the label whatever width the price badge leaves.
                // TextAlign.Center then centres the text in that space rather than across the
                // whole button.
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    color = if (enabled) {
                        DsColor.white
                    } else {
                        disabledContentColor
                    },
                    textAlign = TextAlign.Center,
                    style = button_s
                )

                // An empty price string removes the badge completely, and the weighted label then
                // takes the full width (see AddToCartEmptyComponentPreview).
                if (price.isNotEmpty()) {
                    // dsShimmer is first in the chain and so wraps the clip, background and
                    // padding that follow. It receives showShimmer, a 4dp rounded shape and
                    // priceBackgroundColor. The 4dp padding sits inside the coloured, clipped
                    // area.
                    Text(
                        text = price,
                        modifier = Modifier
                            .dsShimmer(showShimmer, RoundedCornerShape(4.dp), priceBackgroundColor)
                            .clip(MaterialTheme.shapes.small)
                            .background(
                                if (enabled) {
                                    priceBackgroundColor
                                } else {
                                    disabledPriceBackgroundColor
                                }
                            )
                            .padding(4.dp),
                        color = if (enabled) {
                            DsColor.white
                        } else {
                            disabledPriceColor
                        },
                        fontWeight = FontWeight.Bold,
                        style = title_s
                    )
                }
            }
        }
    }
}

/**
 * Fixed-height 36dp placeholder that is always disabled and has a no-op onClick. It shows only a
 * dash in grey60 on a grey40 container.
 */
@Composable
fun AddToCartDisabledComponent(modifier: Modifier = Modifier) {
    val buttonHeight = remember { 36.dp }
    Button(
        onClick = {},
        modifier = modifier.height(buttonHeight),
        enabled = false,
        colors = ButtonDefaults.buttonColors(containerColor = DsColor.grey40)
    ) {
        Text(
            "‒",  // Character : U+2012
            color = DsColor.grey60
        )
    }
}

/**
 * Dark button showing a localized quantity text and an up/down chevron, fixed at 40dp high.
 * isLoading has no default, so callers must pass it. Only onClick is exposed; the component does
 * not change the quantity itself.
 */
@Composable
fun AddToCartWithQuantityComponent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    quantity: Int = 1,
    onClick: () -> Unit = {}
) {
    val buttonHeight = remember { 40.dp }
    Button(
        // Clicks are ignored while loading
        onClick = {
            if (!isLoading) {
                onClick()
            }
        },
        modifier = modifier.height(buttonHeight),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(containerColor = DsColor.primaryAlternative)
    ) {
        if (isLoading) {
            // Uses the older Material indicator, not the Material 3 one. Its size is half the
            // button height: 40dp / 2 = 20dp.
            MaterialCircularProgressIndicator(
                modifier = Modifier
                    .size(buttonHeight / 2)
                    .align(Alignment.CenterVertically),
                color = DsColor.white
            )
        } else {
            // The quantity is formatted into the pdp_see_quantity string resource. The 10dp end
            // padding separates the text from the 16dp-wide chevron, which has no content
            // description.
            Text(
                text = stringResource(R.string.pdp_see_quantity, quantity),
                modifier = Modifier.padding(end = 10.dp),
                color = DsColor.white,
                style = button_s
            )
            Icon(
                painter = painterResource(R.drawable.ds_ic_chevrons_up_down),
                contentDescription = null,
                modifier = Modifier.width(16.dp),
                tint = Color.White
            )
        }
    }
}

/**
 * Stepper with a minus icon, the quantity (or a spinner) and a plus icon. When the limit is
 * reached, the plus icon is replaced by a max label. The colours, icon size and quantity padding
 * are all parameters.
 */
@Composable
fun AddToCartMoreOrLessComponent(
    modifier: Modifier = Modifier,
    iconSize: Dp = 20.dp,
    backgroundColor: Color = DsColor.white,
    loaderColor: Color = DsColor.primaryAlternative,
    textColor: Color = DsColor.primaryDark,
    iconColor: Color = DsColor.primary,
    maxTextColor: Color = DsColor.grey60,
    quantityPadding: Dp = 24.dp,
    isLoading: Boolean = false,
    quantity: Int,
    maxQuantity: Int,
    onAddClick: () -> Unit = {},
    onRemoveClick: () -> Unit = {}
) {
    // The border and the background use the same 4dp rounded shape, so the 1dp grey60 outline
    // follows the filled area.
    Row(
        modifier = modifier
            .border(BorderStroke(1.dp, DsColor.grey60), RoundedCornerShape(4.dp))
            .background(backgroundColor, RoundedCornerShape(4.dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This minus button has no enabled flag. It stays tappable while loading, and no lower
        // bound is checked here, so any range rule for removal belongs in onRemoveClick.
        IconButton(onClick = onRemoveClick) {
            Icon(
                painter = painterResource(R.drawable.ds_ic_symbol_minus),
                contentDescription = stringResource(R.string.basket_quantity_button_text_remove_accessibility),
                modifier = Modifier.size(iconSize),
                tint = iconColor
            )
        }

        // The spinner takes the quantity's slot with the same horizontal padding, so the minus and
        // plus controls stay roughly where they were.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(horizontal = quantityPadding)
                    .size(iconSize),
                color = loaderColor
            )
        } else {
            // Screen readers announce this formatted description in place of the bare number. For
            // example, quantity 4 is passed as the string "4" into
            // basket_quantity_button_text_accessibility.
            val quantityDescription = stringResource(
                R.string.basket_quantity_button_text_accessibility,
                quantity.toString()
            )
            Text(
                text = quantity.toString(),
                modifier = Modifier
                    .padding(horizontal = quantityPadding)
                    .semantics { contentDescription = quantityDescription },
                color = textColor,
                style = body_s
            )
        }

        // Only exact equality with a non-zero limit shows the max label. Quantity 10 with max 10
        // shows the label. Quantity 11 with max 10, or 0 with max 0, still shows the plus button.
        if (quantity == maxQuantity && maxQuantity != 0) {
            Text(
                text = stringResource(R.string.basket_max_cell),
                modifier = Modifier.padding(end = 16.dp),
                color = maxTextColor,
                fontSize = 14.sp
            )
        } else {
            // Like the minus button, this plus button stays enabled while loading.
            IconButton(onClick = onAddClick) {
                Icon(
                    painter = painterResource(R.drawable.ds_ic_symbol_plus),
                    contentDescription = stringResource(R.string.basket_quantity_button_text_add_accessibility),
                    modifier = Modifier.size(iconSize),
                    tint = iconColor
                )
            }
        }
    }
}

/**
 * Basket variant: forwards only the state and callbacks, so every size, colour and text style
 * comes from AddToCartMoreOrLessBaseComponent's defaults.
 */
@Composable
fun BasketAddToCartMoreOrLessComponent(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    quantity: Int,
    maxQuantity: Int,
    onAddClick: () -> Unit = {},
    onRemoveClick: () -> Unit = {}
) {
    AddToCartMoreOrLessBaseComponent(
        modifier = modifier,
        isLoading = isLoading,
        quantity = quantity,
        maxQuantity = maxQuantity,
        onAddClick = onAddClick,
        onRemoveClick = onRemoveClick
    )
}

/**
 * Compact stepper whose buttons are disabled rather than left active. Minus is disabled while
 * loading. Plus is disabled while loading or when quantity is at or above maxQuantity. The opt-in
 * is needed for LocalMinimumInteractiveComponentEnforcement.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddToCartMoreOrLessBaseComponent(
    modifier: Modifier = Modifier,
    buttonSize: Dp = 24.dp,
    buttonHorizontalPadding: Dp = 6.dp,
    buttonVerticalPadding: Dp = 6.dp,
    iconColor: Color = DsColor.primary,
    loaderColor: Color = DsColor.primary,
    textColor: Color = DsColor.mainPrimary,
    textStyle: TextStyle = body_s,
    backgroundColor: Color = DsColor.white,
    borderColor: Color = DsColor.grey60,
    isLoading: Boolean = false,
    quantity: Int,
    maxQuantity: Int,
    onAddClick: () -> Unit = {},
    onRemoveClick: () -> Unit = {}
) {
    // This is resolved on every composition, including loading ones where the quantity Text, its
    // only user, is not shown.
    val quantityDescription = stringResource(
        R.string.basket_quantity_button_text_accessibility,
        quantity.toString()
    )
    Row(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(4.dp))
            .border(BorderStroke(1.dp, borderColor), RoundedCornerShape(4.dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Buttons are drawn at their own size instead of the minimum touch target size
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // With the minimum touch target turned off, each button takes exactly 24dp plus 6dp
            // padding on each side: a 36dp-square footprint with the defaults.
            IconButton(
                onClick = onRemoveClick,
                modifier = Modifier
                    .padding(horizontal = buttonHorizontalPadding, vertical = buttonVerticalPadding)
                    .size(buttonSize),
                enabled = !isLoading
            ) {
                Icon(
                    painter = painterResource(R.drawable.ds_ic_symbol_minus),
                    contentDescription = stringResource(R.string.basket_quantity_button_text_remove_accessibility),
                    tint = iconColor
                )
            }
        }

        if (isLoading) {
            // The loading indicator is much smaller than the icons: 13dp with a 2dp stroke, plus
            // 1dp padding on each side, so 15dp wide in total.
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(horizontal = 1.dp)
                    .size(13.dp),
                color = loaderColor,
                strokeWidth = 2.dp
            )
        } else {
            Text(
                text = quantity.toString(),
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .semantics { contentDescription = quantityDescription },
                color = textColor,
                style = textStyle
            )
        }

        // A CompositionLocalProvider applies only inside its own lambda, so the plus button needs
        // a second provider. The first one ends before the quantity slot.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // Because this uses >=, quantity 11 with max 10 also disables plus. With max 0,
            // quantity 0 disables it too, unlike AddToCartMoreOrLessComponent, which keeps its
            // plus button in that case.
            val isMaxQuantity = quantity >= maxQuantity
            IconButton(
                onClick = onAddClick,
                modifier = Modifier
                    .padding(horizontal = buttonHorizontalPadding, vertical = buttonVerticalPadding)
                    .size(buttonSize),
                enabled = !isLoading && !isMaxQuantity
            ) {
                // The tint is explicit, so it overrides the IconButton's disabled content colour.
                // At the limit the icon turns grey60. While loading below the limit it keeps
                // iconColor even though the button is disabled.
                Icon(
                    painter = painterResource(R.drawable.ds_ic_symbol_plus),
                    contentDescription = stringResource(R.string.basket_quantity_button_text_add_accessibility),
                    tint = if (isMaxQuantity) DsColor.grey60 else iconColor
                )
            }
        }
    }
}

/**
 * Square cart icon button. While loading it becomes a spinner of the same size, and the clickable
 * image is removed, so no taps are handled until loading ends.
 */
@Composable
fun AddToCartImageComponent(
    modifier: Modifier = Modifier,
    imageSize: Dp = 40.dp,
    backgroundColor: Color = DsColor.primary,
    loaderColor: Color = DsColor.primary,
    isLoading: Boolean = false,
    onClick: () -> Unit = {}
) {
    if (isLoading) {
        CircularProgressIndicator(
            modifier = modifier.size(imageSize),
            color = loaderColor
        )
    } else {
        // clip comes before clickable and background, so the ripple and the fill both have rounded
        // corners. The 8dp padding insets the white-tinted drawable inside the 40dp tile, leaving
        // 24dp for the icon.
        Image(
            painter = painterResource(R.drawable.ds_ic_cart_plus),
            contentDescription = stringResource(R.string.basket_add_to_cart),
            modifier = modifier
                .size(imageSize)
                .clip(RoundedCornerShape(4.dp))
                .clickable { onClick() }
                .background(backgroundColor)
                .padding(8.dp),
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}

/**
 * Basket icon button. When loading, a Box of imageSize keeps the 36dp footprint and centres a
 * smaller 20dp spinner in it.
 */
@Composable
fun BasketAddToCartImageComponent(
    modifier: Modifier = Modifier,
    imageSize: Dp = 36.dp,
    backgroundColor: Color = DsColor.primary,
    loaderColor: Color = DsColor.primary,
    isLoading: Boolean = false,
    onClick: () -> Unit = {}
) {
    if (isLoading) {
        Box(
            modifier = modifier.size(imageSize),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(horizontal = 1.dp)
                    .size(20.dp),
                color = loaderColor,
                strokeWidth = 2.dp
            )
        }
    } else {
        // Here clickable comes before clip, so the clip applies to the background and the drawable
        // but not to the click indication. There is no padding or colour filter, so the drawable
        // fills the 36dp with its own colours.
        Image(
            painter = painterResource(R.drawable.ds_ic_cart_2),
            contentDescription = stringResource(R.string.basket_add_to_cart),
            modifier = modifier
                .size(imageSize)
                .clickable { onClick() }
                .clip(RoundedCornerShape(4.dp))
                .background(backgroundColor)
        )
    }
}

/*
 PREVIEWS
 */

@DevicePreviews
@Composable
private fun AddToCartComponentPreview() {
    // Stacks four variants in one padded column to compare them side by side.
    OneAppThemeM3 {
        Column(modifier = Modifier.padding(20.dp)) {
            AddToCartComponent(price = "2.54€")

            AddToCartDisabledComponent()

            // Quantity 4 of 10: both the minus and plus icons show.
            AddToCartMoreOrLessComponent(
                quantity = 4,
                maxQuantity = 10
            )

            AddToCartImageComponent()
        }
    }
}

@DevicePreviews
@Composable
private fun AddToCartImageComponentPreview() {
    OneAppThemeM3 {
        AddToCartImageComponent()
    }
}

@DevicePreviews
@Composable
private fun BasketAddToCartImageComponentPreview() {
    OneAppThemeM3 {
        BasketAddToCartImageComponent()
    }
}

@DevicePreviews
@Composable
private fun BasketAddToCartImageComponentLoadingPreview() {
    OneAppThemeM3 {
        BasketAddToCartImageComponent(isLoading = true)
    }
}

/**
 * Same priced button with DsColor.primary as the container instead of the default
 * primaryAlternative.
 */
@DevicePreviews
@Composable
private fun AddToCartBleuComponentPreview() {
    OneAppThemeM3 {
        AddToCartComponent(
            price = "2.54€",
            containerColor = DsColor.primary
        )
    }
}

@DevicePreviews
@Composable
private fun AddToCartBleuLoadingComponentPreview() {
    // Loading state: the spinner replaces both the label and the price, while the container keeps
    // its enabled colour.
    OneAppThemeM3 {
        AddToCartComponent(
            price = "2.54€",
            containerColor = DsColor.primary,
            isLoading = true
        )
    }
}

@DevicePreviews
@Composable
private fun AddToCartMoreOrLessComponentPreview() {
    OneAppThemeM3 {
        AddToCartMoreOrLessComponent(
            quantity = 4,
            maxQuantity = 10
        )
    }
}

@DevicePreviews
@Composable
private fun AddToCartMoreOrLessLoadingComponentPreview() {
    OneAppThemeM3 {
        // Loading keeps both icons visible, and in this component both stay tappable.
        AddToCartMoreOrLessComponent(
            quantity = 4,
            maxQuantity = 10,
            isLoading = true
        )
    }
}

@DevicePreviews
@Composable
private fun AddToCartMoreOrLessMaxComponentPreview() {
    OneAppThemeM3 {
        // Quantity equals a non-zero max, so the max label replaces the plus icon.
        AddToCartMoreOrLessComponent(
            quantity = 10,
            maxQuantity = 10
        )
    }
}

@DevicePreviews
@Composable
private fun BasketAddToCartMoreOrLessComponentPreview() {
    OneAppThemeM3 {
        BasketAddToCartMoreOrLessComponent(
            quantity = 4,
            maxQuantity = 10
        )
    }
}

@DevicePreviews
@Composable
private fun BasketAddToCartMoreOrLessLoadingComponentPreview() {
    OneAppThemeM3 {
        BasketAddToCartMoreOrLessComponent(
            quantity = 4,
            maxQuantity = 10,
            isLoading = true
        )
    }
}

@DevicePreviews
@Composable
private fun BasketAddToCartMoreOrLessMaxComponentPreview() {
    // At the limit, the base stepper keeps its plus icon but disables it and tints it grey60.
    OneAppThemeM3 {
        BasketAddToCartMoreOrLessComponent(
            quantity = 10,
            maxQuantity = 10
        )
    }
}

@DevicePreviews
@Composable
private fun AddToCartWithQuantityComponentPreview() {
    OneAppThemeM3 {
        AddToCartWithQuantityComponent(
            isLoading = false,
            quantity = 2
        )
    }
}

@DevicePreviews
@Composable
private fun AddToCartEmptyComponentPreview() {
    OneAppThemeM3 {
        // An empty price hides the badge, so the label spans the whole button.
        AddToCartComponent(price = "")
    }
}

@DevicePreviews
@Composable
private fun AddToCartDisabledComponentPreview() {
    OneAppThemeM3 {
        AddToCartDisabledComponent()
    }
}

@DevicePreviews
@Composable
private fun AddToCartDisabledPreview() {
    OneAppThemeM3 {
        // A disabled button at 36dp tall, with the grey disabled colours on the container, label
        // and price badge.
        AddToCartComponent(
            enabled = false,
            modifier = Modifier.height(36.dp),
            price = "2.54€"
        )
    }
}
