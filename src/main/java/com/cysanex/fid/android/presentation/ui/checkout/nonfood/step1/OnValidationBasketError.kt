/*
 * Carries the Throwable from a failed basket validation as an ErrorEvent.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1

data class OnValidationBasketError(val error: Throwable) : ErrorEvent
