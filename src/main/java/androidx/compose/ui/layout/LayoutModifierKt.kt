/*
 * Wraps the caller's measure lambda, with its inspector info, in a LayoutModifierImpl and chains
 * it after this modifier using then.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Constraints

/**
 * Creates a custom measurement and layout policy.
 *
 * @see LayoutModifier
 */
fun Modifier.layout(
    measure: MeasureScope.(Measurable, Constraints) -> MeasureResult
): Modifier = this.then(
    LayoutModifierImpl(
        measure,
        debugInspectorInfo {
            name = "layout"
            // Records the lambda under measure so inspection tools can show it next to the layout
            // name.
            properties["measure"] = measure
        }
    )
)
