/*
 * The address search's loading row: a single progress indicator centred across the width that the
 * caller's modifier allows, with 16 dp of padding around it.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.address_search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The address search's loading row: a progress indicator centred in the list's width. */
@Composable
internal fun CircularLoader(modifier: Modifier = Modifier) {
    // fillMaxWidth and padding are chained after the caller's modifier, so anything passed in is
    // applied first.
    Box(modifier = modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
