/*
 * Holds one composable lambda with no receiver that renders the design system's DragHandle with
 * its default arguments.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.bottomsheet.DragHandle

/**
 * Composable lambda singletons of FacetBottomSheet.kt.
 */
public object `ComposableSingletons$FacetBottomSheetKt` {
    internal val `lambda$_262774915`: @Composable () -> Unit = {
        DragHandle()
    }
}
