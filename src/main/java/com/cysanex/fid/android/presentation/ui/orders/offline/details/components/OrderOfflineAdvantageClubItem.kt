/*
 * Renders a collapsible loyalty card for an offline order that lists reward groups, each with a
 * euro total and its individual reward lines. The single composable keeps its own expanded flag,
 * seeded from the expanded argument, and flips it when the card or its chevron is tapped. When
 * collapsed, only the title, the card number and the chevron show. When expanded, each group draws
 * a bold name-and-total row, a divider, then one row per item, with dividers between groups. Two
 * previews feed identical sample data, one collapsed and one expanded.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.caption
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsRewardGroupItemModel
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsRewardGroupModel
import com.cysanex.fid.android.shared_core.extension.formatAsEuros

@Composable
fun OrderOfflineAdvantageClubItem(
    cardNumber: String,
    rewards: List<OrdersOfflineDetailsRewardGroupModel>,
    expanded: Boolean = false
) {
    // An empty reward list produces no card at all, not even the header with the card number.
    if (rewards.isEmpty()) return

    // The expanded argument only sets the starting value, because remember has no key; if a caller
    // later passes a different expanded value, the state the user toggled stays as it is. The flag
    // survives recomposition but resets when the item leaves composition.
    var isExpanded by remember { mutableStateOf(expanded) }

    // The interaction source is remembered so press and ripple state carry across recompositions
    // instead of being recreated each time.
    val interactionSource = remember { MutableInteractionSource() }
    val rippleIndication = ripple(bounded = true, color = DsColor.primary)

    // Modifier order matters here: clip comes before clickable, so the ripple stays inside the
    // rounded 16dp corners, and padding comes after clickable, so the padded margin is also
    // tappable.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .border(width = 1.dp, color = DsColor.loyaltyDivider, shape = RoundedCornerShape(16.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = rippleIndication,
                onClick = { isExpanded = !isExpanded }
            )
            .padding(16.dp),
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.order_detail_offline_advantage_club),
                    style = title_h4
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The card number is wrapped in parentheses as given, with no formatting or
                // masking.
                Text(
                    text = "($cardNumber)",
                    color = DsColor.grey10,
                    style = caption
                )
            }
            // The weighted spacer takes the row's leftover width, which separates the title block
            // from the chevron.
            Spacer(modifier = Modifier.weight(1f))
            // The chevron points up while expanded and down while collapsed. It has its own click
            // handler that flips the same flag as the card. Its null content description gives it
            // no spoken label.
            Icon(
                painter = painterResource(
                    id = if (isExpanded) R.drawable.ds_ic_chevron_up else R.drawable.ds_ic_chevron_down
                ),
                contentDescription = null,
                modifier = Modifier.clickable { isExpanded = !isExpanded },
                tint = DsColor.primary
            )
        }
        if (isExpanded) {
            Spacer(modifier = Modifier.height(8.dp))
            // The index is kept so the separator logic below can tell whether the current group is
            // the last one.
            for ((index, item) in rewards.withIndex()) {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // A null group name still renders the trailing ": ", so the row shows just the
                    // colon.
                    Text(
                        text = "${item.groupName.orEmpty()}: ",
                        style = body_m.copy(fontWeight = FontWeight.Bold)
                    )
                    // The fixed 16dp gap keeps the name and total apart when the name is long,
                    // while SpaceBetween pushes the total to the right edge.
                    Spacer(modifier = Modifier.width(16.dp))
                    Text(
                        text = item.totalAmountWithVat.formatAsEuros(),
                        color = DsColor.loyaltyBlue,
                        style = body_m.copy(fontWeight = FontWeight.Bold)
                    )
                }
                // Every group gets a divider between its header row and its items, even a group
                // with no items.
                Spacer(modifier = Modifier.height(16.dp))
                HorizontalDivider(color = DsColor.loyaltyDivider)
                Spacer(modifier = Modifier.height(16.dp))
                // Each item row puts the name on the left and the amount on the right, using the
                // weighted spacer inside a full-width row.
                for ((itemIndex, rewardItem) in item.items.withIndex()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = rewardItem.name.orEmpty(),
                            style = body_m
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = rewardItem.amountWithVat.formatAsEuros(),
                            style = body_m
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // This adds a separator only after a group's last item, and only when more
                    // groups follow. With the preview data, group 0 has 3 items, so itemIndex 2
                    // matches size - 1 and index 0 differs from 1, and a divider is drawn. In
                    // group 1, item 0 is last, but index 1 equals rewards.size - 1, so no divider
                    // is drawn. A group with no items never enters this loop, so nothing separates
                    // it from the next group.
                    if (itemIndex == item.items.size - 1 && index != rewards.size - 1) {
                        HorizontalDivider(color = DsColor.loyaltyDivider)
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}

/**
 * Preview of the collapsed state: two groups, of which only the header is visible.
 */
@Preview(showBackground = true)
@Composable
private fun OrderOfflineAdvantageClubCollapsedItemPreview() {
    OneAppThemeM3 {
        OrderOfflineAdvantageClubItem(
            cardNumber = "codeAvantage",
            rewards = listOf(
                OrdersOfflineDetailsRewardGroupModel(
                    groupName = "Fidivox",
                    totalAmountWithVat = 123.4,
                    items = listOf(
                        OrdersOfflineDetailsRewardGroupItemModel(
                            name = "Général",
                            amountWithVat = 26.2,
                        ),
                        OrdersOfflineDetailsRewardGroupItemModel(
                            name = "Buxy",
                            amountWithVat = 86.4,
                        ),
                        OrdersOfflineDetailsRewardGroupItemModel(
                            name = "Remises et coupons",
                            amountWithVat = 10.8,
                        ),
                    )
                ),
                OrdersOfflineDetailsRewardGroupModel(
                    groupName = "Primes Avantage",
                    totalAmountWithVat = 14.5,
                    items = listOf(
                        OrdersOfflineDetailsRewardGroupItemModel(
                            name = "Toutes Primes",
                            amountWithVat = 14.5,
                        )
                    )
                ),
            ),
            expanded = false
        )
    }
}

/**
 * Same data as the collapsed preview but starting expanded, which shows both group headers, four
 * item rows and the divider drawn between the two groups.
 */
@Preview(showBackground = true)
@Composable
private fun OrderOfflineAdvantageClubExpandedItemPreview() {
    OneAppThemeM3 {
        OrderOfflineAdvantageClubItem(
            cardNumber = "codeAvantage",
            rewards = listOf(
                OrdersOfflineDetailsRewardGroupModel(
                    groupName = "Fidivox",
                    totalAmountWithVat = 123.4,
                    items = listOf(
                        OrdersOfflineDetailsRewardGroupItemModel(
                            name = "Général",
                            amountWithVat = 26.2,
                        ),
                        OrdersOfflineDetailsRewardGroupItemModel(
                            name = "Buxy",
                            amountWithVat = 86.4,
                        ),
                        OrdersOfflineDetailsRewardGroupItemModel(
                            name = "Remises et coupons",
                            amountWithVat = 10.8,
                        ),
                    )
                ),
                OrdersOfflineDetailsRewardGroupModel(
                    groupName = "Primes Avantage",
                    totalAmountWithVat = 14.5,
                    items = listOf(
                        OrdersOfflineDetailsRewardGroupItemModel(
                            name = "Toutes Primes",
                            amountWithVat = 14.5,
                        )
                    )
                ),
            ),
            expanded = true
        )
    }
}
