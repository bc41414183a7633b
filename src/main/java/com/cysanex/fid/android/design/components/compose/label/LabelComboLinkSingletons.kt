/*
 * Holds eight fixed composable lambdas that show sample combo labels, all with the same promotion
 * title, description, left and right icons and a click handler that does nothing. Each
 * odd-numbered lambda calls one label variant directly. Each even-numbered lambda passes the odd
 * one before it as the content of a Material Surface, so each label can be shown alone or on a
 * themed surface. The lambdas are created once, when the object is first accessed, and every
 * caller shares them.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import app.design.config.R

internal object LabelComboLinkSingletons {
    val comboLambda1: @Composable () -> Unit = {
        LabelComboSmallVerticalLinkUnavailable(
            iconLeft = R.drawable.ds_ic_promotion_percentage,
            iconRight = R.drawable.ds_ic_circle_plus,
            contentTitle = " 3 achetés = 1 offert",
            contentDescription = "Voir la sélection",
            onClick = {}
        )
    }

    /**
     * Passing comboLambda1 as the Surface content draws the same vertical label over the current
     * Material theme's surface background and content color.
     */
    val comboLambda2: @Composable () -> Unit = @Composable {
        Surface(
            content = comboLambda1
        )
    }

    val comboLambda3: @Composable () -> Unit = {
        LabelComboSmallHorizontalLinkUnavailable(
            iconLeft = R.drawable.ds_ic_promotion_percentage,
            iconRight = R.drawable.ds_ic_circle_plus,
            contentTitle = " 3 achetés = 1 offert",
            contentDescription = "Voir la sélection",
            onClick = {}
        )
    }

    val comboLambda4: @Composable () -> Unit = @Composable {
        Surface(
            content = comboLambda3
        )
    }

    val comboLambda5: @Composable () -> Unit = {
        LabelComboLargeHorizontalLinkUnavailable(
            iconLeft = R.drawable.ds_ic_promotion_percentage,
            iconRight = R.drawable.ds_ic_circle_plus,
            contentTitle = " 3 achetés = 1 offert",
            contentDescription = "Voir la sélection",
            onClick = {}
        )
    }

    val comboLambda6: @Composable () -> Unit = @Composable {
        Surface(
            content = comboLambda5
        )
    }

    /**
     * Only this variant takes explicit colors. Each is read with colorResource while composing, so
     * it must run inside a composition where Android resources are available. The red resource
     * serves as the background, the text decoration color and the background brush.
     */
    val comboLambda7: @Composable () -> Unit = {
        LabelComboLargeVerticalLink(
            backgroundColor = colorResource(R.color.ds_red_1),
            contentColor = colorResource(R.color.ds_brand_white),
            buttonColor = colorResource(R.color.ds_brand_white),
            textDecorationColor = colorResource(R.color.ds_red_1),
            iconLeft = R.drawable.ds_ic_promotion_percentage,
            iconRight = R.drawable.ds_ic_circle_plus,
            contentTitle = " 3 achetés = 1 offert",
            contentDescription = "Voir la sélection",
            backgroundBrush = colorResource(R.color.ds_red_1),
            onClick = {}
        )
    }

    val comboLambda8: @Composable () -> Unit = @Composable {
        Surface(
            content = comboLambda7
        )
    }
}
