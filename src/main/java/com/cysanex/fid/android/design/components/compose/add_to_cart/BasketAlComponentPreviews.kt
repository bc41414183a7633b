/*
 * Holds composable lambdas that render BasketAlComponent with isSelected and two positional
 * integers. Each trailing callback ignores both of its arguments.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.runtime.Composable

val basketAlComponentPreview1 = @Composable {
    BasketAlComponent(isSelected = false, 1, 10) { _, _ -> }
}

val basketAlComponentPreview2 = @Composable {
    // Both integers are equal here, 10 and 10.
    BasketAlComponent(isSelected = false, 10, 10) { _, _ -> }
}

val basketAlComponentPreview3 = @Composable {
    BasketAlComponent(isSelected = false, 0, 20) { _, _ -> }
}

val basketAlComponentPreview4 = @Composable {
    BasketAlComponent(isSelected = true, 2, 20) { _, _ -> }
}
