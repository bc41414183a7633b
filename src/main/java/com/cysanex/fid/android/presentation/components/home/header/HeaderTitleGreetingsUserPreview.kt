/*
 * Previews the greeting header with a fixed user name passed straight in.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun HeaderTitleGreetingsUserPreview () {
    HeaderTitleGreetingsUser(
        name = "Tintin"
    )
}
