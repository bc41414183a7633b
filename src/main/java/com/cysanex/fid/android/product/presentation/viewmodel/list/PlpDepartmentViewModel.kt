package com.cysanex.fid.android.product.presentation.viewmodel.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cysanex.fid.android.domain.interactors.category.GetCategoriesUseCase
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.category.getDepartmentFromPathId

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PlpDepartmentViewModel @Inject constructor(
    val getCategoriesUseCase: GetCategoriesUseCase
) : ViewModel() {
    /**
     * Null until a fetch completes, and again after a failed fetch.
     */
    private val _category = MutableStateFlow<ProductCategory?>(null)
    val category: StateFlow<ProductCategory?> = _category.asStateFlow()

    /**
     * Fetches the categories and emits into [category] the department resolved from [categoryId] and [pathId].
     * If the categories cannot be fetched, the category is set to `null`.
     *
     * @param categoryId the identifier of the category to fetch
     * @param pathId optional path identifier used to resolve the department
     */
    fun fetchCategory(categoryId: String, pathId: String?) {
        // Each call launches its own coroutine, so when calls overlap, the one that finishes last
        // sets the category.
        viewModelScope.launch {
            val categories = getCategoriesUseCase().getOrNull()
            _category.value = categories?.getDepartmentFromPathId(categoryId, pathId)
        }
    }
}
