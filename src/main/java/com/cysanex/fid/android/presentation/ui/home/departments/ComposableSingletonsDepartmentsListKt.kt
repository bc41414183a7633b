/*
 * Supplies two composable lambdas for previewing the departments list: one with sample data and
 * one with its loading placeholder. The first builds an in-memory list of categories and passes it
 * to DepartmentListComponent with a connected user and callbacks that do nothing. The second only
 * calls DepartmentListLoading.
 */
package com.cysanex.fid.android.presentation.ui.home.departments

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.presentation.viewmodels.home.state.UserStatus

/**
 * Preview content for the departments list: a filled list and the loading state.
 */
internal object ComposableSingletonsDepartmentsListKt {
    internal val departmentListPreview: @Composable () -> Unit = {
        val categories = buildList {
            // The promotions entry is added first, so it sits at index 0 ahead of the generated
            // entries. Unlike them, it has an empty imageUrl.
            add(
                ProductCategory(
                    id = "PROMO",
                    name = "Promotions",
                    position = 1,
                    description = null,
                    imageUrl = "",
                    type = CategoryType.RAYON,
                    subCategories = listOf(),
                    products = listOf(),
                    labels = mapOf(1 to "Promotions")
                )
            )
            // Adds fifteen entries with ids "0" to "14", so the list holds 16 categories in total.
            // They all share position 1 and the same name, so only the id tells them apart.
            repeat(15) {
                add(
                    ProductCategory(
                        id = it.toString(),
                        name = "Rayon produits frais du traiteur",
                        position = 1,
                        description = null,
                        imageUrl = "https://picsum.photos/200",
                        type = CategoryType.RAYON,
                        subCategories = listOf(),
                        products = listOf(),
                        labels = mapOf(1 to "Rayon produits frais du traiteur")
                    )
                )
            }
        }
        DepartmentListComponent(
            userStatus = UserStatus.UserConnected(),
            categories = categories,
            onDepartmentClicked = { },
            onScrollToHeader = { },
            onScrollToTvHeader = { }
        )
    }

    /**
     * Takes no data and shows only the loading placeholder.
     */
    internal val departmentListLoadingPreview: @Composable () -> Unit = {
        DepartmentListLoading()
    }
}
