/*
 * A no-argument callback whose body is empty, so calling it does nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

private val Lambda5: () -> Unit = {}
