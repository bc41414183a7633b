package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader

@Composable
fun AdditionalOrderDepartmentFragment.InitHeaderContent() {
    val department = offerDepartment
    // The product count both picks the plural form and fills its number; a null label leaves just
    // the bracketed count.
    NavigationHeader(
        title = "${department.department.label ?: ""} (${resources.getQuantityString(
            R.plurals.plural_article,
            department.products.size,
            department.products.size
        )})",
        navigationDescription = stringResource(R.string.empty),
        onNavigationClicked = { requireActivity().onBackPressed() }
    )
}
