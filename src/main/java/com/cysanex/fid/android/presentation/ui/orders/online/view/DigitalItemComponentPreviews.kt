/*
 * Holds Compose preview lambdas for the digital item view. One renders the promo validity label on
 * its own, and the other renders DigitalItemComponent with its default arguments.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.subtitleStyleSmall

object DigitalItemComponentPreviews {
    /**
     * The label uses the theme's subtitleStyleSmall typography with 4 dp of horizontal padding.
     * The text is a fixed string resource with no format arguments passed.
     */
    val ExpirationTextPreview = @Composable {
        Text(
            text = stringResource(id = R.string.promo_valid_until),
            modifier = Modifier.padding(horizontal = 4.dp),
            color = Color.w(),
            style = MaterialTheme.typography.subtitleStyleSmall(),
            fontWeight = FontWeight.c(),
        )
    }
    val DigitalItemComponentPreview = @Composable {
        // Called with no arguments, so every parameter of DigitalItemComponent must have a default
        // value for this to compile.
        DigitalItemComponent()
    }
}
