/*
 * Turns a delivery failure into a localized message: a NetWorkResponseThrowable gets the
 * no-network text, and any other error gets the server-not-responding text.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery

import android.content.Context
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.shared.io.NetWorkResponseThrowable

class DeliveryErrorMessageFormatter(private val context: Context) {

    fun deliveryError(error: Throwable): String {
        // Subclasses of NetWorkResponseThrowable also match the first branch.
        return when(error) {
            is NetWorkResponseThrowable -> {
                context.getString(R.string.general_error_no_network_message)
            }

            else -> {
                context.getString(R.string.general_error_parameters_server_not_responding_01)
            }
        }
    }
}
