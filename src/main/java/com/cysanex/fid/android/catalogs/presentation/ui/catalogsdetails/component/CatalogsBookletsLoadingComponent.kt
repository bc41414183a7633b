/*
 * Draws a loading placeholder for booklets: a padded full-width Box stacks two shimmering Spacers
 * with no content, a tall block at the top start and a small rounded bar centred over it.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

@Composable
fun CatalogsBookletsLoadingComponent(modifier: Modifier = Modifier) {

    // Kept as a Float and turned into dp at each use, so the Box padding and the large block's
    // horizontal padding stay equal.
    val paddingSpace = 16f

    Box(
        modifier = modifier
            .padding(all = paddingSpace.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {

        Spacer(
            modifier =
            Modifier
                .width(428.dp)
                .fillMaxHeight()
                .padding(top = 60.dp)
                .padding(horizontal = paddingSpace.dp)
                .dsShimmer(true)
        )

        Spacer(
            modifier =
            Modifier
                .width(40.dp)
                .align(Alignment.Center)
                .height(152.dp)
                .clip(RoundedCornerShape(8.dp))
                .dsShimmer(true)
        )
    }
}

@Preview
@Composable
private fun CatalogsBookletsLoadingComponentPreview() {
    oneAppThemeM3 {
        CatalogsBookletsLoadingComponent()
    }
}
