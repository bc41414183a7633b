/*
 * Renders ListQuantityComponent with quantity 17 and a no-op trailing callback.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

internal val ListQuantityLambda3: @Composable () -> Unit = {
            ListQuantityComponent(quantity = 17) {}
        }
