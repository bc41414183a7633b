/*
 * Shows a notification prompt screen: onCreate inflates the layout, puts a NotificationFragment in
 * its frame container and makes the close icon navigate back. Each time the activity resumes, it
 * uses IPermissionUtils to check whether notifications are enabled and leaves once they are.
 */
package com.cysanex.fid.android.home.ui.activities

import android.os.Bundle
import android.widget.ImageView
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.addFragment
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.home.ui.fragments.NotificationFragment
import com.cysanex.fid.android.utils.IPermissionUtils

class NotificationActivity : BaseActivity(), IPermissionUtils {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        addNotificationFragment()
        setupCloseButton()
    }

    /**
     * This runs after onCreate and again whenever the user returns to this screen, so the check
     * repeats on each return.
     */
    override fun onResume() {
        super.onResume()
        // Leave the screen as soon as notifications have been enabled
        if (areNotificationsEnabled(this)) onBackPressed()
    }

    private fun addNotificationFragment() {
        supportFragmentManager.addFragment(NotificationFragment(), R.id.frameContainerNotif, false)
    }

    private fun setupCloseButton() {
        // This calls the superclass back handling directly.
        findViewById<ImageView>(R.id.close_notification).setOnClickListener { super.onBackPressed() }
    }
}
