/*
 * Composable content for a small button with 16 dp of padding. When clicked, it sends
 * OnSeeLoyaltyCardClicked(true) through the actioner. Its label comes from a string resource and
 * its icon from the design module's drawables.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.smallButton
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent

internal class SeeLoyaltyCardButtonContent(
    private val actioner: (PhysicalStoreEvent) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The button holds no state, so every click sends the same event with the flag set to
        // true, and the caller's actioner decides what happens next.
        smallButton(
            modifier =
                Modifier
                    .padding(16.dp),
            onClick =
                {
                    actioner(
                        PhysicalStoreEvent.LoyaltyEvent.OnSeeLoyaltyCardClicked(true)
                    )
                },
            buttonText = stringResource(R.string.str_demander_la_carte),
            resourceIcon = com.cysanex.fid.android.design.R.drawable.ic_onboarding_blue_loyalty_card_48dp
        )
    }
}
