/*
 * Draws one account-menu row: a leading icon and a one-line label in a full-width, 56dp-tall
 * clickable Row. Taps go to the option's onItemClicked callback. A preview shows a sample option
 * inside the app theme.
 */
package com.cysanex.fid.android.presentation.ui.account.menu.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.displayStyleMedium
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun AccountMenuOptionComponent(
    accountMenuOption: AccountMenuOption
) {
    // The click lambda is rebuilt only when accountMenuOption changes by equality, so
    // recompositions with an equal option hand clickable the same onClick instance.
    val actionClick = remember(accountMenuOption) {
        {
            accountMenuOption.onItemClicked.invoke()
        }
    }
    // clickable comes after padding and height, so only the area inside the 16dp horizontal insets
    // reacts to taps, across the full 56dp height.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(56.dp)
            .clickable(onClick = actionClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility reads only the label. The 40dp width
        // includes 8dp padding on each side, which leaves 24dp for the drawable.
        Icon(
            painter = painterResource(id = accountMenuOption.icon),
            contentDescription = null,
            tint = ColorPalette.color50,
            modifier = Modifier
                .width(40.dp)
                .padding(horizontal = 8.dp)
        )
        // The label takes the remaining width, minus 16dp end padding. Longer text is cut to one
        // line with an ellipsis. The base style's font size is replaced by Dimension.textL.
        Text(
            text = accountMenuOption.label,
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp, 0.dp, 16.dp, 0.dp),
            color = ColorPalette.color14,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = CarrefourTypography.displayStyleMedium().copy(
                fontSize = Dimension.textL
            )
        )
    }
}

/**
 * Renders the row in the app theme with a sample label and drawable and a no-op click handler.
 */
@Preview(showBackground = true)
@Composable
private fun IconTextItemComponentPreview() {
    oneAppTheme {
        AccountMenuOptionComponent(
            AccountMenuOption(
                "Mes valeurs",
                R.drawable.ic_sem_launcher,
                onItemClicked = {})
        )
    }
}
