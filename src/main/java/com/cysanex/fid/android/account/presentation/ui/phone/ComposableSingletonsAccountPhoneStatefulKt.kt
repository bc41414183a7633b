/*
 * Holds three composable lambdas, each of which renders AccountPhoneScreenContent with fixed
 * sample data, every event callback left as a no-op, and its own remembered scaffold and modal
 * bottom sheet state. The lambdas share no state. Each call passes
 * PhoneBottomSheetState.NoBottomSheet, so no sheet content is selected.
 */
package com.cysanex.fid.android.account.presentation.ui.phone

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.account.presentation.navigation.NoPhoneScreenType
import com.cysanex.fid.android.account.presentation.ui.phone.sheet.PhoneBottomSheetState

/**
 * The opt-in is required because rememberModalBottomSheetState and ModalBottomSheetValue are
 * experimental Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
object ComposableSingletonsAccountPhoneStatefulKt {
    /**
     * Uses the FromPhoneNumber screen type with the sample number "06123456789" and code "33". The
     * bottom sheet starts Hidden, and its confirmValueChange returns false for Expanded, so any
     * change it vets toward Expanded is refused. With skipHalfExpanded set, there is no half-open
     * step either.
     */
    val lambda1: @Composable () -> Unit = {
        val scaffoldState = rememberScaffoldState()
        val modalBottomSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.Expanded },
            skipHalfExpanded = true
        )
        AccountPhoneScreenContent(
            NoPhoneScreenType.FromPhoneNumber,
            "06123456789",
            "33",
            false,
            false,
            true,
            false,
            false,
            scaffoldState,
            { },
            { },
            { },
            { },
            modalBottomSheetState,
            PhoneBottomSheetState.NoBottomSheet,
            { },
            { },
            { _, _ -> },
            { },
            { }
        )
    }

    /**
     * Matches lambda1 argument for argument except for the FromProfileFields screen type, so the
     * two render the same data under the two screen types.
     */
    val lambda2: @Composable () -> Unit = {
        val scaffoldState = rememberScaffoldState()
        val modalBottomSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.Expanded },
            skipHalfExpanded = true
        )
        AccountPhoneScreenContent(
            NoPhoneScreenType.FromProfileFields,
            "06123456789",
            "33",
            false,
            false,
            true,
            false,
            false,
            scaffoldState,
            { },
            { },
            { },
            { },
            modalBottomSheetState,
            PhoneBottomSheetState.NoBottomSheet,
            { },
            { },
            { _, _ -> },
            { },
            { }
        )
    }

    /**
     * Uses the FromPhoneNumber type like lambda1, but with code "32" and all five boolean
     * arguments flipped (true, false, false, true, true instead of false, false, true, false,
     * false).
     */
    val lambda3: @Composable () -> Unit = {
        val scaffoldState = rememberScaffoldState()
        val modalBottomSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.Expanded },
            skipHalfExpanded = true
        )
        AccountPhoneScreenContent(
            NoPhoneScreenType.FromPhoneNumber,
            "06123456789",
            "32",
            true,
            false,
            false,
            true,
            true,
            scaffoldState,
            { },
            { },
            { },
            { },
            modalBottomSheetState,
            PhoneBottomSheetState.NoBottomSheet,
            { },
            { },
            { _, _ -> },
            { },
            { }
        )
    }
}
