/*
 * Holds two ready-built composable lambdas, each rendering AccountPhoneUpdateScreenRaw with fixed
 * phone numbers, country prefixes and flags, remembered scaffold and sheet states,
 * PhoneCodeSheetState.NoBottomSheet and empty callbacks. The two differ only in the first prefix
 * and the five boolean arguments, so each shows the screen in its own fixed state without any
 * outside state or user input.
 */
package com.cysanex.fid.android.account.presentation.ui.phoneupdate

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import account.phoneupdate.PhoneCodeSheetState

/**
 * The casts back to Function2<Composer, Int, Unit> are unchecked, and this suppression silences
 * that warning.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$AccountPhoneUpdateStatefulKt` {
    /**
     * Created once when the object is initialised and then reused; the key identifies this lambda
     * instance to the composer.
     */
    val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        /* key = */ -1886572019,
        /* tracked = */ false,
        @Composable {
            // confirmValueChange refuses any move to Expanded: a change targeting Expanded returns
            // false and the sheet stays Hidden. Both states are remembered, so they survive
            // recomposition.
            @OptIn(ExperimentalMaterialApi::class)
            AccountPhoneUpdateScreenRaw(
                "06123456789",
                "06123456789",
                "33",
                "33",
                false, false,
                false,
                true,
                false,
                rememberScaffoldState(),
                rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true, confirmValueChange = { it != ModalBottomSheetValue.Expanded }),
                PhoneCodeSheetState.NoBottomSheet,
                {}, {}, {}, {}, {}, {}, {},
                {},
                {},
                { _, _, _ -> },
                {},
                {}
            )
        }) as Function2<Composer, Int, Unit>
    /**
     * Compared with lambda-1, the first prefix is 32 instead of 33, and the flags are true, true,
     * false, false, true instead of false, false, false, true, false.
     */
    val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        /* key = */ -349100525,
        /* tracked = */ false,
        @Composable {
            // Every callback is empty, so interactions in this render change nothing.
            @OptIn(ExperimentalMaterialApi::class)
            AccountPhoneUpdateScreenRaw(
                "06123456789",
                "06123456789",
                "32",
                "33",
                true, true,
                false,
                false,
                true,
                rememberScaffoldState(),
                rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true, confirmValueChange = { it != ModalBottomSheetValue.Expanded }),
                PhoneCodeSheetState.NoBottomSheet,
                {}, {}, {}, {}, {}, {}, {},
                {},
                {},
                { _, _, _ -> },
                {},
                {}
            )
        }) as Function2<Composer, Int, Unit>
}
