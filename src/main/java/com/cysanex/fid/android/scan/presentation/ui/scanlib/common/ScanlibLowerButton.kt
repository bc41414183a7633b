/*
 * Draws a bottom action area: a full-width white column with a 24dp top gap, a wide main button
 * labelled from the button type's textRes, and a tertiary close button. The main button is
 * followed by bottom space matching the navigation bar inset. Taps go straight to the two
 * callbacks, and the component keeps no state of its own.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.m3.ButtonType
import com.cysanex.fid.android.design.components.compose.m3.SmallButton
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.scan.R

/**
 * Preview only. It is wrapped in the theme so that colours and type styles resolve as they do in
 * the app.
 */
@DevicePreviews
@Composable
private fun OnboardingLowerButtonPreview() {
    OneAppThemeM3 {

        // The preview shows the next-page variant, with callbacks that do nothing.
        val target = OnboardingLowerButtonType.NEXT

        ScanlibLowerButton(
            buttonType = target,
            onMainButtonClicked = {},
            onCloseButtonClicked = {}
        )
    }
}

/**
 * The given modifier applies only to the outer column; the inner buttons build their own
 * modifiers.
 */
@Composable
fun ScanlibLowerButton(
    modifier: Modifier = Modifier,
    buttonType: OnboardingLowerButtonType,
    onMainButtonClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(DsColor.white),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {

        // This fixed gap separates the buttons from whatever content sits above this component.
        Spacer(modifier = Modifier.height(24.dp))

        // Only this button fills the width, inset by 16dp on each side. Its label follows the
        // buttonType that was passed in.
        SmallButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onClick = onMainButtonClicked,
            text = stringResource(buttonType.textRes)
        )

        // The close label is fixed and does not depend on buttonType. This button keeps its
        // natural width, so the column's Start alignment places it at the left edge. The spacer
        // after it has no height of its own, only the bottom navigation inset, which can be zero.
        SmallButton(
            onClick = onCloseButtonClicked,
            type = ButtonType.Tertiary,
            text = stringResource(R.string.scanlib_onboarding_close_title)
        )

        // Keeps the buttons above the navigation bar
        Spacer(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
        )
    }
}
