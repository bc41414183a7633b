/*
 * Shows a full-width, centered logout button made of a tinted cross icon followed by the caller's
 * text, and hands each click to the supplied callback.
 */
package com.cysanex.fid.android.presentation.ui.account.menu.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.TypographyStyles
import com.cysanex.fid.android.design.theme.Theme

/**
 * A component that contains ui element to trigger logout action
 *
 * @param logoutText Text to be used in the logout button
 * @param onLogoutClicked Lambda invoked when the logout button is clicked
 */
@Composable
internal fun AccountMenuLogoutComponent(
    logoutText: String,
    onLogoutClicked: () -> Unit
) {

    // Filling the width while centering horizontally keeps the wrap-content button in the middle
    // of the menu row.
    Column(modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {

        // The button wraps its content, so only the icon and label area is clickable.
        TextButton(onClick = { onLogoutClicked.invoke() }, modifier = Modifier.wrapContentSize()) {
            // The null contentDescription leaves the icon silent for accessibility, so screen
            // readers announce only the text label.
            Image(painter = painterResource(id = R.drawable.ds_ic_circle_cross),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                colorFilter = ColorFilter.tint(ColorPalette.tintColor())
            )
            // TextButton lays its content out in a row, so the 6dp start padding spaces the label
            // from the icon.
            Text(
                text = logoutText,
                modifier = Modifier.padding(start = 6.dp),
                style = TypographyStyles.derivedStyle(TypographyStyles.baseStyle()))
        }
    }
}

/**
 * Renders inside Theme with a sample label and an empty callback, so clicking in the preview does
 * nothing.
 */
@Preview
@Composable
private fun LogoutComponentPreview() {
    Theme {
        AccountMenuLogoutComponent(logoutText = "Logout", onLogoutClicked = {})
    }
}
