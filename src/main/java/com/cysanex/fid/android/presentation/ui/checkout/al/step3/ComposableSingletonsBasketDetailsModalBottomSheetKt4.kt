/*
 * Emits two full-width drawable images into a lazy list item, each one framed by dividers, so
 * three dividers surround the pair in emission order.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.ui.checkout.common.BlockDivider

@Composable
public fun LazyItemScope.ComposableSingletonsBasketDetailsModalBottomSheetKt4() {
    BlockDivider()
    val modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
    // Only this first image gets 16 dp of padding. ContentScale.Fit keeps each image's aspect
    // ratio while fitting it inside the available width.
    val painter = painterResource(id = R.drawable.ic_descent)
    Image(painter = painter, contentDescription = null, modifier = modifier, contentScale = ContentScale.Fit)
    BlockDivider()
    val modifier1 = Modifier.fillMaxWidth()
    val painter1 = painterResource(id = R.drawable.ic_carrefour_flyers_savings)
    // A null content description marks each image as decorative, so accessibility services skip
    // it.
    Image(painter = painter1, contentDescription = null, modifier = modifier1, contentScale = ContentScale.Fit)
    BlockDivider()
}
