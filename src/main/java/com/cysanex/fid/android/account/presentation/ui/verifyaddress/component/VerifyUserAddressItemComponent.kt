/*
 * Draws one selectable card: a white, rounded, full-width row holding a radio button and a column
 * filled by the caller's content lambda. The component keeps no selection state. The caller passes
 * `selected` in and gets the card's `choice` back through `onUpdateChoice`, so the caller decides
 * which card is marked. Taps on the row and taps on the radio button both report through that
 * callback.
 */
package com.cysanex.fid.android.account.presentation.ui.verifyaddress.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.account.presentation.viewmodels.verifyaddress.VerificationChoice
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3

@Composable
fun VerifyUserAddressItemComponent(
    content: @Composable ColumnScope.() -> Unit,
    choice: VerificationChoice,
    selected: Boolean,
    onUpdateChoice: (VerificationChoice) -> Unit,
) {
    // Remembered so the same source survives recomposition. With indication set to null, tapping
    // the row shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(8.dp))
            .background(color = DsColor.white)
            .clickable(
                onClick = {
                    if (!selected) {
                        // A row tap reports only when the card is unselected, so tapping an
                        // already selected card does nothing. The radio button's onClick below has
                        // no such check.
                        onUpdateChoice(choice)
                    }
                },
                indication = null,
                interactionSource = interactionSource,
            )
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        RadioButton(
            selected = selected,
            onClick = { onUpdateChoice(choice) },
            modifier = Modifier.size(20.dp),
            colors = RadioButtonDefaults.colors(
                selectedColor = DsColor.primary,
                disabledSelectedColor = DsColor.grey40,
            ),
        )
        // This 8dp padding adds to the row's 8dp spacing, so the content starts 16dp after the
        // radio button.
        Column(
            modifier = Modifier.padding(horizontal = 8.dp),
            content = {
                content()
            },
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun VerifyUserAddressItemComponentPreview() {
    OneAppThemeM3 {
    }
}
