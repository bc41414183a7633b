/*
 * Renders a LabelWithLink preset through a callable object, with grey design-system background and
 * content colors and the label text "Promo".
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import app.design.config.R

internal object LabelWithLinkLambda1 {

    @Composable
    operator fun invoke() {
        // Both colors are resolved from resources during composition, and the content slot gets a
        // new LabelWithLinkLambda1Inner instance on each call.
        LabelWithLink(
            backgroundColor = colorResource(R.color.ds_grey_60),
            labelContentColor = colorResource(R.color.ds_grey_10),
            labelText = "Promo",
            linkText = "Voir les conditions",
            content = LabelWithLinkLambda1Inner(),
        )
    }
}
