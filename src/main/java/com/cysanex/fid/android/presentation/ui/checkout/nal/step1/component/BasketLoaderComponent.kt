/*
 * Shows a loading placeholder for the basket as a top-aligned, full-width column of three
 * identical shimmering blocks. A themed preview renders the placeholder.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.shimmer
import com.cysanex.fid.android.design.theme.Theme

@Composable
fun BasketLoaderComponent(){
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Three shimmering placeholders while the basket loads
        repeat(3) {
            // Height and width are set before padding, so each 160dp slot includes 8dp of padding
            // on every side, which keeps neighbouring placeholders visibly apart.
            Spacer(
                modifier = Modifier
                    .height(160.dp)
                    .fillMaxWidth()
                    .padding(8.dp)
                    .shimmer(true)
            )
        }
    }

}


@Preview
@Composable
fun BasketLoaderComponentPreview() {
    // Theme wraps the preview so the shimmer and layout render with the app's design values.
    Theme {
        BasketLoaderComponent()
    }

}
