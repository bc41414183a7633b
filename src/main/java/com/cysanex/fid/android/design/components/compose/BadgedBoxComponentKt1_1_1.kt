/*
 * Provides one shared zero-argument callback that does nothing when invoked, used as a no-op click
 * handler.
 */
package com.cysanex.fid.android.design.components.compose

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object BadgedBoxComponentKt1_1_1 : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {

    }

}
