/*
 * Keeps two reusable composable lambdas: one draws the allergobox link text in a palette color
 * inside a RowScope, and the other renders AllergoboxComponent with its default arguments.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.theme.ColorPalette
import app.design.config.R

object ComposableSingletonsAllergoboxComponentKt {

    /**
     * The RowScope receiver goes unused and only a Text from a string resource is emitted, so this
     * lambda can fill any RowScope content slot.
     */
    val `lambda-1`: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -22363586,
        false
    ) @Composable { _: RowScope ->
        Text(
            text = stringResource(R.string.allergobox_link),
            color = ColorPalette.color1
        )
    } as @Composable RowScope.() -> Unit

    val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(
        1566522621,
        false
    ) @Composable {
        AllergoboxComponent()
    } as @Composable () -> Unit
}
