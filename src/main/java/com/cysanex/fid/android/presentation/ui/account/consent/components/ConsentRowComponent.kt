/*
 * Draws one consent line: a text label that takes the free width, with a switch at the end whose
 * checked state and changes are both left to the caller.
 */
package com.cysanex.fid.android.presentation.ui.account.consent.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette

@Composable
fun ConsentRowComponent(@StringRes textResId: Int? = null, annotatedString: AnnotatedString? = null, isChecked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // stringResource is composable, so the text is resolved here in the body and not inside the
    // remember block below.
    val textById = textResId?.let { stringResource(it) }
    // Recomputed only when textResId or annotatedString changes; when both are given, the resource
    // text wins.
    val localText by remember(textResId, annotatedString) {
        derivedStateOf {
            // Only the plain text is kept, so any styling carried in annotatedString is dropped
            // before display.
            textById ?: annotatedString.toString()
        }
    }
    Row(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the label all the width the switch leaves, so long text wraps instead of
        // pushing the switch off the row.
        Text(
            modifier = Modifier.weight(1f),
            text = localText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = CarrefourTypography.fontFamily,
        )
        // The switch only shows isChecked; it changes position once the caller handles
        // onCheckedChange and passes a new value.
        Switch(checked = isChecked, onCheckedChange = onCheckedChange, colors = SwitchDefaults.colors(checkedThumbColor = ColorPalette.color44))
    }
}
