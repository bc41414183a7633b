package com.solraren.android.sdk

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Tells the user of the client mode something in a long toast.
 */
object ToastNotifier {
    @JvmStatic
    fun show(context: Context, @StringRes messageId: Int) {
        Toast.makeText(context, messageId, Toast.LENGTH_LONG).show()
    }
}
