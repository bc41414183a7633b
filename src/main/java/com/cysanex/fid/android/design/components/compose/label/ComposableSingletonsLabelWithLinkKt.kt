/*
 * Defines four composable lambdas for the link label. Two call LabelWithLink with the same red
 * background, white text and fixed French texts, and the other two each wrap one of those in a
 * Material Surface.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.design.config.R

/**
 * Shared composable lambdas for the label with link component.
 */
object ComposableSingletonsLabelWithLinkKt {

    /**
     * Differs from lambda-3 only by passing Modifier explicitly, and onClickLink does nothing.
     */
    var `lambda-1`: @Composable () -> Unit = {
        LabelWithLink(
            backgroundColor = colorResource(R.color.ds_red_1),
            textColor = colorResource(R.color.ds_brand_white),
            text = "Promo",
            linkText = "Voir les conditions",
            onClickLink = { },
            modifier = Modifier
        )
    }

    /**
     * The lambda-1 property is read each time this lambda runs, so reassigning lambda-1 changes
     * what this Surface shows.
     */
    var `lambda-2`: @Composable () -> Unit = {
        Surface(content = `lambda-1`)
    }

    var `lambda-3`: @Composable () -> Unit = {
        LabelWithLink(
            backgroundColor = colorResource(R.color.ds_red_1),
            textColor = colorResource(R.color.ds_brand_white),
            text = "Promo",
            linkText = "Voir les conditions",
            onClickLink = { }
        )
    }

    var `lambda-4`: @Composable () -> Unit = {
        Surface(content = `lambda-3`)
    }

}
