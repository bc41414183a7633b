package com.cysanex.fid.android.shared.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavType
import kotlinx.serialization.KSerializer
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Restore bottom nav visibility back to its previous state when this Composable is disposed.
 *
 * @param visible Whether bottom nav should be visible immediately when this function is called. Note
 * that the effective duration while the bottom nav is not visible is the lifetime of the composable
 * that calls this since disposing will revert back to the initial bottom nav visibility.
 */
@Composable
fun RestoreBottomNavOnDispose(
    visible: Boolean,
) {
    val context = LocalContext.current
    val bottomNavHandler = context.getBottomNavHandler()
    // Keyed on the handler. If it changes, the old one is restored first, then the new one's state
    // is captured.
    DisposableEffect(bottomNavHandler) {
        // Captured before toggling so that disposal returns to the state that existed before this
        // composable, not to the value of visible.
        val initialBottomNavVisibility = bottomNavHandler.bottomNavVisibility
        bottomNavHandler.toggleBottomNavigation(visible)
        // Runs when the caller leaves composition, so hiding lasts exactly as long as the caller.
        onDispose {
            bottomNavHandler.toggleBottomNavigation(initialBottomNavVisibility)
        }
    }
}

/**
 * This function allows us to use @Serializable data classes for routing arguments by pairing the
 * reified type with a [SerializableNavType].
 */
inline fun <reified T : Any> serializableNavType(serializer: KSerializer<T>): Pair<KType, NavType<T>> =
    typeOf<T>() to SerializableNavType(serializer)
