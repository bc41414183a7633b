/*
 * Draws a loading placeholder for the substitution screen: a short shimmering bar followed by five
 * loading product cards stacked in a column. applyShimmer turns the given modifier into a rounded
 * shimmering bar and is used here for the title placeholder. A private preview shows the view
 * inside the app theme.
 */
package com.cysanex.fid.android.presentation.ui.checkout.substitution

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.BasketProductCardSBaseComponentLoading
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

@Composable
fun SubstitutionLoadingView(
    modifier: Modifier = Modifier,
) {
    // The 6dp vertical and 16dp horizontal padding come before fillMaxWidth, so the children are
    // inset 16dp on each side.
    Column(
        modifier = modifier
            .padding(vertical = 6.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because padding(top = 16dp) comes before the 14dp height set by applyShimmer, the spacer
        // takes 30dp in total, and only the lower 14dp by 200dp area is clipped and shimmers.
        Spacer(
            modifier = applyShimmer(
                Modifier
                    .width(200.dp)
                    .padding(top = 16.dp)
            )
        )
        // Five identical card placeholders follow, each given the same modifier the view received.
        BasketProductCardSBaseComponentLoading(modifier)
        BasketProductCardSBaseComponentLoading(modifier)
        BasketProductCardSBaseComponentLoading(modifier)
        BasketProductCardSBaseComponentLoading(modifier)
        BasketProductCardSBaseComponentLoading(modifier)
    }
}

// Rounded 14dp-high placeholder bar with an active shimmer effect.
fun applyShimmer(modifier: Modifier): Modifier {
    // The caller's modifiers come first, then height, clip and shimmer, so the shimmer is drawn
    // within the 8dp rounded corners.
    return modifier
        .height(14.dp)
        .clip(RoundedCornerShape(8.dp))
        .dsShimmer(true)
}

@DevicePreviews
@Composable
private fun LoadingSubstitutionViewPreview() {
    oneAppThemeM3 {
        SubstitutionLoadingView(
            modifier = Modifier
        )
    }
}
