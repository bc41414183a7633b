package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.design.config.R

/**
 * Shown in a banner's place while its image loads.
 */
@Composable
fun ShimmerBanner() {
    Box(modifier = Modifier.fillMaxSize().dsShimmer(enabled = true))
}

/**
 * Shown in a banner's place when its image could not be loaded.
 */
@Composable
fun MissingImage() {
    Image(painter = painterResource(R.drawable.ds_ic_missing_image), contentDescription = null)
}
