/*
 * Delegates to the sheet state's L call and returns its result.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.material3.SheetState

internal suspend fun CheckoutStep2SheetReopenEffect(sheetState: SheetState) = sheetState.L()
