package com.cysanex.fid.android.presentation.ui.home.departments

import com.cysanex.fid.android.domain.models.category.ProductCategory

/**
 * Represents different actions that can be performed on a department item in the UI.
 */
sealed interface DepartmentAction {

    /**
     * Represents an action triggered when a department item is clicked.
     *
     * @property department The instance of [ProductCategory] associated with the clicked department item.
     */
    data class OnDepartmentClick(val department: ProductCategory) : DepartmentAction

    /**
     * Represents an action triggered when a promo item in a department is clicked.
     *
     * @property department The instance of [ProductCategory] associated with the clicked promo item.
     */
    data class OnPromoClick(val department: ProductCategory) : DepartmentAction

    /**
     * Unlike the other actions, this carries no department. Being an object, every NoAction is the
     * same instance and compares equal.
     */
    object NoAction : DepartmentAction
}
