package com.cysanex.fid.android.shared.extension

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.annotation.AnimRes

/**
 * Sets the result, passing back the request code of the launching intent, and finishes the activity.
 *
 * @param resultCode Result code to set in onActivityResult
 * @param enterAnim Open activity animation
 * @param exitAnim Close current activity animation
 * @param resultData Intent holding the data to return as result
 */
fun Activity.finishWithResult(
    resultCode: Int = Activity.RESULT_CANCELED,
    @AnimRes enterAnim: Int = 0,
    @AnimRes exitAnim: Int = 0,
    resultData: Intent = this.intent,
) {
    // Pass the request code
    resultData.putExtra("ACTIVITY_RESULT_REQUEST_CODE", this.intent?.getIntExtra("ACTIVITY_RESULT_REQUEST_CODE", 0))
    // The result is set before finish() so it travels back with the closing activity.
    setResult(resultCode, resultData)
    finish()
    // The custom transition needs both animations non-zero and runs only above API level O, not on
    // O itself.
    if (exitAnim != 0 && enterAnim != 0 && Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
        overridePendingTransition(enterAnim, exitAnim)
    }
}
