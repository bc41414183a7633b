/*
 * Carries the Throwable from a failed product deletion as an ErrorEvent.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1

data class OnDeleteProductError(val error: Throwable) : ErrorEvent
