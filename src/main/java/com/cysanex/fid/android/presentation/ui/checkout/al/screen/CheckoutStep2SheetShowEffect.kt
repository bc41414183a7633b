/*
 * Suspends on the sheet state's L call and returns its result.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.material3.SheetState

internal suspend fun CheckoutStep2SheetShowEffect(sheetState: SheetState) = sheetState.L()
