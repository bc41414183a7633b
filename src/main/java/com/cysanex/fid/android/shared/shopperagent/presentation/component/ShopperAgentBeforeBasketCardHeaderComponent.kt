/*
 * Draws the header row of a basket suggestion card: a bordered chip with the item name, a second
 * chip saying why the item was suggested, and an optional delete action at the end. ItemComponent
 * draws both chips, and the header maps each ShopperAgentItemSource value to a localized string
 * before passing it in. Two previews show the header with and without the delete action.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.draw.clip

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItemSource
import com.cysanex.fid.android.shared.R

/**
 * Border is applied before padding, so the 4dp padding sits inside the rounded border; text is
 * kept to one line and clipped, so long labels are cut off rather than wrapped or ellipsized.
 */
@Composable
fun ItemComponent(modifier: Modifier = Modifier, label: String) {
    Text(
        modifier = modifier
            .border(1.dp, DsColor.mainPrimary, RoundedCornerShape(4.dp))
            .padding(4.dp),
        text = label,
        overflow = TextOverflow.Clip,
        maxLines = 1,
        style = body_s.copy(fontWeight = FontWeight.Bold),
    )
}

@Composable
fun ShopperAgentBeforeBasketCardHeaderComponent(
    modifier: Modifier = Modifier,
    item: String,
    source: ShopperAgentItemSource,
    showDelete: Boolean = true,
    onDeleteClick: () -> Unit = {},
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ItemComponent(
            label = item,
        )
        // The Spacer has no size of its own, so padding(4.dp) on every side makes it 8dp wide: 4dp
        // left plus 4dp right.
        Spacer(Modifier.padding(4.dp))
        // weight(1f) gives this Box all width left after the item chip and the delete text, which
        // pushes delete to the row's end while the source chip stays start-aligned.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Because this when is used as a value over an enum, it must cover every
            // ShopperAgentItemSource; adding a new source fails compilation until it gets a string
            // here.
            val sourceText = when (source) {
                ShopperAgentItemSource.FREQUENT -> stringResource(R.string.shopper_agent_basket_source_frequent_purchased)
                ShopperAgentItemSource.POPULAR -> stringResource(R.string.shopper_agent_basket_source_popular)
                ShopperAgentItemSource.COMPLEMENTARY -> stringResource(R.string.shopper_agent_basket_source_complementary)
            }
            ItemComponent(
                label = sourceText,
            )
        }
        if (showDelete) {
            // remember keeps one interaction source across recompositions; since it sits inside
            // the if, it is dropped and recreated whenever showDelete turns false and back to
            // true.
            val interactionSource = remember { MutableInteractionSource() }
            // clip comes before clickable so the ripple stays inside the 8dp rounded shape;
            // padding comes after, so the 8dp start gap is part of the tappable area.
            Text(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(
                            bounded = true,
                            color = DsColor.primary,
                        ),
                        enabled = true,
                        onClick = onDeleteClick,
                    )
                    .padding(start = 8.dp),
                text = stringResource(R.string.general_delete),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Clip,
                maxLines = 1,
                color = DsColor.mainPrimary,
                style = body_m,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ShopperAgentBeforeBasketCardHeaderComponentPreview() {
    OneAppThemeM3 {
        // Relies on the defaults, so the delete action is shown and tapping it does nothing.
        ShopperAgentBeforeBasketCardHeaderComponent(
            item = "Item",
            source = ShopperAgentItemSource.FREQUENT,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ShopperAgentBeforeBasketCardHeaderNoDeleteButtonComponentPreview() {
    OneAppThemeM3 {
        // Same item and source as the first preview, with the delete action hidden.
        ShopperAgentBeforeBasketCardHeaderComponent(
            item = "Item",
            source = ShopperAgentItemSource.FREQUENT,
            showDelete = false,
        )
    }
}
