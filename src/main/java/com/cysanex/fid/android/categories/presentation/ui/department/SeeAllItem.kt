/*
 * Draws the see-all row as bold, button-coloured, full-width text and returns the given
 * PlpDepartment when tapped. It holds no state and does not decide where the tap leads.
 */
package com.cysanex.fid.android.categories.presentation.ui.department

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentState
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.appFontFamily

/**
 * The "see all" row under a department's children: a tap opens the whole department's products.
 */
@Composable
fun SeeAllItem(onSeeAllClick: (DepartmentState.PlpDepartment) -> Unit, event: DepartmentState.PlpDepartment) {
    // Uses the same 12 dp vertical padding and modifier order as DepartmentItem, so the row lines
    // up with the child rows and its whole padded area is tappable. The label comes from string
    // resources.
    Text(
        text = stringResource(R.string.department_see_all),
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSeeAllClick(event) }
            .padding(vertical = 12.dp),
        color = ColorPalette.buttonBackground,
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Bold,
    )
}
