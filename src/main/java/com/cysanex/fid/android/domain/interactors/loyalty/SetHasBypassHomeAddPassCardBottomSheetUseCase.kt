package com.cysanex.fid.android.domain.interactors.loyalty

/**
 * Stores whether the home's "add your pass card" sheet is skipped. Kotlin form of
 * SetHasBypassHomeAddPassCardBottomSheetUseCase.java (a Java SuspendFunction Kotlin cannot call).
 */
interface SetHasBypassHomeAddPassCardBottomSheetUseCase : suspend (Boolean) -> Unit
