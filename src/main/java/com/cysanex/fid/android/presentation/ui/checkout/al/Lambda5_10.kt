/*
 * A no-argument callback that returns Unit and performs no work at all.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

private val Lambda10: () -> Unit = {}
