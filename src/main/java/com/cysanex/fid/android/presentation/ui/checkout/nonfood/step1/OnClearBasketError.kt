/*
 * Carries the Throwable from a failed basket clear as an ErrorEvent.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1

data class OnClearBasketError(val error: Throwable) : ErrorEvent
