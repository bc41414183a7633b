/*
 * Records a not-French-phone-number event through the analytics object, then shows the given title
 * and message in an error-variant snackbar.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.material.ScaffoldState
import app.analytics.di.ImageLoader
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.showSnackBar

suspend fun showNotFrenchPhoneNumberErrorSnackBar(
    analytics: ImageLoader,
    scaffoldState: ScaffoldState,
    notFrenchPhoneNumberErrorTitle: String,
    notFrenchPhoneNumberErrorMessage: String,
) {
    // Tracking comes first, so the event is recorded even if the coroutine is cancelled while the
    // snackbar call is suspended.
    analytics.trackNotFrenchPhoneNumberError()
    val snackbarHostState = scaffoldState.snackbarHostState
    showSnackBar(
        snackBarHostState = snackbarHostState,
        messageTitle = notFrenchPhoneNumberErrorTitle,
        messageContent = notFrenchPhoneNumberErrorMessage,
        variant = Variant.Error,
    )
}
