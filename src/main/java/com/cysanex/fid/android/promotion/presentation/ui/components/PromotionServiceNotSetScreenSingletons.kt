/*
 * Provides one shared RowScope content block that renders the select-service label in the button_m
 * text style, for use in a Row-based slot such as a button.
 */
package com.cysanex.fid.android.promotion.presentation.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.theme.m3.button_m
import com.cysanex.fid.android.promotion.R

// Content of the "select service" button.
object `ComposableSingletons$PromotionServiceNotSetScreenKt` {
    /**
     * The font weight is also passed on its own, taken from button_m, so it matches the weight the
     * style already carries.
     */
    internal val `lambda$1862483829`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.promotion_select_service),
            fontWeight = button_m.fontWeight,
            style = button_m
        )
    }
}
