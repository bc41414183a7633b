/*
 * Activity helpers for navigation and small UI chores: launching screens with optional custom
 * transitions and finishing the caller, swapping fragments, hiding the keyboard and opening system
 * settings. Normal starts go through startActivity, while starts for a result go through
 * startForResult, which stamps the request code into the Intent. The launcher built by
 * registerForActivityResult reads that code back and passes it to handleActivityResult. Both
 * launch paths apply the same animation and finish rules.
 */
package com.cysanex.fid.android.app.extensions

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.presentation.ui.AccountActivity
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.service.presentation.ui.selection.ServiceSelectionBackDropFragment
import com.cysanex.fid.android.shared.extension.showSnackbar
import com.cysanex.fid.android.shared.util.Utilities

internal const val TO_LOGIN = "to_login"
internal const val TO_SIGN_UP = "to_sign_up"

/**
 * Shows an error snackbar only when the device has no connection. The default message is the
 * generic no-network string, read from resources at call time.
 */
internal fun Activity.showNetworkWarningIfNecessary(
    message: String = getString(R.string.general_error_no_network_message)
) {
    if (!Utilities.isDeviceConnected(applicationContext)) {
        showSnackbar(NotificationComponent.Variant.ERROR, message)
    }
}

/**
 * Each call shows a new service selection backdrop with no tag attached.
 */
internal fun AppCompatActivity.showServiceSelectionBackdrop() {
    ServiceSelectionBackDropFragment().show(supportFragmentManager, null)
}

/**
 * Opens BottomNavActivity on the departments graph, passing the graph id under navigation_id.
 * CLEAR_TOP closes any activities above an existing BottomNavActivity in the task.
 */
internal fun Activity.startDepartmentActivity(
    shouldFinishCurrent: Boolean = true,
    animationEnter: Int = R.anim.fade_in_short,
    animationExit: Int = R.anim.slide_out_down,
) {
    val bundle = Bundle().apply {
        putInt("navigation_id", R.id.departments_graph)
    }
    this.startActivity(
        BottomNavActivity::class.java,
        shouldFinishCurrent,
        animationEnter,
        animationExit,
        bundle = bundle,
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    )
}

/**
 * Both animations are no_change, a nonzero resource id, so startActivity still takes its
 * custom-animation branch on API levels above O.
 */
internal fun Activity.startHomeActivity(
    shouldFinishCurrent: Boolean = true,
    bundle: Bundle? = null,
) {
    this.startActivity(
        BottomNavActivity::class.java,
        shouldFinishCurrent,
        R.anim.no_change,
        R.anim.no_change,
        bundle = bundle,
    )
}

internal fun Activity.hideKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Without a focused view there is no window token, so nothing is hidden.
    currentFocus?.let {
        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

internal fun Activity.openFromAction(uri: Uri, action: String) {
    // Builds an implicit Intent with the URI as data; for example, ACTION_DIAL with a tel: URI
    // opens the dialer.
    Intent(action).apply { data = uri }.also { startActivity(it) }
}

internal fun Activity.goToApplicationSettings() {
    // The package URI points the system details screen at this app itself.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    startActivity(intent)
}

/**
 * An Activity started for result may be started from different clients, so a request code is sent with it
 * to tell the results apart.
 *
 * To send the request code, add it to your Intent from your client with key ACTIVITY_RESULT_REQUEST_CODE;
 * when it is missing, 0 is used.
 */
internal fun BottomNavActivity.registerForActivityResult(): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A result with no data Intent and an Intent without the extra both yield 0.
        val requestCode =
            it.data?.getIntExtra("ACTIVITY_RESULT_REQUEST_CODE", 0)
                ?: 0
        handleActivityResult(requestCode, it.resultCode, it.data)
    }

/**
 * As a top-level function, this synchronizes on the file's class object, so concurrent calls from
 * all callers are serialized.
 */
@Synchronized
internal fun replaceFragment(
    fragmentManager: FragmentManager,
    fragment: Fragment,
    containerId: Int,
    addToBackStack: Boolean = false,
    fragmentTag: String? = null,
    animationEnter: Int = 0,
    animationExit: Int = 0,
    commit: Boolean = true,
    animationPopEnter: Int = 0,
    animationPopExit: Int = 0
) {
    // A fragment that is not yet attached has no activity, so the flag stays false and the replace
    // goes ahead.
    var isFragmentActivityFinishing = false
    fragment.activity?.apply {
        isFragmentActivityFinishing = this.isFinishing
    }

    // Skips the replace when the fragment is already visible or its host activity is finishing.
    if (fragment.isVisible || isFragmentActivityFinishing) return

    val ft = fragmentManager.beginTransaction().apply {
        setCustomAnimations(animationEnter, animationExit, animationPopEnter, animationPopExit)

        replace(containerId, fragment, fragmentTag)

        // The back stack entry is named after the tag, so without a tag nothing is added even when
        // addToBackStack is true.
        if (addToBackStack && fragmentTag != null) {
            addToBackStack(fragmentTag)
        }
    }

    // commit throws after the state has been saved; passing commit = false uses
    // commitAllowingStateLoss instead, which accepts that the transaction may be lost on restore.
    if (commit) {
        ft.commit()
    } else {
        ft.commitAllowingStateLoss()
    }
}

/**
 * @param requestCode 0 starts the activity normally, any other value starts it for result
 */
internal fun Activity.startActivity(
    cls: Class<*>,
    shouldFinishCurrent: Boolean,
    animationEnter: Int = R.anim.slide_in_right,
    animationExit: Int = R.anim.no_change,
    requestCode: Int = 0,
    bundle: Bundle? = null,
    flags: Int = 0
) {
    val intent = Intent(this, cls).apply {
        bundle?.let { putExtras(it) }
        // A flags value of 0 means no flags are added.
        if (flags != 0) addFlags(flags)
    }

    // Custom animations need both ids to be nonzero and an API level above O, so API 26 itself
    // gets none. startSignInActivity's default animations of 0 also fall through to a plain start.
    val isAnimationNeeded = animationEnter != 0 && animationExit != 0 && Build.VERSION.SDK_INT > Build.VERSION_CODES.O
    if (isAnimationNeeded) {
        val options = ActivityOptions.makeCustomAnimation(baseContext, animationEnter, animationExit)
        // A requestCode of 0 means a normal start; any other value goes through
        // startActivityForResult, and the result returns in onActivityResult.
        if (requestCode == 0) {
            startActivity(intent, options.toBundle())
        } else startActivityForResult(intent, requestCode, options.toBundle())
    } else {
        if (requestCode == 0) startActivity(intent) else startActivityForResult(intent, requestCode)
    }

    // Finishing is skipped when the target is the caller's own class, so relaunching the current
    // screen does not close it.
    if (shouldFinishCurrent && this::class.java != cls) {
        finish()
    }
}

/**
 * Mirrors startActivity but launches through the given launcher, so results arrive in the
 * launcher's callback. Here requestCode only travels as an Intent extra.
 */
internal fun Activity.startForResult(
    activityResultLauncher: ActivityResultLauncher<Intent>,
    cls: Class<*>,
    shouldFinishCurrent: Boolean,
    animationEnter: Int = R.anim.slide_in_right,
    animationExit: Int = R.anim.no_change,
    requestCode: Int = 0,
    bundle: Bundle? = null,
    flags: Int = 0
) {
    val intent = Intent(this, cls).apply {
        // This extra is written before the caller's bundle, so a bundle that holds
        // ACTIVITY_RESULT_REQUEST_CODE overrides it.
        putExtra("ACTIVITY_RESULT_REQUEST_CODE", requestCode)
        bundle?.let { putExtras(it) }
        if (flags != 0) addFlags(flags)
    }
    val isAnimationNeeded = animationEnter != 0 && animationExit != 0 && Build.VERSION.SDK_INT > Build.VERSION_CODES.O
    if (isAnimationNeeded) {
        // Uses the Compat options type, which is the type the launcher's launch overload accepts.
        val options = ActivityOptionsCompat.makeCustomAnimation(baseContext, animationEnter, animationExit)
        activityResultLauncher.launch(intent, options)
    } else {
        activityResultLauncher.launch(intent)
    }

    if (shouldFinishCurrent && this::class.java != cls) {
        finish()
    }
}

/**
 * Opens AccountActivity for a result with CLEAR_TOP, using request code 123 by default.
 */
internal fun FragmentActivity.startSignInActivity(
    shouldFinishCurrent: Boolean = true,
    animationEnter: Int = 0,
    animationExit: Int = 0,
    requestCode: Int = 123,
    bundle: Bundle? = null,
) {
    // Only a BottomNavActivity holds the needed launcher, so a call from any other activity does
    // nothing.
    if (this !is BottomNavActivity) return
    (this as Activity).startForResult(
        activityResultLauncher = activityResultLauncher,
        cls = AccountActivity::class.java,
        shouldFinishCurrent = shouldFinishCurrent,
        animationEnter = animationEnter,
        animationExit = animationExit,
        requestCode = requestCode,
        bundle = bundle,
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    )
}
