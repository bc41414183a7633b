/*
 * Draws a floating action button whose content follows the center-on-user state from the
 * fragment's view model, recomposing on each new value. A tap clears the fragment's selected
 * facility and then asks the view model to center on the user. The class keeps no state of its own
 * and reads the fragment's viewModel on every composition.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

import D0.Kl
import D0.nj_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.storelocator.viewmodels.FacilitiesSearchViewModel.CenterOnUser.CENTERED
import com.cysanex.fid.android.storelocator.viewmodels.FacilitiesSearchViewModel.CenterOnUser.CENTER_IN_PROGRESS
import com.cysanex.fid.android.storelocator.viewmodels.FacilitiesSearchViewModel.CenterOnUser.NOT_CENTERED

internal class CenterOnUserFab(
    private val fragment: FacilitiesSearchFragment,
) {

    @Composable
    operator fun invoke() {
        // collectAsState without an initial value needs a StateFlow, so the first frame already
        // shows the current state rather than a placeholder.
        val centerOnUserState by fragment.viewModel.centerOnUserFlow()
            .collectAsState()

        val fabModifier = Modifier.padding(16.dp)
        val fabCenterOnUserColor = ColorPalette.color1
        val fabCenterOnUserTextColor = ColorPalette.color23

        FloatingActionButton(
            onClick = {
                fragment.clearSelectedFacility()
                fragment.viewModel.onCenterOnUserClick()
            },
            modifier = fabModifier,
            backgroundColor = fabCenterOnUserColor,
            contentColor = fabCenterOnUserTextColor,
        ) {
            // This covers all three CenterOnUser values: the two centered states show an icon with
            // its own accessibility label, and the in-progress state swaps the icon for a spinner.
            when (centerOnUserState) {
                NOT_CENTERED -> {
                    Icon(
                        nj_2.a(androidx.compose.material.icons.Icons.b_2.a),
                        contentDescription = stringResource(R.string.center_on_user_disabled_label),
                    )
                }

                CENTER_IN_PROGRESS -> {
                    // At 24dp, the default Material icon size, the spinner fills the icon slot so
                    // the button keeps its size while centering is running.
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = ColorPalette.color23,
                        strokeWidth = 2.dp,
                    )
                }

                CENTERED -> {
                    Icon(
                        Kl.a(androidx.compose.material.icons.Icons.b_2.a),
                        contentDescription = stringResource(R.string.center_on_user_label),
                    )
                }
            }
        }
    }
}
