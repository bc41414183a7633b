package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.navigationHeader

@Composable
fun AdditionalOrderDepartmentFragment.InitHeaderContent() {
    val department = offerDepartment
    // countAlias both picks the plural form and fills its number; a null labelAlias leaves just
    // the bracketed count.
    navigationHeader(
        title = "${department.labelAlias ?: ""} (${resources.getQuantityString(
            R.plurals.plural_article,
            department.countAlias,
            department.countAlias
        )})",
        leftTitle = stringResource(R.string.empty),
        onLeftClick = { requireActivity().onBackPressed() }
    )
}
