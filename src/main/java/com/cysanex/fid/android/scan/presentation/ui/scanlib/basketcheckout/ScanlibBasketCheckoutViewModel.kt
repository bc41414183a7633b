/*
 * Turns the budget box basket flow into four state flows for the checkout screen: regular items
 * without the unknown flag, regular items with it, and two sets of totals. Each flow starts
 * collecting as soon as the view model is built. Until the basket first emits, it holds an empty
 * list or blank strings.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.basketcheckout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cysanex.fid.android.scan.domain.interactors.GetBudgetBoxBasketFlowUseCase
import com.cysanex.fid.android.scan.domain.model.BudgetBoxBasketDomain
import com.cysanex.fid.android.scan.domain.model.Item
import com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics.ScanlibAnalytics

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Backs the basket checkout screen: the budget box basket split into known and unknown items, the
 * totals of its summary and of its lower bar, and the screen's analytics.
 */
@HiltViewModel
class ScanlibBasketCheckoutViewModel @Inject constructor(
    scanlibAnalytics: ScanlibAnalytics,
    getBudgetBoxBasketFlowUseCase: GetBudgetBoxBasketFlowUseCase,
) : ViewModel(), ScanlibAnalytics by scanlibAnalytics {

    /**
     * The use case is invoked once here. Each of the four stateIn calls below collects the
     * returned flow separately.
     */
    private val basketFlow = getBudgetBoxBasketFlowUseCase()

    /**
     * Keeps only RegularItem entries, so items of other Item types appear in neither list.
     * Example: a basket with a known regular item, an unknown regular item and an item of another
     * type gives one entry to each list.
     */
    private val regularItemsFlow = basketFlow.map { basket -> basket.items.filterIsInstance<Item.RegularItem>() }

    /**
     * Eagerly starts collecting in viewModelScope at construction and keeps going until the view
     * model is cleared, whether or not the screen observes.
     */
    val knownItemListFlow: StateFlow<List<Item.RegularItem>> = regularItemsFlow
        .map { items -> items.filterNot { it.unknownItem } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val unknownItemListFlow: StateFlow<List<Item.RegularItem>> = regularItemsFlow
        .map { items -> items.filter { it.unknownItem } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val lowerViewStateFlow: StateFlow<BasketCheckoutLowerViewState> = basketFlow
        .map { basket -> basket.toLowerViewState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, BasketCheckoutLowerViewState("", "", ""))

    val checkoutSummaryStateFlow: StateFlow<BasketCheckoutSummaryViewState> = basketFlow
        .map { basket -> basket.toSummaryViewState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, BasketCheckoutSummaryViewState("", "", "", ""))

    private fun BudgetBoxBasketDomain.toLowerViewState() = BasketCheckoutLowerViewState(
        price = totalCostWithDiscount,
        totalDeferredDiscount = totalDeferredDiscount,
        totalImmediateDiscount = totalImmediateDiscount,
    )

    private fun BudgetBoxBasketDomain.toSummaryViewState() = BasketCheckoutSummaryViewState(
        totalCost = totalCost,
        totalImmediateDiscount = totalImmediateDiscount,
        totalCostWithDiscount = totalCostWithDiscount,
        totalDeferredDiscount = totalDeferredDiscount,
    )
}
