/*
 * Draws the trailing icon of the country selector by passing the result of
 * isUserAddressFieldExpanded(expanded) as the first argument to ExposedDropdownMenuDefaults.a.a,
 * so the icon follows the same expanded state that the dismiss and item-click handlers change.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable

/**
 * Dropdown arrow icon for the country selector trailing edge.
 */
internal class UserAddressFieldTrailingIcon(
    private val expanded: androidx.compose.runtime.MutableState<Boolean>
) : (Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // This gate masks changed with 0x0b and compares against 2, unlike the 0x51 and 16 check
        // in the menu lambdas; for example changed 0x02 masks to 2, so composer.p() decides, while
        // 0x03 masks to 3 and the body always runs.
        if ((changed and 0x0000000b) != 2 || !composer.p()) {
            if (androidx.compose.runtime.ComposerKt.c0()) {
                androidx.compose.runtime.ComposerKt.r0(
                    2123482311, changed, -1,
                    "com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose.UserAddressField.<anonymous>.<anonymous> (CreateLoyaltyCardStepOneScreen.kt:432)"
                )
            }
            androidx.compose.material.ExposedDropdownMenuDefaults.a.a(
                isUserAddressFieldExpanded(expanded),
                null,
                composer,
                androidx.compose.material.ExposedDropdownMenuDefaults.b shl 6,
                2
            )
            if (androidx.compose.runtime.ComposerKt.c0()) {
                androidx.compose.runtime.ComposerKt.q0()
            }
        } else {
            composer.b0()
        }
    }
}
