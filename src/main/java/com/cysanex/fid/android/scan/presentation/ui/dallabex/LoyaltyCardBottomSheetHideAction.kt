/*
 * Wraps a hide-bottom-sheet lambda; invoking it calls that lambda directly.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex

internal class LoyaltyCardBottomSheetHideAction(private val hideBottomSheet: () -> Unit) : () -> Unit by hideBottomSheet
