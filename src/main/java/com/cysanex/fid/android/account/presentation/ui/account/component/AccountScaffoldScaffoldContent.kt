/*
 * Builds a scaffold state and fixed arguments and hands them to AccountScaffold. The content
 * lambda passes its ColumnScope receiver on to AccountScaffoldColumnContent, so the body texts are
 * laid out in the scaffold's column. Both snack callbacks do nothing, and the dismissed flag is
 * fixed to true.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

import com.cysanex.fid.android.R.string
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Sample account scaffold with a snack message and column content
 *
 * Use [invoke] to display scaffold composable on UI
 *
 */
internal object AccountScaffoldScaffoldContent {

    @Composable
    operator fun invoke() {

        // Remembered, so the same state is reused across recompositions instead of being rebuilt
        // on each one.
        val scaffoldState = rememberScaffoldState()

        // This is a string resource id, not text, and AccountScaffold receives the id as it is.
        val snackMessage = string.account_info_my_number

        val isSnackDismissed: Boolean = true

        // Applied only to the snackbar host, so it pads the snack on the left and right by 16 dp
        // each.
        val horizontalPadding = Modifier.padding(horizontal = 16.dp)

        AccountScaffold(
            snackMessage = snackMessage,
            scaffoldState = scaffoldState,
            snackbarHostModifier = horizontalPadding,
            isSnackDismissed = isSnackDismissed,
            onSnackShown = { },
            onSnackDismissed = { },
            content = {

                val columnScope: ColumnScope = this
                AccountScaffoldColumnContent(columnScope)
            }
        )
    }
}
