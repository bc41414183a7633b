/*
 * Renders the screen shown when there are no coupons: a full-size, centered column holding a
 * decorative illustration above a bold, centered title, both loaded from app resources.
 */
package com.cysanex.fid.android.presentation.ui.coupons.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R

/**
 * Takes no parameters, so it has no state or callbacks. Padding is applied before fillMaxSize, so
 * the 16 dp inset is taken first and the content fills the space that remains.
 */
@Composable
fun CouponsEmptyView() {
    // Empty view
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the image as decorative, so accessibility services skip
        // it and the title carries the meaning.
        Image(
            painter = painterResource(id = R.drawable.ds_il_catalog_without_result),
            contentDescription = null
        )

        // Centered text alignment keeps each wrapped line of a long title centered, matching the
        // column's horizontal centering.
        Text(
            text = stringResource(R.string.coupons_empty_title),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
