/*
 * Draws a rounded, light-blue information banner. An icon sits beside a column that holds a
 * heading string followed by one bulleted row for each entry in productNames. The layout has no
 * state or callbacks, so it renders whatever list the caller passes.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m

/**
 * The caller's modifier is chained before fillMaxWidth and the background, so any padding it adds
 * falls outside the blue rounded area, as the preview's white 16dp margin shows.
 */
@Composable
fun RecoverableBanner(
    modifier: Modifier = Modifier,
    productNames: List<String>
){
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(DsColor.blueExtraLight, RoundedCornerShape(8.dp))
    ) {
        // CenterVertically centres the icon against the full height of the text column, so with
        // several products the icon drifts below the heading.
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription means accessibility services do not announce the icon.
            Image(
                painter = painterResource(R.drawable.ic_info_filled),
                contentDescription = null,
                modifier = Modifier.size(22.dp)
            )

            Column {
                Text(
                    text = stringResource(R.string.checkout_agecc),
                    modifier = Modifier
                        .padding(start = 8.dp, top = 5.dp),
                    style = body_m
                )

                // An empty list leaves only the heading, and duplicate names each get their own
                // row.
                for (name in productNames) {
                    // Top alignment keeps the bullet level with the first line when a long name
                    // wraps.
                    Row(
                        modifier = Modifier.padding(start = 16.dp, top = 5.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "•",
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = name,
                            style = body_m,
                        )
                    }
                }
            }

        }
    }
}

@Preview(showBackground = true)
@Composable
private fun RecoverableBannerPreview() {
    // The long first name exercises wrapping inside the bulleted row.
    RecoverableBanner(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        productNames = listOf("Ml Front 9kg 1400t Energie A Vapeur Wifi Blanc avec une magnifique description",
            "Nintendo Switch 2")
    )
}
