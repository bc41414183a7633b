/*
 * Stores composable lambdas as variables of a singleton object for a preview screen: a Scaffold
 * whose snackbar host is drawn by SnackBarHostComponent, and two buttons that post a Success or a
 * Warning message to it. Each click launches a coroutine that hands the scaffold's own snackbar
 * host state to showSnackBar, so the message appears through that host.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.r0_2
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

object ComposableSingletonsSnackBarComponentKt {

var snackbarContent: @Composable (r0_2) -> Unit = { }

/**
 * Scaffold invokes this with scaffoldState.snackbarHostState, so anything showSnackBar posts to
 * that state is rendered by SnackBarHostComponent.
 */
var snackbarHost: @Composable (SnackbarHostState) -> Unit = {
        SnackBarHostComponent(snackbarHostState = it)
}

/**
 * These lambdas are passed as the content of the two preview buttons, so changing them changes
 * what each button shows.
 */
var successButtonContent: @Composable RowScope.() -> Unit = { }

var warningButtonContent: @Composable RowScope.() -> Unit = { }

// Preview: each button shows a snackbar (success with a title, warning without one)
var snackBarPreviewContent: @Composable () -> Unit = {
        val scaffoldState = rememberScaffoldState()
        val scope = rememberCoroutineScope()
        Scaffold(
            scaffoldState = scaffoldState,
            snackbarHost = snackbarHost,
            content = { paddingValues: PaddingValues ->
                    Column {
                // Only this text gets the scaffold's inner padding; the buttons below are laid out
                // with none.
                TextComponent@ Text(
                    "Pour voir la snackbar, passer en vue interactive",
                    modifier = Modifier
                           .padding(paddingValues)
                )
                // onClick is not a coroutine, so the call runs in a coroutine started from the
                // remembered scope, which is cancelled when this preview leaves composition.
                Button(
                    onClick = {
                            scope.launch {
                                    // Posts to the same host state that Scaffold passes to
                                    // snackbarHost, using the Success variant and a title.
                                    showSnackBar(
                                            scaffoldState.snackbarHostState,
                                    title = "With title",
                                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
                                    variant = Variant.Success
                                )
                            }
                        },
                    content = successButtonContent
                    )

                Button(
                    onClick = {
                            scope.launch {
                                    // Same call as the success button, but with the Warning
                                    // variant.
                                    showSnackBar(
                                            scaffoldState.snackbarHostState,
                                    title = "",
                                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
                                    variant = Variant.Warning
                                )
                            }
                        },
                    content = warningButtonContent
                    )
            }
            }
        )
}
}
