/*
 * Renders a bordered quantity stepper with a minus button, the current quantity (or a small
 * spinner while unavailable), and a plus button that turns into a max label once the cap is
 * reached. AddToCartComponent keeps a local copy of the quantity, changes it on taps and reports
 * each new value through onQuantityClicked. It hands everything to AddToCartMoreOrLessComponent, a
 * thin public wrapper, which passes it on to the private base component that does the layout. The
 * parent stays the source of truth: when it passes a different quantity or availability, the local
 * copy is rebuilt from it. The previews render the top-level component with several fixed inputs.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.productcard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_s

/**
 * Stateful entry point. quantity is the value the parent last committed, and maxQuantity is the
 * cap at which the plus button is replaced, where 0 means no cap.
 */
@Composable
fun AddToCartComponent(
    modifier: Modifier = Modifier,
    isUnavailable: Boolean = false,
    isEnabled: Boolean = true,
    quantity: Int,
    maxQuantity: Int,
    onQuantityClicked: (quantity: Int) -> Unit
) {
    // Keyed on quantity and isUnavailable, so the local counter restarts from the parent's value
    // whenever either changes. Between those changes, taps update it at once without waiting for
    // the parent.
    val quantityMutableState: MutableIntState = remember(quantity, isUnavailable) {
        mutableIntStateOf(quantity)
    }
    // Grey tint exactly when the buttons are disabled, matching the enabled condition used in the
    // base component.
    val iconColor = if (isUnavailable || !isEnabled) DsColor.Grey10 else DsColor.Primary

    // A negative quantity renders nothing, so passing any negative value hides the whole stepper.
    if (quantityMutableState.intValue >= 0) {
        AddToCartMoreOrLessComponent(
            modifier = modifier,
            isUnavailable = isUnavailable,
            isEnabled = isEnabled,
            quantity = quantityMutableState.intValue,
            maxQuantity = maxQuantity,
            color = iconColor,
            onMoreClicked = remember(quantityMutableState, onQuantityClicked) {
                {
                    // Increments before calling back, so the callback receives the new value.
                    // There is no cap check here; the cap only works by the base component hiding
                    // the plus button. Example: with quantity 2 and maxQuantity 3, one tap sets 3,
                    // calls onQuantityClicked(3), and the label then replaces plus.
                    quantityMutableState.intValue = quantityMutableState.intValue.inc()
                    onQuantityClicked(quantityMutableState.intValue)
                }
            },
            onLessClicked = remember(quantityMutableState, onQuantityClicked) {
                {
                    // Clamps at zero, so tapping minus at 0 leaves 0, but the callback below still
                    // fires with 0.
                    if (quantityMutableState.intValue > 0) {
                        quantityMutableState.intValue = quantityMutableState.intValue.dec()
                    }
                    onQuantityClicked(quantityMutableState.intValue)
                }
            }
        )
    }
}

/**
 * Stateless layout whose defaults set the look: 24dp icons with 6dp padding, a white container
 * with a grey 1dp border and 4dp corners.
 */
@Composable
private fun AddToCartMoreOrLessBaseComponent(
    modifier: Modifier = Modifier,
    iconSize: Dp = 24.dp,
    horizontalPadding: Dp = 6.dp,
    verticalPadding: Dp = 6.dp,
    iconColor: Color,
    progressColor: Color = DsColor.Primary,
    textColor: Color = DsColor.MainPrimary,
    textStyle: TextStyle = body_s,
    containerColor: Color = DsColor.White,
    borderColor: Color = DsColor.Grey60,
    isUnavailable: Boolean = false,
    isEnabled: Boolean = true,
    quantity: Int,
    maxQuantity: Int,
    onMoreClicked: () -> Unit,
    onLessClicked: () -> Unit,
) {
    // Formatted with the current quantity and set below as the quantity text's content
    // description, so accessibility services read this string resource rather than the bare
    // number.
    val testTag = stringResource(id = R.string.basket_quantity_button_text_accessibility, "$quantity")
    // The caller's modifier comes first, so the caller's size and placement apply before the
    // background and border are drawn.
    val containerModifier = modifier
        .background(containerColor, RoundedCornerShape(4.dp))
        .border(
            border = BorderStroke(1.dp, borderColor),
            shape = RoundedCornerShape(4.dp)
        )

    // SpaceBetween pushes minus and plus to the ends when the caller gives the row extra width.
    Row(
        modifier = containerModifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Turning off the minimum interactive size lets each IconButton take exactly iconSize plus
        // its padding, instead of being enlarged to the Material minimum touch target.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
        ) {
            // Minus stays clickable at zero; it is disabled only while unavailable or when
            // isEnabled is false.
            IconButton(
                onClick = onLessClicked,
                enabled = !isUnavailable && isEnabled,
                modifier = Modifier
                    .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                    .size(iconSize)
            ) {

                Icon(
                    painter = painterResource(R.drawable.ds_ic_symbol_minus),
                    contentDescription = stringResource(R.string.basket_quantity_button_text_remove_accessibility),
                    tint = iconColor
                )


            }
        }
        // While unavailable, a 13dp spinner replaces the number, and both buttons are disabled.
        if (isUnavailable) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(horizontal = 1.dp)
                    .size(13.dp),
                color = progressColor,
                strokeWidth = 2.dp
            )
        } else {
            Text(
                text = quantity.toString(),
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .semantics {
                        contentDescription = testTag
                    },
                color = textColor,
                style = textStyle
            )
        }

        // Applies the same minimum-size override to the right-hand control.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
        ) {
            // At the maximum quantity the add button is replaced by a label
            if (quantity >= maxQuantity && !isUnavailable
                && (maxQuantity != 0)

            ) {
                // Shown once quantity reaches maxQuantity, but never while unavailable or when
                // maxQuantity is 0. Example: quantity 5 with maxQuantity 5 shows the label, while
                // quantity 5 with maxQuantity 0 shows plus. The label uses iconColor, so it greys
                // out along with the buttons.
                Text(
                    text = stringResource(R.string.basket_max_cell),
                    modifier = Modifier
                        .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                    color = iconColor,
                    fontSize = 14.sp
                )
            } else {
                // Plus follows the same enabled rule as minus.
                IconButton(
                    onClick = onMoreClicked,
                    enabled = !isUnavailable && isEnabled,
                    modifier = Modifier
                        .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                        .size(iconSize)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ds_ic_symbol_plus),
                        contentDescription = stringResource(R.string.basket_quantity_button_text_add_accessibility),
                        tint = iconColor
                    )
                }
            }
        }
    }
}

/**
 * Public stateless variant in which the caller owns the quantity and handles the taps. color is
 * forwarded as the icon tint, and every other style parameter of the base keeps its default.
 */
@Composable
fun AddToCartMoreOrLessComponent(
    modifier: Modifier = Modifier,
    isUnavailable: Boolean = false,
    isEnabled: Boolean = true,
    quantity: Int,
    maxQuantity: Int,
    color: Color,
    onMoreClicked: () -> Unit,
    onLessClicked: () -> Unit,
) {
    AddToCartMoreOrLessBaseComponent(
        modifier = modifier,
        iconColor = color,
        isUnavailable = isUnavailable,
        isEnabled = isEnabled,
        quantity = quantity,
        maxQuantity = maxQuantity,
        onMoreClicked = onMoreClicked,
        onLessClicked = onLessClicked,
    )
}

/**
 * Available at zero with a cap of 5, showing the number 0 with both buttons active.
 */
@DevicePreviews
@Composable
private fun AlComponentPreview() {
    OneAppThemeM3 {
        AddToCartComponent(
            isUnavailable = false,
            quantity = 0,
            maxQuantity = 5,
            onQuantityClicked = {}
        )
    }
}
/**
 * Unavailable, so a spinner stands in place of 0 and both buttons are grey and disabled.
 */
@DevicePreviews
@Composable
private fun AlComponentLoadingPreview() {
    OneAppThemeM3 {
        AddToCartComponent(
            isUnavailable = true,
            quantity = 0,
            maxQuantity = 5,
            onQuantityClicked = {}
        )
    }
}


/**
 * Same inputs as the first preview, passed in a different argument order.
 */
@DevicePreviews
@Composable
private fun AlComponentDefaultPreview() {
    OneAppThemeM3 {
        AddToCartComponent(
            onQuantityClicked = { _ -> },
            quantity = 0,
            maxQuantity = 5,
            isUnavailable = false
        )
    }
}

/**
 * Renders the same inputs as the first preview, with isUnavailable false.
 */
@DevicePreviews
@Composable
private fun AlComponent0LoadingPreview() {
    OneAppThemeM3 {
        AddToCartComponent(
            onQuantityClicked = { _ -> },
            quantity = 0,
            maxQuantity = 5,
            isUnavailable = false
        )
    }
}

/**
 * A cap of 0 with quantity 0 fails the maxQuantity != 0 check, so the plus button shows rather
 * than the label.
 */
@DevicePreviews
@Composable
private fun AlComponentMaxPreview() {
    OneAppThemeM3 {
        AddToCartComponent(
            isUnavailable = false,
            quantity = 0,
            maxQuantity = 0,
            onQuantityClicked = {}
        )
    }
}

/**
 * Unavailable with a cap of 0, so it shows a spinner and grey disabled buttons with no max label.
 */
@DevicePreviews
@Composable
private fun AlComponentNonAvailablePreview() {
    OneAppThemeM3 {
        AddToCartComponent(
            onQuantityClicked = { _ -> },
            quantity = 0,
            maxQuantity = 0,
            isUnavailable = true
        )
    }
}
