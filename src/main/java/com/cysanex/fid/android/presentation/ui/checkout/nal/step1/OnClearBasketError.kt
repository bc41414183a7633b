/*
 * Wraps a Throwable so it can be passed wherever an OnError is expected.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1

data class OnClearBasketError(
    val error: Throwable
) : OnError
