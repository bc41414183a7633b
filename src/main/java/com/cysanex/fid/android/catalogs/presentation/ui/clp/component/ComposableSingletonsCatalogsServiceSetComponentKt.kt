/*
 * Holds two composable lambdas that draw the service-set component with sample text and a no-op
 * callback, once with the flag false and once true.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsCatalogsServiceSetComponentKt {

    val serviceSetComponent: @Composable () -> Unit = {
        CatalogsServiceSetComponent(Modifier, "Sample Market Example Square ", false, { })
    }

    val serviceSetComponentFlagged: @Composable () -> Unit = {
        CatalogsServiceSetComponent(Modifier, "Sampletown", true, { })
    }
}
