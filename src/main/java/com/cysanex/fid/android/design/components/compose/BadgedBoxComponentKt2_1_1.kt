/*
 * Provides one shared zero-argument callback object whose invoke returns at once without doing
 * anything.
 */
package com.cysanex.fid.android.design.components.compose

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object BadgedBoxComponentKt2_1_1 : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {

    }

}
