/*
 * Draws a 56dp close icon button that runs the caller's exit callback when tapped, plus a preview
 * of the icon. The icon has no content description.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.oneAppTheme

/**
 * The click lambda calls onClickExit at tap time, so the callback passed in is used on each click.
 * The default is an empty lambda, so the button does nothing unless a callback is given.
 */
@Composable
fun CloseConsentBagComponent(
    modifier: Modifier = Modifier,
    onClickExit:() -> Unit = {}
) {
     IconButton(
         onClick = { onClickExit() },
         modifier = modifier.size(56.dp)
     ) {
         Icon(
             painter = painterResource(id = R.drawable.ic_close),
             contentDescription = null,
         )
     }
}
@Preview(showBackground = true)
@Composable
fun CloseConsentPreview() {
    // The preview builds its own disabled IconButton inside the app theme rather than calling
    // CloseConsentBagComponent, so it lacks the 56dp size.
    oneAppTheme {
        IconButton(
            onClick = {},
            enabled = false
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
            )
        }
    }
}
