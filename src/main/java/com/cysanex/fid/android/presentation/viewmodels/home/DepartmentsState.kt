/*
 * Four states for loading product categories, with an empty result kept apart from success and
 * error.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.domain.models.category.ProductCategory

sealed interface DepartmentsState {

    data object DepartmentsLoading : DepartmentsState {

        override fun toString() = "Loading"

    }

    data class DepartmentsSuccess(val departmentList: List<ProductCategory>) : DepartmentsState {

        override fun toString() = "Success(departmentList=$departmentList)"

    }

    /**
     * An empty result is reported here instead of as a DepartmentsSuccess.
     */
    data object DepartmentsEmpty : DepartmentsState {

        override fun toString() = "Empty"

    }

    data object DepartmentsError : DepartmentsState {

        override fun toString() = "Error"

    }

}
