package com.cysanex.fid.android.domain.interactors.loyalty

/**
 * Whether the user chose to skip the home's "add your pass card" sheet. Kotlin form of
 * GetHasBypassHomeAddPassCardBottomSheetUseCase.java (a Java SuspendFunction Kotlin cannot call).
 */
interface GetHasBypassHomeAddPassCardBottomSheetUseCase : suspend () -> Boolean
