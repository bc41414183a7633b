package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun CatalogsLoadingScreen(modifier: Modifier = Modifier) {
    // Padding comes before fillMaxWidth, so full-width bars span the parent minus 64dp.
    Column(
        modifier = modifier
            .padding(vertical = 16.dp)
            .padding(horizontal = 32.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = shimmerModifier(Modifier.fillMaxWidth().padding(top = 16.dp)))
        Spacer(modifier = shimmerModifier(Modifier.fillMaxWidth().padding(top = 16.dp)))
        Spacer(modifier = shimmerModifier(Modifier.padding(top = 8.dp).width(90.dp)))
        Spacer(modifier = shimmerModifier(Modifier.width(50.dp).padding(top = 16.dp)))
        cardShimmer()
        cardShimmer()
    }
}

@Preview
@Composable
private fun OrderOnlineLoadingScreenPreview() {
    oneAppTheme {
        CatalogsLoadingScreen()
    }
}

/**
 * Emits its Spacers straight into the caller's Column, so each call stacks one more card
 * placeholder.
 */
@Composable
private fun cardShimmer() {
    Spacer(modifier = shimmerModifier(Modifier.width(50.dp).padding(top = 50.dp).height(50.dp)))
    Spacer(modifier = shimmerModifier(Modifier.width(200.dp).padding(top = 16.dp)))
    Spacer(modifier = shimmerModifier(Modifier.padding(top = 16.dp).width(90.dp)))
    Spacer(modifier = shimmerModifier(Modifier.fillMaxWidth().padding(top = 16.dp)))
    Spacer(modifier = shimmerModifier(Modifier.padding(top = 8.dp).width(90.dp)))
    Spacer(modifier = shimmerModifier(Modifier.width(200.dp).padding(top = 16.dp)))
    Spacer(modifier = shimmerModifier(Modifier.width(200.dp).padding(top = 16.dp)))
}

/**
 * Height is set before clip and shimmer, so each bar is a 14dp rounded strip unless the caller's
 * modifier already sets a height, which wins. Padding the caller passes in sits outside the clip
 * and stays unpainted. For example, padding(top = 16.dp) gives a 30dp row with the bar in its
 * lowest 14dp.
 */
private fun shimmerModifier(modifier: Modifier) =
    modifier.height(14.dp).clip(RoundedCornerShape(8.dp)).dsShimmer(enabled = true)
