/*
 * Composable row content that shows one country's displayName() as a Material Text;
 * UserAddressFieldCountryMenu wraps one instance per country with composableLambda and hands it to
 * each menu item.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import s40.n_2

internal class UserAddressFieldCountryItemText(
    private val countryCode: com.cysanex.fid.android.domain.models.account.CountryCode
) : n_2 {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The body runs unless changed masked with 0x51 equals 16 and composer.p() is true; for
        // example changed 0x10 masks to 16, so p() decides, while 0x11 masks to 17 and always runs
        // the body; otherwise only composer.b0() is called.
        if ((changed and 0x00000051) != 16 || !composer.p()) {
            // The r0 call here and the q0 call after the text are gated by the same c0() check, so
            // they always occur as a pair.
            if (androidx.compose.runtime.ComposerKt.c0()) {
                androidx.compose.runtime.ComposerKt.r0(
                    1765073461, changed, -1,
                    "com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose.UserAddressField.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CreateLoyaltyCardStepOneScreen.kt:452)"
                )
            }
            // Only the country name and the composer carry data; every other argument is null,
            // zero or false.
            androidx.compose.material.TextKt.c(
                countryCode.displayName(),
                null,
                0,
                0,
                null,
                null,
                null,
                0,
                null,
                null,
                0,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
            if (androidx.compose.runtime.ComposerKt.c0()) {
                androidx.compose.runtime.ComposerKt.q0()
            }
        } else {
            composer.b0()
        }
    }
}
