/*
 * Implements ActivityUtil by starting BottomNavActivity with the deep-link string parsed into the
 * intent's data URI and with the no-animation flag set.
 */
package com.cysanex.fid.android.app.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.shared.util.ActivityUtil

class AppActivityUtil : ActivityUtil {

    override fun startDeepLinkIntent(activity: Activity, deepLink: String){
        try {
            val intent = Intent(activity, BottomNavActivity::class.java)
            intent.data = Uri.parse(deepLink)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
