/*
 * A shared no-argument Function0<Unit> object whose invoke does nothing.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

import kotlin.jvm.internal.Lambda

internal object NewProductCardSAddToCartBaseComponentLambda : Lambda<Unit>(0),Function0<Unit> {
    override fun invoke() {
    }
}
