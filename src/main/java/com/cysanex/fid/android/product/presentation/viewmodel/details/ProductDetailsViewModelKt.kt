/*
 * Reaches three private ProductDetailsViewModel methods by reflection: each extension finds the
 * method by name with one ProductCategory parameter, unlocks it, invokes it on the receiver and
 * casts the result.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details

import com.cysanex.fid.android.domain.models.category.ProductCategory

fun ProductDetailsViewModel.testGetCategoryId(category: ProductCategory): String {
    // getDeclaredMethod searches only the receiver's runtime class, not its superclasses.
    val method = this::class.java.getDeclaredMethod("getCategoryId", ProductCategory::class.java)
    // Required before invoking a private method.
    method.isAccessible = true
    return method.invoke(this, category) as String
}

fun ProductDetailsViewModel.testGetCategoryName(category: ProductCategory): String {
    val method = this::class.java.getDeclaredMethod("getCategoryName", ProductCategory::class.java)
    method.isAccessible = true
    return method.invoke(this, category) as String
}

fun ProductDetailsViewModel.testGetDeepestChild(category: ProductCategory): ProductCategory {
    val method = this::class.java.getDeclaredMethod("getDeepestChild", ProductCategory::class.java)
    method.isAccessible = true
    return method.invoke(this, category) as ProductCategory
}
