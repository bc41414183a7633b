/*
 * Renders a heading and three identifier rows (Firebase token, Airship client ID, Google
 * advertising ID), where tapping a row copies its value. VariablesView lays out the heading and
 * one private VariablesItemView for each value, and passes the same ClipboardManager and
 * onKeyCopied callback to every row. Each row writes its content to the clipboard first and then
 * reports its title, so the callback runs only after the copy is made. The caller supplies the
 * clipboard, as the preview does with LocalClipboardManager, and the rows do not read it
 * themselves.
 */
package com.cysanex.fid.android.presentation.ui.debug_options

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.displayStyleMediumBold
import com.cysanex.fid.android.design.theme.fontFamily
import com.cysanex.fid.android.design.theme.oneAppTheme

//region UI Components/Variables Item View
// MARK: - Variables Item View
@Composable
private fun VariablesItemView(
    clipboardManager: ClipboardManager,
    title: String,
    content: String,
    onKeyCopied: (String) -> Unit
) {
    // The whole 52dp row is the tap target. The callback receives the title, not the copied value,
    // so the identifier itself is never passed to it.
    Row(modifier = Modifier
        // To copy the key string to the clipboard
        .fillMaxWidth()
        .height(52.dp)
        .clickable(onClick = {
            clipboardManager.setText(AnnotatedString(content))
            onKeyCopied(title)
        })) {
        Spacer(modifier = Modifier
            .width(20.dp)
        )

        Text(
            text = title, modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(0.6f)
        )

        Spacer(modifier = Modifier.width(16.dp))

        // The fixed spacers and the icon take their width first. The leftover width is split 0.6
        // to 1.0, so the title gets 0.6/1.6 = 37.5% and the value gets 62.5%. Long values wrap
        // inside the fixed 52dp height and do not make the row taller.
        Text(
            text = content, modifier = Modifier.align(Alignment.CenterVertically).weight(1.0f), style = TextStyle(
                fontSize = Dimension2.textSize(),
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily
            )
        )


        Spacer(modifier = Modifier
            .width(20.dp)
        )

        Image(
            painter = painterResource(id = R.drawable.ic_copy), contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically)
        )

        Spacer(modifier = Modifier
            .width(20.dp)
        )
    }
}
//endregion

//region UI Components/Main Variables View
@Composable
fun VariablesView(
    modifier: Modifier = Modifier,
    clipboardManager: ClipboardManager,
    googleId: String,
    airshipId: String,
    firebaseToken: String,
    onKeyCopied: (String) -> Unit
) {
    // Padding comes before fillMaxWidth in the chain, so the heading and rows fill only the width
    // left after a 16dp inset on each side.
    Column(modifier = modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth()
        .wrapContentHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(id = R.string.variables_title),
            modifier = Modifier.fillMaxWidth(),
            style = displayStyleMediumBold(MaterialTheme.typography),
            textAlign = TextAlign.Center
        )

        //region Firebase Token
        VariablesItemView(
            clipboardManager = clipboardManager,
            title = "Firebase Token",
            content = firebaseToken, onKeyCopied
        )
        //endregion

        //region Airship Token
        VariablesItemView(
            clipboardManager  = clipboardManager,
            title = "Airship Client ID",
            content = airshipId,
            onKeyCopied
        )
        //endregion

        //region Google advertising Token
        VariablesItemView(
            clipboardManager = clipboardManager,
            title = "Google Advertising ID",
            content = googleId,
            onKeyCopied
        )
        //endregion

    }
}
/**
 * Previews the list with fixed sample strings, the composition's clipboard and a no-op callback,
 * so a tap copies text but shows no reaction.
 */
@DevicePreviews
@Composable
private fun VariablesViewPreview() {
    oneAppTheme {
        VariablesView(clipboardManager = LocalClipboardManager.current, googleId = "google-id", airshipId = "airship-id", firebaseToken = "firebase-token", onKeyCopied = {})
    }
}
//endregion
