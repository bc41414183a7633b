/*
 * Provides one shared RowScope composable whose body is empty, so invoking it emits no UI.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.RowScope

internal object ComposableSingletonsNewProductCardSBaseComponentKt2 {
    @JvmField
    val render: @androidx.compose.runtime.Composable (RowScope.() -> Unit) = {

    }

}
