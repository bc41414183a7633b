/*
 * Holds four composable lambdas as top-level values, so every use shares one instance rather than
 * building a new lambda on each composition. The first three wrap snackBarContent1 to
 * snackBarContent3 unchanged. The fourth builds a Scaffold whose snackbar host and body share one
 * remembered SnackbarHostState and coroutine scope, so the body can launch snackbars that the host
 * shows.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.j1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

// Shared composable lambda instances of SnackBarComponent.kt, each bound to its fixed group key.
@Suppress("UNCHECKED_CAST")
internal val lambda1: Function3<j1_2, Composer, Int, Unit> =
    composableLambdaInstance(1115020315, false, snackBarContent1) as Function3<j1_2, Composer, Int, Unit>

/**
 * Typed with RowScope receivers, so this and lambda3 fit only row-scoped slots.
 */
@Suppress("UNCHECKED_CAST")
internal val lambda2: Function3<RowScope, Composer, Int, Unit> =
    composableLambdaInstance(819397458, false, snackBarContent2) as Function3<RowScope, Composer, Int, Unit>

@Suppress("UNCHECKED_CAST")
internal val lambda3: Function3<RowScope, Composer, Int, Unit> =
    composableLambdaInstance(2045597449, false, snackBarContent3) as Function3<RowScope, Composer, Int, Unit>

@Suppress("UNCHECKED_CAST")
internal val lambda4: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-133471461, false, @Composable {
        // The scope is cancelled when this lambda leaves composition, which stops any snackbar
        // coroutines launched through it.
        val scope = rememberCoroutineScope()
        // Without remember, each recomposition would create a fresh state and drop queued
        // snackbars.
        val snackbarHostState = remember { SnackbarHostState() }
        // Both builders must get the same state object, or the content's snackbars never reach the
        // host.
        Scaffold(
            snackbarHost = snackBarContent4Host(snackbarHostState),
            content = snackBarContent4Content(scope, snackbarHostState)
        )
    }) as Function2<Composer, Int, Unit>
