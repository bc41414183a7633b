/*
 * Holds two fixed composable lambdas on RowScope. Each renders one CheckboxItem with a literal
 * label, false for both boolean arguments, the plain Modifier, the number 4165 and an empty
 * trailing lambda.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable lambda singletons of BooleanFilterItem.kt.
 */
public object `ComposableSingletons$BooleanFilterItemKt` {
    internal val `lambda$206497880`: @Composable RowScope.() -> Unit = {
        CheckboxItem("Glace", false, Modifier, 4165, false) {}
    }

    /**
     * Differs from the lambda above only in its label, a long string of repeated words.
     */
    internal val `lambda$466254196`: @Composable RowScope.() -> Unit = {
        CheckboxItem(
                "Very very very very very very long long  ry very very very very very long long long long long long",
                false,
                Modifier,
                4165,
                false
        ) {}
    }
}
