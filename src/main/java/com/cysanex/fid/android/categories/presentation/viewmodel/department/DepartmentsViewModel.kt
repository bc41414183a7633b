/*
 * Holds the state for the department list screen. Three mutable flows hold the category load
 * result, the express delivery flag and the card flag, and they are combined into one eagerly
 * shared uiState. fetchData starts two coroutines that set the flags, then a third that waits for
 * both before loading categories, so the filtering step sees the final flag values. Loaded
 * categories get a prepended promo entry only when both flags are true, and are then sorted with
 * PROMO ids first.
 */
package com.cysanex.fid.android.categories.presentation.viewmodel.department

import com.cysanex.fid.android.domain.interactors.category.GetCategoriesUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.HasCardFidUseCase
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.shared.util.FacilityServiceIdResolver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import resource.Resource
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase

@HiltViewModel
class DepartmentsViewModel @Inject constructor(
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val hasCardFidUseCase: HasCardFidUseCase
) : ViewModel() {

    private val _categoriesState = MutableStateFlow<Resource<List<ProductCategory>>>(Resource.Idle)
    private val _expressDeliverySelectedState = MutableStateFlow(false)
    private val _hasCardFidState = MutableStateFlow(false)

    /**
     * Every MutableStateFlow already holds a value, so combine emits at once. Eagerly starts
     * collection with the ViewModel, and initialValue covers the moment before the first emission.
     */
    val uiState = combine(
        _categoriesState,
        _expressDeliverySelectedState,
        _hasCardFidState
    ) { categories, expressDeliverySelected, hasCardFid ->
        DepartmentsState(categories, expressDeliverySelected, hasCardFid)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = DepartmentsState()
    )

    /**
     * These are kept so that a repeated fetchData call can cancel the previous run before starting
     * a new one.
     */
    private var departmentsJob: Job? = null
    private var expressDeliveryJob: Job? = null
    private var hasCardFidJob: Job? = null

    /**
     * Fetches department data from the provided [getCategoriesUseCase].
     */
    private suspend fun fetchDepartments() {
        // Status moves to Loading first, then to Success with the filtered list or to Error with
        // the failure.
        _categoriesState.update { Resource.Loading }
        getCategoriesUseCase().fold(
            onSuccess = { categories ->
                val filtered = filterAndSortCategories(
                    categories = categories,
                    isExpressDelivery = _expressDeliverySelectedState.value,
                    canDisplayCarrefourPay = _hasCardFidState.value
                )
                _categoriesState.update { Resource.Success(filtered) }
            },
            onFailure = { error ->
                _categoriesState.update { Resource.Error(error) }
            }
        )
    }

    fun fetchData() {
        // Cancelling first stops an older run from writing stale flags or categories after the new
        // run starts.
        departmentsJob?.cancel()
        expressDeliveryJob?.cancel()
        hasCardFidJob?.cancel()

        expressDeliveryJob = viewModelScope.launch {
            // Stores the negated express delivery selection
            _expressDeliverySelectedState.update { !isExpressDeliverySelected() }
        }
        hasCardFidJob = viewModelScope.launch {
            // A failed card check counts as false, so the promo entry is not added.
            _hasCardFidState.update { hasCardFidUseCase().getOrElse { false } }
        }
        departmentsJob = viewModelScope.launch {
            // Both joins must finish before fetchDepartments reads the flag values; without them,
            // filtering could use the initial false values.
            expressDeliveryJob?.join()
            hasCardFidJob?.join()
            fetchDepartments()
        }
    }

    private suspend fun isExpressDeliverySelected(): Boolean {
        val service: StoreService? = getServiceSelectionUseCase().getOrNull()?.storeServiceValue
        // A failed lookup and a missing store service both yield false.
        return service?.let { FacilityServiceIdResolver.isExpressDelivery(it) } ?: false
    }

    fun filterAndSortCategories(
        categories: List<ProductCategory>,
        isExpressDelivery: Boolean,
        canDisplayCarrefourPay: Boolean
    ): List<ProductCategory> {
        val processedCategories = when {
            // For example, express true and card true turn [A, B] into [promo, A, B]; if either
            // flag is false, the list stays as loaded.
            isExpressDelivery && canDisplayCarrefourPay -> listOf(promoCategory()) + categories
            else -> categories
        }

        return processedCategories.sortedWith(PromoFirstComparator())
    }

    private class PromoFirstComparator : Comparator<ProductCategory> {
        override fun compare(first: ProductCategory, second: ProductCategory): Int {
            // compareValues orders false before true, so checking second before first puts PROMO
            // ids ahead. sortedWith is stable, so [A, PROMO, B] becomes [PROMO, A, B].
            return compareValues(second.id == "PROMO", first.id == "PROMO")
        }
    }
}
