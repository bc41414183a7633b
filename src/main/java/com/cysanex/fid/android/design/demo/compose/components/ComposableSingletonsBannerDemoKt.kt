package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import app.design.config.R

/**
 * Singleton composables container for the BannerDemo.kt file.
 *
 * These lambdas will be "hoisted" out of the composables they were originally defined in.
 */
internal object `ComposableSingletons$BannerDemoKt` {

    /**
     * A var on a singleton, so every caller shares this one lambda instance, and reassigning it
     * changes what they all render.
     */
    var `lambda-1`: @Composable () -> Unit = {
        Text(
            text = "12",
            color = colorResource(R.color.ds_brand_red),
            style = MaterialTheme.typography.i()
        )
    }
}
