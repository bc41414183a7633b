package com.cysanex.fid.android.app.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import com.cysanex.fid.android.R

/**
 * Hands the deep link to the app itself (the activity that declares it in the manifest); a link
 * that no screen of the app declares is left unopened.
 */
fun Fragment.handleDeepLink(deepLink: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(requireContext().packageName)
    try {
        startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
        // No screen of the app handles this link.
    }
}

/**
 * Opens the destination of the activity's navigation graph with the given animations. Without
 * addToBackStack the destination replaces an entry of the same destination on the top of the
 * stack instead of stacking a second one.
 */
fun Activity.openScreen(
    addToBackStack: Boolean,
    enterAnim: Int,
    exitAnim: Int,
    destination: Int,
    bundle: Bundle? = null
) {
    findNavController(R.id.nav_host_container).navigate(
        destination,
        bundle,
        navOptions {
            launchSingleTop = !addToBackStack
            anim {
                enter = enterAnim
                exit = exitAnim
            }
        }
    )
}

/** Hides the soft input panel of the activity's focused view. */
fun Activity.hidePanel() {
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}
