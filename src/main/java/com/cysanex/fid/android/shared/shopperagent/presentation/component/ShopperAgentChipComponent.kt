/*
 * Renders a shopping-list item as a Material 3 filter chip whose colours, border and icons reflect
 * three states: recently added, selected and loading. The public component wraps the private chip
 * in a custom Layout. While a local flag is on, that Layout draws a one-shot Lottie animation over
 * the chip, sized to the chip's bounds. The flag starts from isAdded, is recreated whenever
 * isAdded changes, and is cleared by a delayed effect that then notifies the caller. The same flag
 * is passed to the chip as its added state, so the green styling and the overlay end together.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.shared.R

import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ShopperAgentChip(isAdded: Boolean,  item: ShopperAgentItem, isPlusActive: Boolean, onClick: () -> Unit = {}) {
    // Container precedence is added, then selected with a recipe, then white, so a selected item
    // without a recipe stays white. Colour changes fade over 2000 ms, which means clearing the
    // added flag fades green back to white or light blue.
    val chipColor by
    animateColorAsState(
        targetValue =
        if (isAdded) {
            DsColor.GreenSemiLight
        } else if (item.recipe != null && item.isSelected) {
            DsColor.LightBlue
        } else {
            DsColor.White
        },
        animationSpec = tween(2000),
        label = "",
    )
    // Text colour checks selection before added, so an item that is both shows Primary text on a
    // green container. Container and selected container both use chipColor so that FilterChip's
    // own selected colour cannot override the animated one.
    FilterChip(
        onClick = onClick,
        label = {

            Text(
                text = item.label,
                style = body_m,
                color =
                    if (item.isSelected) {
                        DsColor.Primary
                    } else if (isAdded) {
                        DsColor.SeaGreen
                    } else {
                        DsColor.MainPrimary
                    },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        modifier =
            Modifier
                .sizeIn(maxHeight = 40.dp)
                .padding(4.dp),
        shape = RoundedCornerShape(24.dp),
        colors =
            FilterChipDefaults.filterChipColors().copy(
                containerColor = chipColor,
                selectedContainerColor = chipColor,
            ),
        border =
            if (isAdded)
                BorderStroke(1.dp, DsColor.SeaGreen)
            else
                BorderStroke(
                    1.dp,
                    if (item.isSelected) DsColor.Primary else DsColor.LoyaltyDivider,
                ),
        selected = item.isSelected,
        leadingIcon = {
            if (item.recipe != null) {
                // The leading icon appears only for items with a recipe, and its tint follows
                // selection in the same way as the text.
                Icon(
                    painter = painterResource(id = R.drawable.shopper_agent_recipe),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = if (item.isSelected) DsColor.Primary else DsColor.MainPrimary,
                )
            }
        },
        trailingIcon = {
            if (isPlusActive) {
                // Trailing icon precedence is the loading spinner, then a check when selected,
                // then a plus. The plus is tinted green while the added flag is on.
                CircularProgressIndicator(
                    color = DsColor.Primary,
                    strokeWidth = 2.dp,
                    modifier = Modifier.size(20.dp)
                        .padding(2.dp),
                )
            } else if (item.isSelected) {
                Icon(
                    painter = painterResource(id = R.drawable.ds_check_white),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = DsColor.Primary,
                )
            } else {
                Icon(
                    painter = painterResource(id = R.drawable.ds_ic_symbol_plus),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = if (isAdded) DsColor.SeaGreen else DsColor.MainPrimary,
                )
            }
        },
    )
}


/**
 * isAdded defaults to true, so a caller that omits it starts with the overlay and green styling
 * and receives onChipAnimationDone after about 2000 ms.
 */
@Composable
fun ShopperAgentChipComponent(
    modifier: Modifier = Modifier,
    item: ShopperAgentItem,
    isAdded: Boolean = true,
    isPlusActive: Boolean,
    onClick: () -> Unit = {},
    onChipAnimationDone: () -> Unit = {}
) {
    // Because the state is keyed on isAdded, a change to true creates a new state that is already
    // true and restarts the highlight. A change to false removes the overlay at once.
    var shouldAnimateChip by remember(isAdded) {
        mutableStateOf(isAdded)
    }

    val compositionChips by
    rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.carrefour_shopper_agent_anim_chips),
    )

    // The animation plays a single iteration. Progress is read inside a lambda, so each new frame
    // value does not recompose the surrounding content.
    val progressChips by
    animateLottieCompositionAsState(
        compositionChips,
        iterations = 1,
    )

    // Restarts when item or isAdded changes. If the flag is set, it waits 2000 ms, clears the flag and
    // then calls onChipAnimationDone, in that order. The chip's container colour then fades back
    // over its own 2000 ms tween.
    LaunchedEffect(item, isAdded) {
        if(shouldAnimateChip){
            delay(2000)
            shouldAnimateChip = false
            onChipAnimationDone()
        }
    }

    // Child indices assume the chip comes first and the Lottie second. The Lottie is emitted only
    // when shouldAnimateChip is true, and this policy measures index 1 only under the same
    // condition. The component is always the chip's size, so the overlay never enlarges it; only
    // the maximums are capped, and the incoming minimums are kept.
    val layoutPolicy =
        MeasurePolicy { measurables, constraints ->
            // 1️⃣ Primero medimos el chip para conocer sus dimensiones
            val chipPlaceable = measurables[0].measure(constraints)

            // 2️⃣ Medimos el Lottie con el tamaño del chip como máximo (ancho + alto)
            val lottiePlaceable =
                if(shouldAnimateChip){
                    measurables[1].measure(
                        constraints.copy(
                            maxWidth = chipPlaceable.width,
                            maxHeight = chipPlaceable.height,
                        ),
                    )
                } else {
                    null
                }

            // Both children sit at the origin. Placing the Lottie after the chip draws it above
            // the chip.
            layout(chipPlaceable.width, chipPlaceable.height) {
                chipPlaceable.placeRelative(0, 0)
                lottiePlaceable?.placeRelative(0, 0) // encima del chip
            }
        }

    // The chip receives shouldAnimateChip rather than the isAdded parameter. That is why its added
    // styling lasts only until the timer clears the flag.
    Layout(
        content = {
            ShopperAgentChip(
                shouldAnimateChip,
                item,
                isPlusActive,
                onClick,
            )
            if(shouldAnimateChip) {
                LottieAnimation(
                    composition = compositionChips,
                    progress = { progressChips },
                    modifier = Modifier,
                )
            }
        },
        measurePolicy = layoutPolicy,
        modifier = modifier,
    )

}

@Composable
@Preview(showBackground = true)
private fun ShopperAgentChipPreview() {
    // This preview uses the default isAdded, so it starts green with the overlay.
    ShopperAgentChipComponent(
        item = ShopperAgentItem(
            label = "Item 1",
            isSelected = false
        ),
        isPlusActive = false,
    )
}

@Composable
@Preview(showBackground = true)
private fun ShopperAgentChipLoadingPreview() {
    // With isPlusActive set, the spinner replaces the trailing plus icon.
    ShopperAgentChipComponent(
        item = ShopperAgentItem(
            label = "Item 1",
            isSelected = false
        ),
        isPlusActive = true,
    )
}

@Composable
@Preview(showBackground = true)
private fun ShopperAgentChipSelectedPreview() {
    // A selected item shows the check icon, Primary text and a Primary border.
    ShopperAgentChipComponent(
        item = ShopperAgentItem(
            label = "Item 1",
            isSelected = true
        ),
        isPlusActive = false,
    )
}
