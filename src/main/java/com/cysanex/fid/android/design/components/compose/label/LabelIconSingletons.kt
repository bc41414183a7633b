/*
 * Provides four composable lambdas for the label icon. The first draws a LabelIcon with a
 * background color taken from ds_red_1, a border color and the promotion-percentage drawable. The
 * third draws only that drawable through LabelIconOnly. The second and fourth place the first and
 * third inside a Material Surface, so each variant is drawn on a surface.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import b1.b_2
import app.design.config.R

/**
 * Object properties are initialized once, so every caller reuses the same lambda instances.
 */
internal object LabelIconSingletons {
    // File: LabelIcon.kt - 80
    @Suppress("ktlint:standard:backing-property-naming")
    val `lambda-1`: @Composable () -> Unit = {
        LabelIcon(
            backgroundColor = b_2.a(R.color.ds_red_1),
            borderColor = Color.w(),
            resourceId = R.drawable.ds_ic_promotion_percentage,
        )
    }

    // File: LabelIcon.kt - 79
    @Suppress("ktlint:standard:backing-property-naming")
    val `lambda-2`: @Composable () -> Unit = {
        Surface(content = `lambda-1`)
    }

    // File: LabelIcon.kt - 94
    @Suppress("ktlint:standard:backing-property-naming")
    val `lambda-3`: @Composable () -> Unit = {
        LabelIconOnly(resourceId = R.drawable.ds_ic_promotion_percentage)
    }

    // File: LabelIcon.kt - 93
    @Suppress("ktlint:standard:backing-property-naming")
    val `lambda-4`: @Composable () -> Unit = {
        Surface(content = `lambda-3`)
    }
}
