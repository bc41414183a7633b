/*
 * Draws the account menu footer as one row, with a logout text button in error colour at the start
 * and the app version text after it. The caller supplies both labels and both callbacks. Logout
 * fires on a normal tap, while the version callback fires only on a long press.
 */
package com.cysanex.fid.android.presentation.ui.account.menu.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.AppTypography
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

@Composable
fun AccountMenuFooterComponent(
    logoutText: String,
    appVersionText: String,
    onLogoutClicked: () -> Unit,
    onAppVersionClicked: () -> Unit
) {

    // The row has a fixed 56dp height and 16dp side padding, and its children are centred
    // vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // wrapContentWidth sizes the button to its label, which leaves the rest of the row for the
        // spacer and the version text.
        TextButton(onClick = onLogoutClicked, modifier = Modifier.wrapContentWidth()) {
            Text(
                text = logoutText,
                modifier = Modifier.padding(start = 6.dp),
                color = ColorPalette.error,
                style = AppTypography.subtitleStyleMedium(AppTypography.typography())
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // pointerInput comes before padding, so the long-press area includes the 8dp padding
        // around the text.
        Text(
            text = appVersionText,
            modifier = Modifier
                .pointerInput(Unit) {
                    // Only onLongPress is handled, so a short tap on the version text does
                    // nothing.
                    detectTapGestures(
                        onLongPress = {
                            onAppVersionClicked()
                        }
                    )
                }
                .padding(8.dp)
                .fillMaxWidth(),
            color = ColorPalette.secondaryContainer,
            textAlign = TextAlign.Center,
            style = AppTypography.displayStyleSmallBold(AppTypography.typography()))
    }
}

@Preview(showBackground = true)
@Composable
private fun LogoutComponentPreview() {
    // The preview uses the app theme and empty callbacks, so interacting with it has no effect.
    oneAppThemeM3 {
        AccountMenuFooterComponent("Logout", "Version : 1.0",{},{})
    }
}
