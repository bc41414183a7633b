/*
 * Holds one composable lambda that shows the departments-categories screen centred in a full-size
 * Box, fed with a fixed list of three categories. The list is wrapped in
 * CatalogDepartmentsAction.CatalogDepartmentsCategories and passed as the screen's state. A
 * handler that does nothing receives every action, so the screen runs from that one value with no
 * view model behind it.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogDepartmentsAction
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory

/**
 * The backtick name lambda-1 is kept as it stands, so anything that refers to it must use the same
 * spelling.
 */
internal object ComposableSingletonsCatalogDepartmentsCategoriesScreenKt {

  // Sample content showing three departments in the categories screen
  val `lambda-1`: @Composable () -> Unit = @Composable {
      Box(
          Modifier.fillMaxSize(),
          contentAlignment = Alignment.Center
      ) {
          // One CategoryType.RAYON value is shared, so all three entries report the same category
          // type.
          val categoryType = CategoryType.RAYON
          // The entries differ only by id, dicat0 to dicat2, and all have position 6745. Any
          // ordering by position therefore finds them tied. None has a parent category,
          // subcategories, products or metadata.
          val list = listOf(
              ProductCategory(
                  id = "dicat0",
                  label = "Jane Doe",
                  position = 6745,
                  liveEndsAt = null,
                  iconUrl = "https://search.yahoo.com/search?p=viris",
                  parentCategory = null,
                  categoryType = categoryType,
                  subCategories = emptyList(),
                  products = emptyList(),
                  metadata = emptyMap(),
              ),
              ProductCategory(
                  id = "dicat1",
                  label = "Jane Doe",
                  position = 6745,
                  liveEndsAt = null,
                  iconUrl = "https://search.yahoo.com/search?p=viris",
                  parentCategory = null,
                  categoryType = categoryType,
                  subCategories = emptyList(),
                  products = emptyList(),
                  metadata = emptyMap(),
              ),
              ProductCategory(
                  id = "dicat2",
                  label = "Jane Doe",
                  position = 6745,
                  liveEndsAt = null,
                  iconUrl = "https://search.yahoo.com/search?p=viris",
                  parentCategory = null,
                  categoryType = categoryType,
                  subCategories = emptyList(),
                  products = emptyList(),
                  metadata = emptyMap(),
              ),
          )
          // The empty onAction lambda drops every action, so tapping a department leads nowhere.
          CatalogDepartmentsCategoriesScreen(
            state = CatalogDepartmentsAction.CatalogDepartmentsCategories((list)),
            onAction = { }
          )
      }
  }
}
