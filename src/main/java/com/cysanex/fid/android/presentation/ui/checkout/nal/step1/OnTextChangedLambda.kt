/*
 * Supplies a text-change callback that discards every string it receives.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1

internal val OnTextChangedLambda: (String) -> Unit = {
}
