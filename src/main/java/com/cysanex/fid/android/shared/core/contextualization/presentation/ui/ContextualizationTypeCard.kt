/*
 * Draws one tappable card row that shows a prefix and a name, with an optional leading icon and at
 * most one trailing icon chosen from several flags. The single composable nests a clickable
 * Surface, a padded Box, a Box for the selection highlight and a Row. The caller owns all state
 * and gets taps through onClick. Each icon resource id is only resolved inside the branch that
 * draws it.
 */
package com.cysanex.fid.android.shared.core.contextualization.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.mixin_component_l_bold
import com.cysanex.fid.android.design.theme.m3.mixin_component_l_regular

/**
 * Every flag defaults to false, so a card built with only the required arguments shows just the
 * prefix and the name, with 8dp corners and no shadow.
 */
@Composable
fun ContextualizationTypeCard(
    storeName: String,
    storePrefix: String,
    isSelected: Boolean = false,
    hasEndIcon: Boolean = false,
    useDefaultEndIcon: Boolean = false,
    isFirst: Boolean = false,
    isLast: Boolean = false,
    showEndIcon: Boolean = false,
    showBadge: Boolean = false,
    isMarked: Boolean = false,
    isPinned: Boolean = false,
    leadingIconRes: Int,
    endIconRes: Int,
    alternateEndIconRes: Int,
    badgeIconRes: Int,
    onClick: () -> Unit
) {
    // The corner radius is 0dp only when isFirst and isLast are both true. Any other combination,
    // including only one of them, gives 8dp. The 4dp shadow follows showBadge alone, so badge
    // cards look raised.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(if (isFirst && isLast) 0.dp else 8.dp),
        color = DsColor.white,
        shadowElevation = if (showBadge) 4.dp else 0.dp
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp, vertical = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            // The light blue highlight is drawn only when isSelected is true. It sits inside the
            // outer 8dp/4dp padding, so it is inset from the Surface edge.
            Box(
                modifier = Modifier.fillMaxSize()
                    .then(
                        if (isSelected)
                            Modifier.background(
                                DsColor.lightBlue,
                                RoundedCornerShape(4.dp)
                            )
                        else Modifier
                    ),
                contentAlignment = Alignment.Center
            ){
                Row(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Left Icon
                    if (isSelected || isMarked || isPinned) {
                        // The 28dp slot is reserved when the card is marked or pinned as well as
                        // when it is selected, so their text lines up with selected rows. The icon
                        // is only drawn when selected, so a card that is only marked or pinned
                        // shows an empty gap.
                        Box(
                            modifier = Modifier.width(28.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            if (isSelected) {
                                Icon(
                                    painter = painterResource(id = leadingIconRes),
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                    tint = DsColor.primary
                                )
                            }
                        }
                    }

                    // Text Content
                    Row(modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically) {
                        // This weighted Row takes the width left over by the icons. The prefix has
                        // no line limit, while the name is cut to one line with an ellipsis.
                        Text(
                            text = storePrefix,
                            color = DsColor.mainPrimary,
                            style = mixin_component_l_regular
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = storeName,
                            color = DsColor.mainPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = mixin_component_l_bold
                        )
                    }

                    // Right Side
                    if (hasEndIcon) {
                        // The trailing element has a priority order: hasEndIcon first, then
                        // showBadge, then showEndIcon. For example, showBadge and showEndIcon both
                        // true with hasEndIcon false shows only the badge. useDefaultEndIcon picks
                        // endIconRes, otherwise alternateEndIconRes.
                        Icon(
                            painter = painterResource(
                                id = if (useDefaultEndIcon) endIconRes else alternateEndIconRes
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = DsColor.black
                        )
                    } else if (showBadge) {
                        // No size modifier is set, so the badge takes Icon's default size and uses
                        // the primary tint instead of black.
                        Icon(
                            painter = painterResource(id = badgeIconRes),
                            contentDescription = null,
                            tint = DsColor.primary
                        )
                    } else {
                        // This is reached only when hasEndIcon and showBadge are both false. If
                        // showEndIcon is also false, the right side stays empty.
                        if (showEndIcon) {
                            Icon(
                                painter = painterResource(id = endIconRes),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = DsColor.black
                            )
                        }
                    }
                }
            }
        }
    }
}
