/*
 * Provides a zero-argument lambda that does nothing when invoked and returns Unit.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

internal val basketClearNoOp = {}
