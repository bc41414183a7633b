package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.p5_2
import androidx.compose.foundation.layout.w
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R

/**
 * Lambda with a p5_2 receiver, so it can only be invoked where a p5_2 is in scope.
 */
val ReusableBagComponentPreview : @Composable p5_2.() -> Unit  =
    @Composable {
        // A null description marks the image as decorative, so screen readers skip it.
        Image(
            painter = painterResource(
                id = R.drawable.image_bags
            ),
            contentDescription = null,
            modifier = Modifier.w(
                56.dp,
            )
        )
    }
