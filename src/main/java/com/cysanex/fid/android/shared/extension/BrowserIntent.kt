package com.cysanex.fid.android.shared.extension

import android.app.Activity
import androidx.fragment.app.Fragment

/** Opens [remoteUrl] in the browser (the app that views it), as [openUri] does. */
fun Activity.startIntentBrowser(remoteUrl: String) = openUri(remoteUrl)

/** Opens [remoteUrl] in the browser from the fragment's activity; a fragment with no activity opens nothing. */
fun Fragment.startIntentBrowser(remoteUrl: String) {
    activity?.openUri(remoteUrl)
}

/** Asks first, as the activity's [redirectToWebApp] does: [leftAction] runs when the user agrees to leave the app. */
fun Fragment.redirectToWebApp(leftAction: () -> Unit) {
    activity?.redirectToWebApp(leftAction = leftAction)
}
