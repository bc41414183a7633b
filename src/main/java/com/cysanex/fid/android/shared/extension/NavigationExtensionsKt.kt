package com.cysanex.fid.android.shared.extension

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Retrieves the result of a navigation operation and invokes the provided callback with the result.
 *
 * @param resultKey the key to identify the navigation result.
 * @param onResult the callback to be invoked with the result.
 */
@Composable
fun <T> NavBackStackEntry.OnGetNavigationResult(
    resultKey: String,
    onResult: (T) -> Unit
) {
    // If resultKey holds no value yet, the observed value is null and onResult is not called.
    val flow = this.savedStateHandle.getLiveData<T>(resultKey)

    // This runs on every recomposition, so a result still present is delivered again.
    flow.observeAsState()
        .value?.let { result ->
            flow.value = null
            onResult(result)
        }
}

/** The form the account and checkout screens call: the same as [OnGetNavigationResult]. */
@Composable
fun <T> NavBackStackEntry.onGetNavigationResult(key: String, onResult: (T) -> Unit) =
    OnGetNavigationResult(key, onResult)

/** The same, with the back stack entry passed first. */
@Composable
@JvmName("onGetNavigationResultOf")
fun <T> onGetNavigationResult(navBackStackEntry: NavBackStackEntry, key: String, onResult: (T) -> Unit) =
    navBackStackEntry.OnGetNavigationResult(key, onResult)

/**
 * Sets the navigation result for the given [resultKey] and [value].
 *
 * @param resultKey the key to associate with the navigation result
 * @param value the value of the navigation result
 */
fun <T> NavController.setNavigationResult(resultKey: String, value: T) {
    // The result goes to the previous entry; without one it is dropped, yet navigateUp still runs.
    previousBackStackEntry
        ?.savedStateHandle
        ?.set(resultKey, value)
    navigateUp()
}

/**
 * Navigates to the specified destination if the current destination matches the specified destination ID.
 *
 * @param destinationId The ID of the current destination.
 * @param actionId The ID of the action to execute.
 * @param args The arguments to be passed to the action.
 */
inline fun NavController.navigateIfCurrent(@IdRes destinationId: Int, @IdRes actionId: Int, args: Bundle? = null) {
    // No navigation happens unless the current destination matches; a null current destination
    // never matches.
    if (destinationId == this.currentDestination?.id)
        navigate(actionId, args)
}

/**
 * Navigates to the specified destination if the current destination matches the specified destination ID.
 *
 * @param destinationId The ID of the current destination.
 * @param action The directions to the destination.
 */
inline fun NavController.navigateIfCurrent(@IdRes destinationId: Int, action: NavDirections) {
    if (destinationId == this.currentDestination?.id)
        navigate(action)
}

/**
 * Navigates to the specified destination using the provided navigation directions.
 * If the navigation fails, it will not throw an exception.
 *
 * @param directions The navigation directions to the destination.
 */
fun NavController.navigateSafely(directions: NavDirections) {
    // Any exception from navigate is swallowed, so a failed navigation leaves the caller where it
    // was.
    runCatching {
        navigate(directions.actionId, directions.arguments, null)
    }
}
