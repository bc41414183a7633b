/*
 * Predicate that allows any modal sheet state except HalfExpanded.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.material.ModalBottomSheetValue

val ModalSheetNotHalfExpanded: (ModalBottomSheetValue) -> Boolean = { it != ModalBottomSheetValue.HalfExpanded }
