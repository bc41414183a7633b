/*
 * Accepts one Boolean and discards it, so invoking it has no effect.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

private val Lambda5: (Boolean) -> Unit = { _ ->}
