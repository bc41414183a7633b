/*
 * Renders a quantity stepper for adding items to a cart: a collapsed single cell that expands into
 * minus, quantity and plus cells, plus a separate fixed-size loading box. The expandable
 * composable keeps one remembered ExpandableButtonState holding the quantity and the expanded
 * flag, and every click handler swaps it for a copy. Each click also bumps an interaction counter
 * that keys a LaunchedEffect, so the collapse timer restarts on every tap. The caller learns of
 * changes only through the two callbacks and shows a spinner by passing isLoading.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.model.ExpandableButtonState
import com.cysanex.fid.android.design.theme.DsColor

import kotlinx.coroutines.delay

/**
 * This component renders an add to cart button that expands to show quantity selection controls.
 * The button collapses again when it has not been interacted with for [timerDuration] milliseconds.
 *
 * @param modifier Modifier to be applied to the component
 * @param initialQuantity The initial quantity
 * @param maxQuantity The maximum quantity, 0 for no limit
 * @param isLoading Whether a progress indicator replaces the quantity while expanded
 * @param onQuantityChange Callback for quantity changes (newQuantity, previousQuantity)
 * @param onAddClick Callback when the first item is added from the collapsed state
 * @param backgroundColor Custom background color for the button
 * @param contentColor Custom content color for icons and text
 * @param plusIcon Plus icon for quantity selection
 * @param minusIcon Minus icon for quantity selection
 * @param timerDuration Delay in milliseconds before the expanded button collapses
 * @param buttonHeight Size of each part of the button
 */
@Composable
fun ExpandableAddToCartButtonComponent(
    modifier: Modifier = Modifier,
    initialQuantity: Int = 0,
    maxQuantity: Int = 0,
    isLoading: Boolean = false,
    onQuantityChange: (Int, Int) -> Unit = { _, _ -> },
    onAddClick: () -> Unit = { },
    backgroundColor: Color = DsColor.primary,
    contentColor: Color = Color.White,
    plusIcon: Painter = painterResource(R.drawable.ds_ic_symbol_plus),
    minusIcon: Painter = painterResource(R.drawable.ds_ic_symbol_minus),
    timerDuration: Long = 3000L,
    buttonHeight: Dp = 40.dp
) {
    // remember has no key, so only the first initialQuantity is used; later values passed by the
    // caller do not reset the quantity, which then changes only through the clicks below.
    var buttonState by remember { mutableStateOf(ExpandableButtonState(quantity = initialQuantity)) }
    // Holds no meaning of its own; it changes only so that the effect below restarts.
    var interactionCount by remember { mutableIntStateOf(0) }

    // Collapses the button when it has not been interacted with for timerDuration
    LaunchedEffect(interactionCount) {
        // A new count cancels the running coroutine, so collapse happens timerDuration after the
        // last click, e.g. 3000 ms after the final tap. If the button is already collapsed when
        // the effect starts, it ends at once.
        if (buttonState.isExpanded) {
            delay(timerDuration)
            buttonState = buttonState.copy(isExpanded = false)
        }
    }

    // Collapsed, the quantity cell uses inverted colours (contentColor fill, backgroundColor
    // text). Expanded, it matches the side cells, and the change animates.
    val quantityBackgroundColor by animateColorAsState(
        targetValue = if (buttonState.isExpanded) backgroundColor else contentColor,
        label = ""
    )
    // Always the opposite of the fill above, so the digits stay readable in both states.
    val quantityTextColor by animateColorAsState(
        targetValue = if (!buttonState.isExpanded) backgroundColor else contentColor,
        label = ""
    )

    // The clip and border share the 8dp corner so the side cells' square backgrounds do not draw
    // past the outline.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, backgroundColor, RoundedCornerShape(8.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Minus button
        AnimatedVisibility(
            visible = buttonState.isExpanded,
            enter = expandHorizontally(),
            exit = shrinkHorizontally()
        ) {
            Icon(
                painter = minusIcon,
                contentDescription = null,
                modifier = Modifier
                    .size(buttonHeight)
                    .background(backgroundColor)
                    .clickable {
                        // Quantity never goes below 0. A tap at 0 changes nothing, but it still
                        // restarts the collapse timer.
                        if (buttonState.quantity > 0) {
                            buttonState = buttonState.copy(quantity = buttonState.quantity - 1)
                            // The state delegate returns the value just set, so going from 3 to 2
                            // calls onQuantityChange(2, 3).
                            onQuantityChange(buttonState.quantity, buttonState.quantity + 1)
                        }
                        interactionCount++
                    },
                tint = contentColor
            )
        }

        // Add button, progress indicator or quantity
        AnimatedVisibility(visible = true) {
            // Only the empty, collapsed state shows the add icon. Once the quantity drops to 0
            // while expanded, the cell shows "0" until the timer collapses it.
            if (!buttonState.isExpanded && buttonState.quantity == 0) {
                Icon(
                    painter = plusIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(buttonHeight)
                        .background(backgroundColor)
                        .scale(0.5f)
                        .clickable {
                            // Expands and sets the quantity to 1 in one copy. It reports through
                            // onAddClick, not onQuantityChange.
                            buttonState = buttonState.copy(isExpanded = true, quantity = buttonState.quantity + 1)
                            // The bump happens in the same event as isExpanded = true, so the
                            // restarted effect sees the expanded state and starts the timer.
                            interactionCount++
                            onAddClick()
                        },
                    tint = contentColor
                )
            } else {
                // The spinner replaces the quantity only while expanded. When collapsed and
                // loading, the number still shows.
                if (isLoading && buttonState.isExpanded) {
                    Box(
                        modifier = Modifier
                            .background(backgroundColor)
                            .size(buttonHeight)
                    ) {
                        // The 0.3 scale draws the spinner at about 12dp inside the default 40dp
                        // cell.
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(buttonHeight)
                                .scale(0.3f),
                            color = contentColor,
                            strokeWidth = 6.dp
                        )
                    }
                } else {
                    Text(
                        text = buttonState.quantity.toString(),
                        modifier = Modifier
                            .size(buttonHeight)
                            .background(quantityBackgroundColor)
                            .wrapContentSize(Alignment.Center)
                            .clickable {
                                // Tapping the number while collapsed re-expands it without
                                // changing the quantity. While expanded, the tap only restarts the
                                // timer.
                                if (!buttonState.isExpanded) {
                                    buttonState = buttonState.copy(isExpanded = true)
                                }
                                interactionCount++
                            },
                        color = quantityTextColor,
                        fontSize = 18.sp
                    )
                }
            }
        }

        // Plus button, or maximum reached message
        AnimatedVisibility(
            visible = buttonState.isExpanded,
            enter = expandHorizontally(),
            exit = shrinkHorizontally()
        ) {
            // A maxQuantity of 0 means no limit, so the plus icon always shows. With maxQuantity 5
            // and quantity 5, the non-clickable max label replaces it, but only while not loading.
            if (buttonState.quantity >= maxQuantity && maxQuantity != 0 && !isLoading) {
                Text(
                    text = stringResource(R.string.basket_max_cell),
                    modifier = Modifier
                        .size(buttonHeight)
                        .background(backgroundColor)
                        .wrapContentSize(Alignment.Center),
                    color = quantityTextColor,
                    fontSize = 18.sp
                )
            } else {
                Icon(
                    painter = plusIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(buttonHeight)
                        .background(backgroundColor)
                        .scale(0.5f)
                        .clickable {
                            // Going from 4 to 5 calls onQuantityChange(5, 4), the new value first,
                            // matching the minus handler.
                            buttonState = buttonState.copy(quantity = buttonState.quantity + 1)
                            interactionCount++
                            onQuantityChange(buttonState.quantity, buttonState.quantity - 1)
                        },
                    tint = contentColor
                )
            }
        }
    }
}

/**
 * Uses all defaults, so it shows the collapsed state with quantity 0, a single plus cell.
 */
@Preview(name = "collapsed state")
@Composable
private fun ExpandableAddToCartButtonComponentPreview() {
    ExpandableAddToCartButtonComponent()
}

/**
 * Standalone loading cell with fixed 40dp size, 4dp corners and theme colours. It keeps no state
 * and takes only a modifier. The 8dp padding leaves the 24dp spinner centred.
 */
@Composable
fun NewAddToCartLoading(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(40.dp)
            .border(1.dp, DsColor.primary, RoundedCornerShape(4.dp))
            .background(DsColor.white)
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = DsColor.primary,
            strokeWidth = 2.dp
        )
    }
}

/**
 * Shows the fixed loading cell with its default modifier.
 */
@Preview(name = "loading")
@Composable
private fun NewAddToCartLoadingPreview() {
    NewAddToCartLoading()
}
