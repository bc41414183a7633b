/*
 * Holds one composable lambda that calls showOtpMethodSelectScreen with a remembered list of two
 * channels, one SMS and one mail, and the flag true.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.VerificationChannel

object ComposableSingletonsOtpMethodSelectScreen {
    @kotlin.jvm.JvmField
    var lambda1: @Composable () -> Unit = @Composable {
        val methods = remember {
            mutableStateOf(
                listOf(
                    VerificationChannel.SmsChannel("012*****89", "id1"),
                    VerificationChannel.MailChannel("ab@ex**.example", "id2")
                )
            )
        }
        // The list is read from the remembered state, so it stays the same across recompositions
        // unless that state is replaced.
        showOtpMethodSelectScreen(methods.value, true)
    }
}
