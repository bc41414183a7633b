package com.cysanex.fid.android.shared.extension

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.shared_core.util.DebugTracer

/**
 * Navigates only when the current destination holds the action, so that a second tap while the
 * screen is already leaving does not crash on an action the new destination lacks.
 */
fun Fragment.navigateIfActionExists(directions: NavDirections) {
    val navController = findNavController()
    if (navController.currentDestination?.getAction(directions.actionId) != null) {
        navController.navigate(directions)
    }
}

/** Opens the destination of [directions] from this fragment; a navigation that fails leaves the screen where it is. */
fun Fragment.navigateTo(directions: NavDirections) {
    findNavController().navigateSafely(directions)
}

/** Opens the link in the device's browser; with no app to open it, nothing happens. */
fun Fragment.openLinkInBrowser(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        DebugTracer.error("No app to open $url", e)
    }
}
