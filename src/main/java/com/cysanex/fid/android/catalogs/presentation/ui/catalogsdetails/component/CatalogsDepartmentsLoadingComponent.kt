/*
 * Shows a loading placeholder for a department list: a top-aligned Column of seven
 * DepartmentItemLoadingComponent rows, each padded 16dp from the row above.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.DepartmentItemLoadingComponent
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import kotlin.random.Random

@Composable
fun CatalogsDepartmentsLoadingComponent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        repeat(7) {
            DepartmentItemLoadingComponent(
                modifier = Modifier
                    .padding(top = 16.dp),
                textWidth = Random.nextInt(50, 150).dp
            )
        }
    }
}

@Preview
@Composable
fun CatalogsDepartmentsLoadingComponentPreview() {
    oneAppThemeM3 {
        CatalogsDepartmentsLoadingComponent()
    }
}
