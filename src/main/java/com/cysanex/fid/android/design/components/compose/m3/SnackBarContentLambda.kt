/*
 * Stacks an instruction text and two buttons in a column. Each button launches a coroutine on the
 * caller's scope to call showSnackBarWithTitle on the shared host state. The first button passes a
 * title with Variant.Success, and the second passes an empty title with Variant.Warning. Both pass
 * the same body text. The button labels come from SnackBarComponentLambda2 and
 * SnackBarComponentLambda3.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.components.compose.Variant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Preview content: one button per snackbar variant, each showing it through the host state
@Composable
internal fun SnackBarContentLambda(
    scope: CoroutineScope,
    state: SnackbarHostState,
    paddingValues: PaddingValues
): Unit {
    Column {
        // Only this text receives paddingValues, so the buttons below it are laid out without that
        // padding.
        Text(
            text = "Pour voir la snackbar, passer en vue interactive",
            modifier = Modifier.padding(paddingValues)
        )
        Button(
            onClick = { scope.launch {
                showSnackBarWithTitle(state,"With title","Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.", Variant.Success) } }
        ){
            SnackBarComponentLambda2.content(this)
        }
        Button(
            onClick = { scope.launch {
                showSnackBarWithTitle(state,"", "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.", Variant.Warning) } }
        ){
            SnackBarComponentLambda3.content(this)
        }

    }
}
