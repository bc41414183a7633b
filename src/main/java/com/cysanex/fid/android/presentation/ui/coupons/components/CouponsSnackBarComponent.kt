/*
 * Renders the snackbars queued on a SnackbarHostState as a bordered row holding an icon, text and
 * a close button. The SnackbarVariant passed in sets the border colour, the icon, and a title with
 * an optional message. The close button dismisses whichever snackbar the host is showing.
 */
package com.cysanex.fid.android.presentation.ui.coupons.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.ThemeColors

@Composable
fun CouponsSnackBarComponent(
    snackbarHostState: SnackbarHostState, snackbarVariant: SnackbarVariant, modifier: Modifier = Modifier
) {
    SnackbarHost(hostState = snackbarHostState, modifier = modifier) { snackbarData ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ThemeColors.snackbarBackground)
                .border(1.dp, colorResource(snackbarVariant.colorRes), MaterialTheme.shapes.small)
                .padding(16.dp)
        ) {
            // Padding is applied after size, so the 28dp box keeps 10dp at its end and the icon is
            // drawn in the remaining 18dp of width.
            Image(
                painter = painterResource(id = snackbarVariant.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(28.dp)
                    .padding(end = 10.dp)
            )
            // Weight 1f gives the text all the width left over by the icon and the button, which
            // keeps the button at the end of the row.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(text = snackbarVariant.title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                // When the message is null, only the bold title is shown.
                snackbarVariant.message?.let {
                    Text(text = it, fontSize = 13.sp)
                }
            }
            // currentSnackbarData is null when no snackbar is showing, so the safe call makes a
            // tap do nothing then.
            IconButton(
                onClick = { snackbarHostState.currentSnackbarData?.dismiss() }, modifier = Modifier.size(20.dp)
            ) {
            }
        }
    }
}
