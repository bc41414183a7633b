/*
 * Renders the promo-code quick-access tile from a CodePromoState and draws nothing until the state
 * is either no-service or a loaded list. In those two states it builds a clickable container
 * holding a badged ticket icon, a title and, when any code is flagged as expiring soon, an orange
 * label with that count. A click passes the same state object back to the caller, which decides
 * what to open. A private preview feeds it a two-item list.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.quickaccess

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.domain.models.codepromo.CodePromo
import com.cysanex.fid.android.domain.models.codepromo.Terms
import com.cysanex.fid.android.domain.models.codepromo.ValiditySlot
import com.cysanex.fid.android.presentation.viewmodels.home.state.CodePromoState

/**
 * Keeps no state of its own. Every shown value is read from codePromoState on each recomposition,
 * and clicks are only reported through onCodePromoClick.
 */
@Composable
fun CodePromoQuickAccessComponent(
    modifier: Modifier = Modifier,
    codePromoState: CodePromoState,
    onCodePromoClick: (CodePromoState) -> Unit
) {
    when (codePromoState) {
        // The uninitialized, loading and error states emit no composable, so the tile is absent
        // from the layout in those states rather than showing a placeholder.
        CodePromoState.Uninitialized,
        CodePromoState.Loading,
        CodePromoState.CodePromoError -> Unit
        // CodePromoNoService shares this branch. The safe casts below yield null for it, so both
        // counts fall back to 0: the tile still appears, the badge gets 0 and no expiring label is
        // drawn.
        CodePromoState.CodePromoNoService,
        is CodePromoState.CodePromoInfo -> {
            // Number of codes flagged as expiring soon, shown as a highlighted label
            val expiringSoonCount =
                (codePromoState as? CodePromoState.CodePromoInfo)?.codePromoList?.count { it.bffExpiringSoon } ?: 0
            // The click lambda captures codePromoState, so the callback receives whichever variant
            // was rendered, CodePromoNoService included.
            QuickAccessBlockContainerComponent(
                modifier = modifier.fillMaxWidth(),
                onClick = { onCodePromoClick(codePromoState) }
            ) {
                // Counts every code in the list regardless of its expiring flag; the preview's two
                // codes give 2 here.
                val codePromoCount = (codePromoState as? CodePromoState.CodePromoInfo)?.codePromoList?.size ?: 0
                QuickAccessBadgedIconComponent(codePromoCount) {
                    // contentDescription is null, so accessibility services skip the icon itself.
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_ticket),
                        contentDescription = null
                    )
                }

                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(R.string.loyalty_code_promo_title),
                    style = body_m
                )

                Spacer(modifier = Modifier.height(16.dp))

                // takeIf drops a count of 0, so no empty orange chip is drawn; a count of 3 passes
                // through as it.
                expiringSoonCount.takeIf { it > 0 }?.let {
                    // The count is passed twice, once to pick the plural form and once as the
                    // format argument. Clip comes before background so the fill gets rounded
                    // corners, and padding comes after so the text sits inside the fill.
                    Text(
                        text = pluralStringResource(
                            R.plurals.loyalty_store_coupons_expiring_soon,
                            it, it
                        ),
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(DsColor.orangeExtraLight)
                            .padding(4.dp),
                        color = DsColor.orangeDark,
                        fontWeight = FontWeight.Bold,
                        style = body_m,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}

/**
 * Exercises the CodePromoInfo branch with two codes whose arguments differ only in the seventh and
 * eighth positions.
 */
@Preview
@Composable
private fun CodePromoQuickAccessPreview() {
    CodePromoQuickAccessComponent(
        codePromoState = CodePromoState.CodePromoInfo(
            codePromoList = listOf(
                CodePromo(
                    "2023-10-30",
                    "2024-11-12",
                    "RD",
                    10.0,
                    "FIX",
                    "sur la carte Magasin d\u00e8s 60 \u20ac d'achat",
                    true,
                    1,
                    "BLACK_FRIDAY_2027",
                    false,
                    ValiditySlot(emptyList(), "", "", "", ""),
                    Terms(
                        1,
                        null,
                        emptyList(),
                        listOf("7879-150", "7879-000", "7825-000", "7328-151"),
                        false,
                        60.0
                    )
                ),
                CodePromo(
                    "2023-10-30",
                    "2024-11-12",
                    "RD",
                    10.0,
                    "FIX",
                    "sur la carte Magasin d\u00e8s 60 \u20ac d'achat",
                    false,
                    19,
                    "BLACK_FRIDAY_2027",
                    false,
                    ValiditySlot(emptyList(), "", "", "", ""),
                    Terms(
                        1,
                        null,
                        emptyList(),
                        listOf("7879-150", "7879-000", "7825-000", "7328-151"),
                        false,
                        60.0
                    )
                )
            )
        ),
        onCodePromoClick = {}
    )
}
