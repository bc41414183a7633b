/*
 * Emits two Text lines separated by a Spacer into the caller's column, and
 * AccountScaffoldScaffoldContent passes it to the scaffold as the body.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Sample content shown in the account scaffold body
 *
 * Use [invoke] to set up content
 *
 */
internal object AccountScaffoldColumnContent {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {

        Text(
            text = "Put the content here"
        )

        // Spacer has no size of its own, so the 16 dp padding on every side makes it 32 dp tall,
        // which sets the gap between the two texts.
        Spacer(modifier = Modifier.padding(16.dp))

        Text(
            text = "It s a ColumnScope"
        )

    }
}
