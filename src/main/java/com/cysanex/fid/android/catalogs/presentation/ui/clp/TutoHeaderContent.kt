/*
 * Composable header-actions slot, invoked with the caller's RowScope, that draws the icon_tuto
 * drawable as an ActionIcon with an empty content description; a click runs onTutoIconClicked
 * through a TutoIconAction.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import com.cysanex.fid.android.design.components.compose.m3.ActionIcon
import resources.R

internal class TutoHeaderContent(
    private val onTutoIconClicked: () -> Unit
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        scope: RowScope,
    ) {
        val painter = painterResource(R.drawable.icon_tuto)
        // Remembered per callback, so recomposition reuses the same click action unless
        // onTutoIconClicked changes.
        val action = remember(onTutoIconClicked) {
            TutoIconAction(onTutoIconClicked)
        }
        ActionIcon(icon = painter, contentDescription = "", onClick = action)
    }
}
