/*
 * Draws the bonus club tile for the loyalty details quick-access area from a BonusClubState, and
 * draws nothing while loading or on error. On success it picks out the selected bonuses, and their
 * count drives the whole tile: whether the container is marked selected, whether the icon is
 * greyed out, and whether an activate label or a count with a progress bar appears. A click always
 * hands the full bonus list, not just the selected part, to the caller's callback.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.quickaccess

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.BonusClubState

@Composable
fun BonusClubQuickAccessComponent(
    modifier: Modifier = Modifier,
    bonusClubState: BonusClubState,
    onBonusClubClick: (List<LoyaltyBonus>) -> Unit,
) {
    when (bonusClubState) {
        // These two states emit no composables at all, so the tile takes up no space until a
        // Success state arrives.
        BonusClubState.Loading,
        BonusClubState.Error,
        -> Unit

        is BonusClubState.Success -> {
            // This is recomputed on every recomposition and keeps the list's order; only its size
            // is used below, never which bonuses it holds.
            val selectedLoyaltyBonus = bonusClubState.loyaltyBonusList.filter { it.isSelected }
            val enabled = selectedLoyaltyBonus.isNotEmpty()
            // Keying remember on both the callback and the state keeps the same lambda instance
            // across recompositions until either one changes, at which point it is rebuilt to
            // capture the new list.
            val onClick = remember(onBonusClubClick, bonusClubState) {
                { onBonusClubClick(bonusClubState.loyaltyBonusList) }
            }

            // onClick is passed whether or not any bonus is selected; only the selected flag
            // depends on the selection.
            QuickAccessBlockContainerComponent(
                modifier = modifier.fillMaxWidth(),
                selected = enabled,
                onClick = onClick,
                content = {
                    // Greyed-out icon while no bonus is selected
                    val colorFilter = if (selectedLoyaltyBonus.isEmpty()) {
                        val matrix = ColorMatrix()
                        // A saturation of 0 collapses every pixel to its grey luminance, while the
                        // null branch leaves the drawable's own colours untouched.
                        matrix.setToSaturation(0f)
                        ColorFilter.colorMatrix(matrix)
                    } else {
                        null
                    }

                    Spacer(Modifier.height(12.dp))
                    Image(
                        painter = painterResource(R.drawable.ds_ic_club_tag_blue),
                        contentDescription = stringResource(R.string.loyalty_bonus_club_title),
                        modifier = Modifier.height(32.dp),
                        colorFilter = colorFilter,
                    )
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = stringResource(R.string.loyalty_bonus_club_title),
                        style = body_m,
                    )
                    Spacer(Modifier.height(8.dp))
                    if (selectedLoyaltyBonus.isEmpty()) {
                        // This label appears only when no bonus is selected, taking the place of
                        // the count and progress bar.
                        Text(
                            text = stringResource(R.string.loyalty_quick_access_activate),
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .background(DsColor.primary)
                                .padding(horizontal = 16.dp, vertical = 4.dp),
                            color = DsColor.white,
                            fontWeight = FontWeight.Bold,
                            style = body_s,
                        )
                    } else {
                        // This shows the selected count against the total, for example "2" in sea
                        // green followed by " / 5" in dim grey.
                        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier) {
                            Text(
                                text = selectedLoyaltyBonus.size.toString(),
                                color = DsColor.seaGreen,
                                style = title_h4,
                            )
                            Text(
                                text = " / " + bonusClubState.loyaltyBonusList.size,
                                color = DsColor.greyDim,
                                style = body_s,
                            )
                        }
                        Spacer(Modifier.height(4.dp))
                        // The bar is hidden once every bonus is selected, so 3 of 3 shows only the
                        // "3 / 3" count.
                        if (selectedLoyaltyBonus.size < bonusClubState.loyaltyBonusList.size) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                modifier = Modifier,
                            ) {
                                // One progress segment per bonus, filled for the selected ones
                                repeat(bonusClubState.loyaltyBonusList.size) { index ->
                                    Spacer(
                                        modifier = Modifier
                                            .weight(1f)
                                            .height(6.dp)
                                            .clip(RoundedCornerShape(8.dp))
                                            .background(
                                                color = if (index < selectedLoyaltyBonus.size) {
                                                    // Because each segment has weight 1f, the segments
                                                    // share the width equally, and the first N segments
                                                    // are filled for N selected bonuses whatever their
                                                    // positions in the list. For example, 2 of 5 gives
                                                    // segments 0 and 1 in green and segments 2 to 4 in
                                                    // grey.
                                                    DsColor.seaGreen
                                                } else {
                                                    DsColor.grey60
                                                },
                                            ),
                                    )
                                }
                            }
                        }
                    }
                },
            )
        }
    }
}

// region Preview @Composable
@Preview(showBackground = true)
@Composable
private fun BonusClubQuickAccessComponentPreview() {
    // With one of the two bonuses selected, the preview renders "1 / 2" and a two-segment bar with
    // the first segment filled.
    val state = BonusClubState.Success(
        listOf(
            LoyaltyBonus("", "", "", "", "", "", "", true),
            LoyaltyBonus("", "", "", "", "", "", "", false),
        )
    )
    // The preview relies on the default Modifier and a no-op click callback.
    BonusClubQuickAccessComponent(
        bonusClubState = state,
        onBonusClubClick = {},
    )
}

// endregion
