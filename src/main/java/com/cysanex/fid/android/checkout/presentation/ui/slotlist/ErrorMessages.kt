/*
 * Maps every throwable to the same generic error-screen string resource, whatever its type.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist

import resources.R

fun Throwable.getErrorMessageRes() = R.string.message_error_screen
