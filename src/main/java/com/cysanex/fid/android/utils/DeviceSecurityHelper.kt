/*
 * Warns the user when the device has no secure lock screen. shouldShowSecurityAlert checks the
 * KeyguardManager and then the stored next-alert time, and saveNextAlertTime moves that time
 * forward by the cache duration. showSecurityAlert builds a non-cancelable dialog that opens the
 * system security settings or simply closes, and it shows only when the injected context is a
 * BaseActivity.
 */
package com.cysanex.fid.android.utils

import android.app.AlertDialog
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import dagger.hilt.android.qualifiers.ActivityContext
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class DeviceSecurityHelper @Inject constructor(
    @ActivityContext private val context: Context,
    private val appPreferencesStorage: AppPreferencesStorage,
) {

    /**
     * Resolved on first use, with the cast assuming the injected context provides this service.
     */
    private val keyguardManager by lazy { context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager }

    private fun isDeviceSecured(): Boolean {
        return keyguardManager.isDeviceSecure
    }

    suspend fun saveNextAlertTime() {
        // Calculate next alert time
        val now = Calendar.getInstance().timeInMillis
        // With a cache duration of D ms saved at time t, the alert stays hidden until the clock
        // passes t + D.
        val nextAlertTime = now + CacheDurations.getCacheDurationMillis()
        appPreferencesStorage.saveSecurityAlertDisplayAt(nextAlertTime)
    }

    suspend fun shouldShowSecurityAlert(): Boolean {
        if (isDeviceSecured()) {
            // Device is secured
            return false
        }
        else {
            // Device is not secured, check if it's time for the alert according to cache duration
            val now = Calendar.getInstance().timeInMillis
            val storedPreferences = appPreferencesStorage.getAppPreferences()
            if (storedPreferences != null) {
                val nextAlertTime = storedPreferences.securityAlertDisplayAt
                // The comparison is strict, so with a stored time of 5000 and a current time of
                // 5000 the result is false.
                return now > nextAlertTime
            }
        }
        // No stored preferences - display the alert
        return true
    }

    fun showSecurityAlert() {
        // Any other kind of context makes this call do nothing.
        val activity = context as? BaseActivity<*>
        activity?.let {
            val builder = AlertDialog.Builder(context, R.style.AlertDialogStyle)
            val inflater = it.layoutInflater

            // The positive label is uppercased with the default locale; that button launches the
            // settings screen, and the negative button cancels the dialog.
            builder
                .setView(inflater.inflate(R.layout.alert_dialog_security_warning, null))
                .setPositiveButton(
                    activity.resources.getString(R.string.button_security_warning_go_to).uppercase(
                        Locale.getDefault()
                    )
                ) { _, _ ->
                    activity.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                }
                .setNegativeButton(
                    R.string.button_security_warning_not_now,
                ) { dialog, _ ->
                    dialog.cancel()
                }

                // Back presses and taps outside the dialog do not dismiss it, so the user must
                // pick one of the two buttons.
                builder.setCancelable(false)

                // Create the AlertDialog object and show it
                val dialog = builder.create()
                dialog.show()
            }

        }
}
