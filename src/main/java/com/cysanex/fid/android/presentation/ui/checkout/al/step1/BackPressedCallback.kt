/*
 * Wraps a supplied back-press lambda as a plain function object.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

internal class BackPressedCallback(
    private val onBackPressed: () -> Unit,
): () -> Unit {
    override fun invoke() = onBackPressed()
}
