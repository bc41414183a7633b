/*
 * Builds the country selector's menu body: for each entry of countryList it emits one Material
 * menu item whose click handler is a remembered UserAddressFieldCountryItemClick and whose content
 * is a UserAddressFieldCountryItemText for the same country. All items share one actioner and one
 * expanded state, so any click sends SelectCountry for its country and then passes that same
 * expanded state with false to setUserAddressFieldExpanded. An empty countryList emits no items.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import s40.n_2

/**
 * ExposedDropdownMenu content lambda for the country selector.
 */
internal class UserAddressFieldCountryMenu(
    private val countryList: Array<com.cysanex.fid.android.domain.models.account.CountryCode>,
    private val actioner: (CreateLoyaltyCardAction) -> Unit,
    private val expanded: androidx.compose.runtime.MutableState<Boolean>
) : n_2 {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Same gate as the item text: changed masked with 0x51 equal to 16 and composer.p() true
        // sends control to composer.b0() and no items are emitted.
        if ((changed and 0x00000051) != 16 || !composer.p()) {
            if (androidx.compose.runtime.ComposerKt.c0()) {
                androidx.compose.runtime.ComposerKt.r0(
                    -14190484, changed, -1,
                    "com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose.UserAddressField.<anonymous>.<anonymous> (CreateLoyaltyCardStepOneScreen.kt:447)"
                )
            }
            // The fields are copied to locals once, so every item built in the loop captures the
            // same actioner and the same expanded instance.
            val currentActioner = actioner
            val currentExpanded = expanded
            countryList.forEach { countryCode ->
                composer.N(-798435609)
                // The click handler is remembered until the actioner or the country changes
                val keysChanged = composer.Q(currentActioner) or composer.o0(countryCode)
                var rememberedValue = composer.O()
                // A new handler is built when either key changed or the value read back equals
                // Composer.a.a(); otherwise the value read from composer.O() is reused as is.
                if (keysChanged || rememberedValue == Composer.a.a()) {
                    rememberedValue = UserAddressFieldCountryItemClick(
                        currentActioner,
                        countryCode,
                        currentExpanded
                    )
                    composer.D(rememberedValue)
                }
                composer.n0()
                // The cast holds for a newly built value because UserAddressFieldCountryItemClick
                // implements () -> Unit.
                androidx.compose.material.AndroidMenu_androidKt.b(
                    rememberedValue as () -> Unit,
                    null,
                    false,
                    null,
                    null,
                    androidx.compose.runtime.internal.composableLambda(
                        composer,
                        1765073461,
                        true,
                        UserAddressFieldCountryItemText(countryCode)
                    ) as n_2,
                    composer,
                    196608,
                    30
                )
            }
            if (androidx.compose.runtime.ComposerKt.c0()) {
                androidx.compose.runtime.ComposerKt.q0()
            }
        } else {
            composer.b0()
        }
    }
}
