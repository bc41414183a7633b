/*
 * Renders one full-width, borderless button per OrderAction, stacked vertically in list order,
 * each showing the action's icon and label side by side in the design primary color. Tapping a
 * button calls that action's onClick directly, and an empty list produces an empty Column.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor

@Composable
fun OrderActionsComponent(
    modifier: Modifier = Modifier,
    actions: List<OrderAction>
) {
    // The caller's modifier applies only to this Column; each button starts from a fresh Modifier,
    // so it does not inherit the caller's padding or size.
    Column(modifier = modifier) {
        // The top padding is applied to every button, including the first, so the first button is
        // also offset from the Column's top edge.
        actions.forEach { action ->
            // Borderless, square button with no inner padding
            OutlinedButton(
                onClick = action.onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.ds_spacing_xs)),
                shape = RectangleShape,
                border = BorderStroke(0.dp, Color.Transparent),
                contentPadding = PaddingValues(0.dp),
            ) {
                // Filling the button's width lets Arrangement.Center centre the icon and text
                // together across the whole button.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon's description comes from its own resource, separate from textResId,
                    // so accessibility services read it in addition to the visible label.
                    Icon(
                        painter = painterResource(id = action.iconResId),
                        contentDescription = stringResource(id = action.contentDescriptionResId),
                        tint = DsColor.primary
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(id = action.textResId),
                        color = DsColor.primary
                    )
                }
            }
        }
    }
}
