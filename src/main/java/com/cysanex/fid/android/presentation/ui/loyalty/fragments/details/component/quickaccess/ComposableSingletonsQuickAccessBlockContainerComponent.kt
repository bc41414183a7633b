/*
 * Keeps one composable lambda for the quick access block container, created once with the object
 * and reused afterwards. When it is allowed to run, it builds a modifier from a 64 dp size and the
 * DsColor.loyaltyDivider colour, then passes that modifier to v_2.b.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.quickaccess

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.internal.u_2
import androidx.compose.runtime.k0_2
import androidx.compose.ui.y_2

import com.cysanex.fid.android.design.theme.DsColor

import kotlin.Unit

import androidx.compose.ui.unit.Dp

internal object `ComposableSingletons$QuickAccessBlockContainerComponentKt` {
    /**
     * The key -1100109903 matches both the property name and the A0 call, and the column scope
     * parameter is never read.
     */
    internal val `lambda$-1100109903`: (j0_2, a0_2, Int) -> Unit =
        u_2.c(
            -1100109903,
            false,
        ) { columnScope: j0_2, composer: a0_2, changed: Int ->
            // Skips the content when nothing has changed
            if (composer.p(changed and 0x11 != 16, changed and 1)) {
                // A0 and z0 share this l0 guard, so the two calls are made together or not at all.
                if (k0_2.l0()) {
                    k0_2.A0(
                        -1100109903,
                        changed,
                        -1,
                        "com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.quickaccess.ComposableSingletons\$QuickAccessBlockContainerComponentKt.lambda\$-1100109903.<anonymous> (QuickAccessBlockContainerComponent.kt:48)",
                    )
                }
                v_2.b(BackgroundKt.d(SizeKt.w(y_2.o, Dp.l(64.0f)), DsColor.loyaltyDivider, null, 2, null), composer, 0)
                if (k0_2.l0()) {
                    k0_2.z0()
                }
            } else {
                // Reached when composer.p returns false, so the divider-coloured content is not
                // built.
                composer.C()
            }
        } as (j0_2, a0_2, Int) -> Unit
}
