/*
 * Keeps one composable lambda for the coupon quick access entry, created once with the object and
 * reused afterwards. When it is allowed to run, it passes the loyalty coupon drawable and the
 * store coupons title string, both resolved through the composer, to g2_2.d with the same 56 dp
 * size modifier as the code promo entry.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.quickaccess

import androidx.compose.foundation.g2_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.a0_2
import androidx.compose.runtime.internal.u_2
import androidx.compose.runtime.k0_2
import androidx.compose.ui.y_2

import com.cysanex.fid.android.R

import kotlin.Unit

import androidx.compose.ui.unit.Dp as h_2

import z3.e_2

internal object `ComposableSingletons$CouponQuickAccessComponentKt` {
    /**
     * The key 1356525136 given to u_2.c matches the property name and the A0 call below, and the
     * first lambda parameter is never read.
     */
    internal val `lambda$1356525136`: (a0_2, androidx.compose.runtime.a0_2, Int) -> Unit =
        u_2.c(
            1356525136,
            false,
        ) { composable: a0_2, composer: androidx.compose.runtime.a0_2, changed: Int ->
            // Skips the content when nothing has changed
            if (composer.p(changed and 0x11 != 16, changed and 1)) {
                // The same l0 check guards this A0 call and the later z0 call, so each A0 call
                // here is matched by one z0 call.
                if (k0_2.l0()) {
                    k0_2.A0(
                        1356525136,
                        changed,
                        -1,
                        "com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.quickaccess.ComposableSingletons\$CouponQuickAccessComponentKt.lambda\$1356525136.<anonymous> (CouponQuickAccessComponent.kt:91)",
                    )
                }
                g2_2.d(e_2.c(R.drawable.ds_ic_loyalty_coupon, composer, 6), z3.h_2.d(R.string.loyalty_store_coupons_title, composer, 6), SizeKt.w(y_2.o, h_2.l(56.0f)), null, null, 0.0f, null, composer, 384, 120)
                if (k0_2.l0()) {
                    k0_2.z0()
                }
            } else {
                // Taken when composer.p returns false, in which case the coupon entry call and
                // both l0-guarded calls are not made.
                composer.C()
            }
        } as (a0_2, androidx.compose.runtime.a0_2, Int) -> Unit
}
