/*
 * Groups composable lambdas for a department item: a BoxScope failure slot that receives
 * GlideImageState.Failure, a sample DepartmentItemComponent labelled Bio et Ecologie, and a Column
 * of eight loading placeholders. Each is stored once as a val on this object.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.skydoves.landscapist.glide.GlideImageState
import kotlin.random.Random

internal object DepartmentItemComponentSingletons {
    // Failure slot of the department image; the loaded vector is not drawn.
    internal val lambda1: @Composable BoxScope.(GlideImageState.Failure) -> Unit = {
        ImageVector.vectorResource(R.drawable.ds_ic_missing_image)
    }

    internal val lambda2: @Composable () -> Unit = {
        DepartmentItemComponent(label = "Bio et Ecologie", imageUrl = "")
    }

    // Eight loading placeholders with random heights.
    internal val lambda3: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                repeat(8) {
                    // Random.nextInt(50, 150) gives a height from 50 to 149 dp. The value is not
                    // remembered, so every run of this content picks new heights. The 8 dp top
                    // padding spaces the stacked placeholders.
                    DepartmentItemLoadingComponent(Modifier.padding(top = 8.dp), Random.nextInt(50, 150).dp)
                }
            }
        )
    }
}
