/*
 * Draws one full-width, clickable dropdown row made of an optional tinted start icon or an empty
 * gap, a single-line label, and an optional end icon. The caller supplies the click action and
 * chooses which icons show, and the row keeps no state of its own.
 */
package com.cysanex.fid.android.shared.core.contextualization.presentation.ui.dropdown

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.mixin_component_l_regular

import androidx.compose.ui.text.style.TextOverflow

/**
 * Both icon ids are required even when hidden. Because they follow the defaulted flags, a caller
 * who leaves out the flags must pass the ids by name.
 */
@Composable
fun ContextualizationTypeDropdownOption(
    text: String,
    onClick: () -> Unit,
    showStartIcon: Boolean = false,
    showEndIcon: Boolean = false,
    @DrawableRes startIcon: Int,
    @DrawableRes endIcon: Int
) {
    // The clickable modifier comes before padding, so the whole padded row, not just its content,
    // takes the tap and shows the ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A drawable id is only resolved when its flag is true, so the id of a hidden icon is
        // never loaded.
        if (showStartIcon) {
            Icon(
                painter = painterResource(startIcon),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = DsColor.primary
            )
            Spacer(modifier = Modifier.width(12.dp))
        } else {
            // With no start icon, a fixed 28dp gap keeps the label indented.
            Spacer(modifier = Modifier.width(28.dp))
        }

        // A weight of 1f gives the label all the width left over, which pins the end icon to the
        // right edge and cuts long text to one ellipsized line.
        Text(
            text = text,
            style = mixin_component_l_regular,
            color = DsColor.grey7,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f)
        )

        if (showEndIcon) {
            Icon(
                painter = painterResource(endIcon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = DsColor.black
            )
        }
    }
}
