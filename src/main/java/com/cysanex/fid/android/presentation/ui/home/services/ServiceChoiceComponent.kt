/*
 * Shows a row of three service choice tiles and reports the store service type the user picked
 * through one callback. Each tile's click turns its display type into a StoreServiceType before it
 * reaches the caller. A preview draws the row inside the app theme.
 */
package com.cysanex.fid.android.presentation.ui.home.services

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.service.presentation.ui.selection.SetServiceComponent
import com.cysanex.fid.android.service.presentation.ui.selection.SetServiceType

/**
 * The default onClick drops the chosen type, so taps do nothing unless a caller passes a handler,
 * as in the preview.
 */
@Composable
fun ServiceChoiceComponent(
    modifier: Modifier = Modifier,
    onClick: (StoreServiceType) -> Unit = { _ -> }
) {
    // Three equally weighted service choices sharing the height of the tallest one
    Row(
        modifier = modifier.padding(horizontal = 16.dp).fillMaxWidth().height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        SetServiceComponent(
            type = SetServiceType.Drive,
            modifier = Modifier.weight(1f).fillMaxHeight(),
            onClick = { onClick(StoreServiceType.Drive) }
        )
        // The Lad tile reports StoreServiceType.Clcv, not a type of the same name, so a change to
        // either enum must keep this pairing.
        SetServiceComponent(
            type = SetServiceType.Lad,
            modifier = Modifier.weight(1f).fillMaxHeight(),
            onClick = { onClick(StoreServiceType.Clcv) }
        )
        // Likewise, the Lex tile reports StoreServiceType.H1h3.
        SetServiceComponent(
            type = SetServiceType.Lex,
            modifier = Modifier.weight(1f).fillMaxHeight(),
            onClick = { onClick(StoreServiceType.H1h3) }
        )
    }
}

@Composable
@Preview(showBackground = true)
fun ServiceChoicePreview() =
    oneAppThemeM3 {
        ServiceChoiceComponent()
    }
