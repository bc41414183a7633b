/*
 * Draws a clickable close icon as a composable lambda object, and tapping it calls the supplied
 * back handler.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.w
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import designsystem.res.R

private class CloseBottomSheetIcon(
    private val onBackPressed: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Modifiers apply in chain order, so the click handler is attached after the padding and
        // semantics steps; reordering them changes which area reacts to taps.
        val modifier = Modifier
            .w(56.dp)
            .padding(16.dp)
            .semantics { role = Role.a() }
            .clickable { onBackPressed() }
        // The content description comes from a string resource so screen readers announce the
        // close action, and the tint is read from the current theme's color scheme.
        Icon(
            painter = painterResource(id = R.drawable.ic_close_default),
            contentDescription = stringResource(id = R.string.accessibility_close_bottomsheet),
            modifier = modifier,
            tint = MaterialTheme.colorScheme.i()
        )
    }
}
