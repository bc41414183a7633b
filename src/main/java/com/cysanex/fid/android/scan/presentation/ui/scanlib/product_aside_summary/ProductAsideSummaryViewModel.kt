package com.cysanex.fid.android.scan.presentation.ui.scanlib.product_aside_summary

import androidx.lifecycle.ViewModel

import com.cysanex.fid.android.scan.domain.interactors.GetBudgetBoxBasketFlowUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * Backs the summary of the products set aside (ScanlibRoute.ProductAsideSummary). Its dependency
 * is the one its generated factory hands in: the budget box basket.
 */
@HiltViewModel
class ProductAsideSummaryViewModel @Inject constructor(
    private val getBudgetBoxBasketFlowUseCase: GetBudgetBoxBasketFlowUseCase,
) : ViewModel()
