/*
 * Supplies the text for an outlined button row: the store title, using the outlined-button text
 * colour from ColorPalette and the shared buttonTextStyle.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.buttonTextStyle

@Composable
internal fun RowScope.OutlinedButtonLabel(

) {
    Text(
        text = stringResource(R.string.title_store),
        color = ColorPalette.outlinedButtonTextColor(),
        style = buttonTextStyle()
    )
}
