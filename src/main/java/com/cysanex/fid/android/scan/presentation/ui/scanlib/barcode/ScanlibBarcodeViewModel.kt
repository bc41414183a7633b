package com.cysanex.fid.android.scan.presentation.ui.scanlib.barcode

import androidx.lifecycle.ViewModel

import com.cysanex.fid.android.scan.domain.interactors.ClearProductPhotosInCacheUseCase
import com.cysanex.fid.android.scan.domain.interactors.GetBudgetBoxBasketFlowUseCase
import com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics.ScanlibAnalytics

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * Backs the end-of-trip barcode screen of the scanlib journey (ScanlibRoute.BarcodeCashDesk), with
 * the journey's analytics. Its dependencies are the ones its generated factory hands in.
 */
@HiltViewModel
class ScanlibBarcodeViewModel @Inject constructor(
    scanlibAnalytics: ScanlibAnalytics,
    private val getBudgetBoxBasketFlowUseCase: GetBudgetBoxBasketFlowUseCase,
    private val clearProductPhotosInCacheUseCase: ClearProductPhotosInCacheUseCase,
) : ViewModel(), ScanlibAnalytics by scanlibAnalytics
