/*
 * Previews snackbar display by wiring one remembered SnackbarHostState into a Scaffold's snackbar
 * host and queueing snackbars on it from three buttons. Each button reaches the same host through
 * a different helper: one receives the coroutine scope, one runs inside a coroutine launched here,
 * and one passes an explicit title, variant and duration.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.components.compose.Variant
import kotlinx.coroutines.launch

@Composable
fun SnackBarComponentPreview() {
    // The scope follows this composition, so coroutines launched from clicks end when the preview
    // leaves composition.
    val scope = rememberCoroutineScope()
    // Remembered so recompositions keep the same state the host observes; a new instance would
    // orphan queued snackbars.
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { innerPadding ->
        Column {
            Text(
                "Pour voir la snackbar, passer en vue interactive",
                modifier = Modifier.padding(innerPadding)
            )
            // Hands over the scope itself, so this overload does its own launching.
            Button(onClick = {
                showSnackbarAction(scope, snackbarHostState)
            }) {
                DsSnackBarButtonLabel()
            }
            // This overload receives no scope, so it is called from a coroutine launched here.
            Button(onClick = {
                scope.launch {
                    showSnackbarAction(snackbarHostState)
                }
            }) {
                DsSnackBarButtonLabel()
            }
            // Requests an Error-variant snackbar with a fixed title and Long duration.
            Button(onClick = {
                scope.launch {
                    showSnackbar(
                        snackbarHostState,
                        title = "Title",
                        variant = Variant.Error,
                        duration = SnackbarDuration.Long
                    )
                }
            }) {
                DsSnackBarButtonLabel()
            }
        }
    }
}
