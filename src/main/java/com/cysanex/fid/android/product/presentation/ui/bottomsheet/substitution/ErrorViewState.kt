/*
 * Holds the throwable behind a failure as a single value.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution

data class ErrorViewState(val throwable: Throwable)
