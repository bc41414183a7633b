/*
 * Holds one shared composable lambda that draws the content of a "see more" button row. The row is
 * a plus icon followed by a label, and both take their color from the same primary color resource
 * so that they always match.
 */
package com.cysanex.fid.android.product.presentation.ui.list.recommendationlist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.cysanex.fid.android.design.theme.CarrefourTypography

import res.R

internal object ComposableSingletonsRecommendationListKt {
    // Content of the "see more" text button: a plus icon followed by its label
    @JvmField
    var seeMoreButtonContent: @Composable RowScope.() -> Unit = {
        val painter = painterResource(R.drawable.ds_ic_symbol_plus)
        val primaryColor = R.color.ds_primary
        Icon(
            painter = painter,
            contentDescription = "Icon voir plus",
            tint = colorResource(primaryColor)
        )
        Text(
            text = stringResource(R.string.search_with_list_all_results_see_more),
            color = colorResource(primaryColor),
            style = CarrefourTypography.quoteStyle(CarrefourTypography.baseTextStyle())
        )
    }
}
