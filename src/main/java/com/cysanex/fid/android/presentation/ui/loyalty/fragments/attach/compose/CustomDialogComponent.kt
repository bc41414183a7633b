/*
 * Shows a modal dialog with a close icon, an image, an optional title, a description and one
 * button. All three ways out (back press or tap outside, the close icon and the button) call the
 * same onDismiss callback. The dialog does not hide itself: it stays on screen while it is
 * composed, so the caller must stop composing it when onDismiss fires. Width, background and shape
 * come only from the modifier the caller passes to the Surface, as the preview shows.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.smallButton
import com.cysanex.fid.android.design.theme.ColorPalette.getColor23
import com.cysanex.fid.android.design.theme.displayStyleMedium

/**
 * image is a drawable resource id. A null or blank title drops the title row, while description
 * and buttonText are always shown.
 */
@Composable
fun CustomDialogComponent(
    modifier: Modifier = Modifier,
    image: Int,
    title: String? = null,
    description: String,
    buttonText: String,
    onDismiss: () -> Unit
) {
    // Setting usePlatformDefaultWidth to false removes the platform's width limit, so the caller's
    // modifier can stretch the Surface across the window. onDismissRequest runs on back press or
    // on a tap outside, since the other DialogProperties keep their defaults.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The Surface gets only the caller's modifier, so with the default Modifier it adds no
        // margin, shadow or custom background of its own.
        Surface(
            modifier = modifier
        ) {
            // Children are centered horizontally inside a 16dp inset. The close icon sits in a
            // full-width Box so that TopEnd can push it to the right edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // Close Icon
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Only the icon itself is clickable, so its tap area is just the icon's own
                    // size.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = stringResource(id = R.string.content_description_close),
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .clickable { onDismiss() },
                    )
                }

                // Image
                androidx.compose.foundation.Image(
                    painter = painterResource(id = image),
                    contentDescription = null,
                    modifier = Modifier
                        .size(128.dp)
                        .padding(bottom = 16.dp)
                )

                // Title
                if (!title.isNullOrBlank()) {
                    // isNullOrBlank smart-casts title to a non-null String here. A whitespace-only
                    // title such as "  " is skipped. The explicit 20sp size wins over the size in
                    // the h6 style.
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 20.sp,
                        style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
                        textAlign = TextAlign.Center,
                    )
                }

                // Description
                Text(
                    text = description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    fontSize = 16.sp,
                    style = displayStyleMedium(MaterialTheme.typography),
                    textAlign = TextAlign.Center,
                )

                // Button
                smallButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    buttonText = buttonText,
                    onClick = { onDismiss() }
                )
            }
        }
    }
}

/**
 * onDismiss is a no-op here, so the preview dialog never closes.
 */
@Preview
@Composable
fun CustomDialogPreview() {
    // Padding comes before shadow and background in the chain, so both are drawn inside the 16dp
    // outer margin and not under it.
    CustomDialogComponent(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(8.dp),
            )
            .background(getColor23),
        image = R.drawable.personal_card_feature,
        title = "Comment activer votre carte de Fidélité ?",
        description = "Scannez-la lors de votre passage en caisse, puis attendez le lendemain pour la rattacher à votre compte !",
        buttonText = "J'ai compris",
        onDismiss = {}
    )
}
