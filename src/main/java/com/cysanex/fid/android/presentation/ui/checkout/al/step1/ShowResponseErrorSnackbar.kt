/*
 * Shows an error-variant snackbar with the add-product error string formatted with a numeric code
 * from the throwable; it must run in a coroutine.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle
import com.cysanex.fid.android.shared.io.ResponseThrowable

internal class ShowResponseErrorSnackbar(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val throwable: Throwable,
) {
    suspend operator fun invoke() {
        // Only the direct cause is checked: a ResponseThrowable cause with code 404 yields 404,
        // while any other or null cause yields 0.
        val errorCode = (throwable.cause as? ResponseThrowable)?.code ?: 0

        snackbarHostState.showSnackBarWithTitle(
            title = "",
            message = context.getString(R.string.checkout_step1_add_product_error, errorCode),
            variant = Variant.Error
        )
    }
}
