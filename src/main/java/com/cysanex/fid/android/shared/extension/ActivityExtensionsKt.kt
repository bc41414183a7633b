/*
 * Finishes an activity with a result and, only when both animation ids are non-zero and the SDK is
 * above O, overrides its transition.
 */
package com.cysanex.fid.android.shared.extension

import android.app.Activity
import android.content.Intent
import android.os.Build

fun Activity.finishWithResult(
    resultCode: Int = Activity.RESULT_CANCELED,
    enterAnim: Int = 0,
    exitAnim: Int = 0,
    intentData: Intent = intent
) {
    // Copies the request code from the starting intent into the result, defaulting to 0 when the
    // extra is absent.
    intentData.putExtra("ACTIVITY_RESULT_REQUEST_CODE", intent?.getIntExtra("ACTIVITY_RESULT_REQUEST_CODE", 0))
    setResult(resultCode, intentData)
    finish()
    if (exitAnim != 0 && enterAnim != 0) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            overridePendingTransition(enterAnim, exitAnim)
        }
    }
}
