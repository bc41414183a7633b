/*
 * Extension functions that give activities and dialogs shared UI behaviour: snackbars and toast
 * banners, confirmation dialogs, status bar styling, keyboard hiding, opening external links and
 * notification settings, and runtime permission requests. showSnackbar builds a
 * NotificationComponent, places it in the activity's content view through NotificationHandle and
 * routes its action click through handleSnackbarAction. redirectToWebApp is a preset call to
 * showAlertDialog. processEvent and processState connect a BaseMVIViewModel's event and state
 * flows to ObserverWhileResumedImpl. registerPermissionLauncher reports the result through
 * invokePermissionCallback.
 */
package com.cysanex.fid.android.shared.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.extension.setStartDrawable
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.components.widgets.NotificationHandle
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MviContract.MviEvent
import com.cysanex.fid.android.shared.base.MviContract.MviIntent
import com.cysanex.fid.android.shared.base.MviContract.MviViewState
import com.cysanex.fid.android.shared.base.ObserverWhileResumedImpl
import com.cysanex.fid.android.shared.util.Utilities
import com.cysanex.fid.android.shared.util.ResourceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Intent action and extra keys used by openNotificationSettings to open this app's notification
 * settings screen.
 */
const val notificationSettingsAction = "android.settings.APP_NOTIFICATION_SETTINGS"
const val extraAppPackage = "android.provider.extra.APP_PACKAGE"
const val appPackageKey = "app_package"
const val appUidKey = "app_uid"

fun Activity.showSnackbar(
    variant: NotificationComponent.Variant,
    title: String,
    subtitle: String? = null,
    actionText: String? = null,
    action: (() -> Unit)? = null,
    dismissOnAction: Boolean = false,
    isIndefinite: Boolean = false,
    paddingLeft: Int? = null,
    paddingTop: Int? = null,
    paddingRight: Int? = null,
    paddingBottom: Int? = null
): NotificationHandle {
    // The content is created non-resizable, and its title, subtitle and action label are passed
    // through unchanged.
    val content =
        NotificationComponent.NotificationContent(
            title = title,
            subtitle = subtitle,
            actionText = actionText,
            isResizable = false
        )
    val notification =
        NotificationComponent(this).apply {
            setVariant(variant)
            setContent(content)
        }
    // -2: indefinite, 0: long
    val duration = if (isIndefinite) -2 else 0
    // The handle is attached to the activity's root content view, so the snackbar appears over the
    // whole screen.
    val snackbarWrapper =
        NotificationHandle.createInView(requireViewById<View>(android.R.id.content), notification, duration)

    // Each null padding argument keeps the view's current padding on that side. The bottom padding
    // also gets resourceId added when the activity implements ResourceProvider, and 0 otherwise.
    // For example, a paddingBottom of 10 and a resourceId of 40 give 50.
    snackbarWrapper.setPaddingPx(
        left = paddingLeft ?: snackbarWrapper.view.paddingLeft,
        top = paddingTop ?: snackbarWrapper.view.paddingTop,
        right = paddingRight ?: snackbarWrapper.view.paddingRight,
        bottom =
            (paddingBottom ?: snackbarWrapper.view.paddingBottom) + ((this as? ResourceProvider)?.resourceId ?: 0)
    )

    // The click listener goes through handleSnackbarAction, so the snackbar is dismissed only when
    // dismissOnAction is true, and only after the action has run.
    notification.setOnActionClickListener {
        action.handleSnackbarAction(dismissOnAction, snackbarWrapper, it)
    }
    snackbarWrapper.show()

    return snackbarWrapper
}

private fun (() -> Unit)?.handleSnackbarAction(
    dismissOnAction: Boolean,
    snackbarWrapper: NotificationHandle,
    view: View
) {
    // A null action is skipped, and the dismiss step below still applies.
    this?.invoke()
    if (dismissOnAction) {
        snackbarWrapper.dismiss()
    }
}

fun Activity.showBanner(isError: Boolean, message: String) {
    // The banner container supplies layout params only, because attachToRoot is false. The
    // inflated view is shown by the Toast, not added to the container.
    val bannerLayout = layoutInflater.inflate(R.layout.banner_layout, findViewById(R.id.bannerContainer), false)
    val textBanner = bannerLayout.findViewById<TextView>(R.id.mainText)!!
    val pictoBanner = bannerLayout.findViewById<ImageView>(R.id.pictoBanner)!!
    textBanner.text = message
    // The error flag picks both the background shape and the icon, so a banner never mixes the
    // error and valid styles.
    if (isError) {
        bannerLayout.background = ContextCompat.getDrawable(this, R.drawable.shape_error_banner)
        pictoBanner.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_toast_ko))
    } else {
        bannerLayout.background = ContextCompat.getDrawable(this, R.drawable.shape_valid_banner)
        pictoBanner.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_toast_ok))
    }
    val toast = Toast(this)
    // The banner is centred horizontally, with a top offset of 63 dp converted to pixels for the
    // current screen density.
    toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, Utilities.dpToPx(63, this))
    toast.duration = Toast.LENGTH_LONG
    toast.view = bannerLayout
    toast.show()
}

fun Activity.openUri(uri: String) {
    // Starting the activity throws ActivityNotFoundException, a RuntimeException, when no
    // installed app can handle the URI. Here that only prints the stack trace and leaves the user
    // where they are.
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    } catch (e: RuntimeException) {
        e.printStackTrace()
    }
}

fun Activity.setTransparentStatusBar() {
    window.apply {
        // A window's status bar colour takes effect only when the translucent flag is cleared and
        // the window draws the system bar backgrounds itself.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // The existing visibility flags are read first and the light-status-bar bit is OR-ed in,
        // so the other flags on the decor view are kept.
        var flags = decorView.systemUiVisibility // get current flag
        statusBarColor = ContextCompat.getColor(context, R.color.ds_grey_white)

        flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // add LIGHT_STATUS_BAR to flag
        decorView.systemUiVisibility = flags

    }
}

fun Dialog.setTransparentStatusBarForDialog() {
    // The dialog's window can be null, and then the call does nothing. The steps are otherwise the
    // same as in setTransparentStatusBar.
    window?.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        var flags = decorView.systemUiVisibility // get current flag
        statusBarColor = ContextCompat.getColor(context, R.color.ds_grey_white)

        flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // add LIGHT_STATUS_BAR to flag
        decorView.systemUiVisibility = flags

    }
}

fun Activity.hideKeyboard() {
    val imm = getInputMethodManager()
    val view = this.currentFocus
    // The keyboard is hidden only when some view has focus and the input method manager is
    // available. Otherwise the call does nothing.
    if (view != null && imm != null) {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun AppCompatActivity.launchAndRepeatWithViewLifecycle(
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch {
        // repeatOnLifecycle runs block each time the lifecycle reaches lifecycleState and cancels
        // it when the lifecycle drops below that state. It suspends until the lifecycle is
        // destroyed.
        lifecycle.repeatOnLifecycle(lifecycleState) {
            block()
        }
    }
}

fun Activity.openNotificationSettings() {
    // The package name is put under two keys, together with the app uid, so the settings screen
    // can find the app under either key.
    val bundle = Bundle()
    bundle.putString(appPackageKey, this.packageName)
    bundle.putInt(appUidKey, this.applicationInfo.uid)
    bundle.putString(extraAppPackage, this.packageName)

    val intent = Intent()
    intent.action = notificationSettingsAction
    intent.putExtras(bundle)

    startActivity(intent)
}

inline fun <reified E : MviEvent> AppCompatActivity.processEvent(
    viewModel: BaseMVIViewModel<*, *>,
    crossinline action: (E) -> Unit
) {
    // map yields Unit for every event. action runs as a side effect, only for events of type E,
    // each time ObserverWhileResumedImpl collects the flow. The empty trailing lambda leaves all
    // the handling to that map step.
    val events = viewModel.uiEvent.map { event -> if (event is E) action(event) }
    ObserverWhileResumedImpl(this, events) {}
}

fun <S : MviViewState, I : MviIntent> AppCompatActivity.processState(viewModel: BaseMVIViewModel<S, I>, action: (S) -> Unit) {
    // The same pattern as processEvent, but every state is passed to action without any type
    // filter.
    val states = viewModel.uiState.map { state -> action(state) }
    ObserverWhileResumedImpl(this, states) {}
}

/**
 * This method can be used to show confirmation message when user click on a external link
 * @param title (external link popup title by default)
 * @param message (external link popup message by default)
 * @param leftAction invoked when clicking on "yes"
 */
fun Activity.redirectToWebApp(
    title: String = getString(R.string.general_external_link_popup_title),
    message: String = getString(R.string.general_external_link_popup_message),
    leftAction: () -> Unit
) {
    // The "yes" label goes in the negative slot and runs leftAction, while the positive slot shows
    // the cancel label and only dismisses. Choosing "yes" therefore calls leftAction once and
    // closes the dialog.
    showAlertDialog(
        title = title,
        message = message,
        negativeText = getString(R.string.yes),
        negativeAction = leftAction,
        positiveText = getString(R.string.general_cancel),
        positiveAction = {}
    )
}

/**
 * The launcher returned here must be registered before the activity is started. It is later
 * launched with a permission name, and exactly one of the two callbacks runs with the result.
 */
fun AppCompatActivity.registerPermissionLauncher(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit
): ActivityResultLauncher<String> =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        invokePermissionCallback(onPermissionGranted, onPermissionDenied, isGranted)
    }

private fun invokePermissionCallback(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
    isGranted: Boolean
) {
    if (isGranted) {
        onPermissionGranted()
    } else {
        onPermissionDenied()
    }
}


@SuppressLint("InflateParams")
fun Activity.showAlertDialog(
    title: String,
    message: String,
    background: Drawable? = null,
    negativeText: String? = null,
    negativeAction: (() -> Unit)? = null,
    positiveText: String? = null,
    boldPositive: Boolean = false,
    positiveAction: (() -> Unit)? = null,
    neutralText: String? = null,
    neutralAction: (() -> Unit)? = null,
    cancelAction: (() -> Unit)? = null,
    startIconRes: Int = 0
) {
    // create() builds the dialog right away, and the calls below configure that dialog directly.
    val dialogBuilder = AlertDialog.Builder(this).create()
    // A positive button is always added, labelled "OK" when positiveText is null. Negative and
    // neutral buttons appear only when their text is given.
    val titleDialog = positiveText ?: getString(android.R.string.ok)
    theme.resolveAttribute(android.R.attr.alertDialogIcon, TypedValue(), true)

    val view = LayoutInflater.from(this).inflate(R.layout.alert_dialog_title_view, null)
    val textTitle = view.findViewById<TextView>(R.id.txtTitleDialog)!!
    textTitle.text = title

    if (startIconRes != 0) {
        textTitle.setStartDrawable(startIconRes)
    }

    dialogBuilder.setCustomTitle(view)
    dialogBuilder.setMessage(message)
    // Because the dialog cannot be cancelled, back presses and touches outside it do not fire the
    // cancel listener below. That listener runs only if the dialog is cancelled from code.
    dialogBuilder.setCancelable(false)
    dialogBuilder.window?.setBackgroundDrawable(background)

    dialogBuilder.setButton(
        DialogInterface.BUTTON_POSITIVE,
        titleDialog
    ) { dialog, which ->
        positiveAction?.invoke()
        // Each button runs its optional action before dismissing, so the action still sees the
        // dialog open.
        dialog.dismiss()
    }

    if (negativeText != null) {
        dialogBuilder.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            negativeText
        ) { dialog, which ->
            negativeAction?.invoke()
            dialog.dismiss()
        }
    }

    if (neutralText != null) {
        dialogBuilder.setButton(
            DialogInterface.BUTTON_NEUTRAL,
            neutralText
        ) { dialog, which ->
            neutralAction?.invoke()
            dialog.dismiss()
        }
    }

    if (cancelAction != null) {
        dialogBuilder.setOnCancelListener {
            cancelAction()
        }
    }

    if (boldPositive) {
        // The positive button exists only once the dialog is shown, so the bold typeface is
        // applied in the show listener.
        dialogBuilder.setOnShowListener {
            val button = (it as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
            button.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        }
    }

    dialogBuilder.show()
}
