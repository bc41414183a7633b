/*
 * Draws the physical store section in Compose by branching on a StoreState fixed at construction.
 * Loading shows a placeholder, Ready shows the store card, its opening hours and a section title,
 * and Error shows a support prompt. Taps are not handled here: each one becomes a
 * PhysicalStoreEvent and is passed to the actioner callback. A StoreState that is none of Loading,
 * Ready or Error draws nothing.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.ui.physicalstore.component.PhysicalStoreActiveComponent
import com.cysanex.fid.android.presentation.ui.physicalstore.component.PhysicalStoreInfoOpeningsComponent
import com.cysanex.fid.android.presentation.ui.physicalstore.component.PhysicalStoreServiceLoadingComponent
import com.cysanex.fid.android.presentation.ui.physicalstore.component.PhysicalStoreServiceSteadyComponent
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.StoreState
import com.cysanex.fid.android.shared.extension.buildOpeningInfo

class PhysicalStoreSectionContent(
    private val serviceState: StoreState,
    private val actioner: (PhysicalStoreEvent) -> Unit
) {

    @Composable
    operator fun invoke() {
        // Loading and Error are compared with ==, but Ready is checked with is, so Kotlin
        // smart-casts serviceState and the code below can read its store.
        if (serviceState == StoreState.Loading) {
            PhysicalStoreServiceLoadingComponent()
        } else if (serviceState is StoreState.Ready) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val shadowModifier = Modifier.shadow(elevation = 8.dp)
                // Only the store card gets the shadow. Its info panel click reports OnInfoClicked
                // and passes no store data.
                PhysicalStoreActiveComponent(
                    modifier = shadowModifier,
                    name = serviceState.store.name,
                    openingInfo = serviceState.store.buildOpeningInfo(),
                    openingInfoPanelClick = { actioner(PhysicalStoreEvent.OnInfoClicked) }
                )

                // The start and end padding match the title's 16 dp horizontal padding, and the
                // top padding separates the openings list from the card.
                PhysicalStoreInfoOpeningsComponent(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    openingsPattern = serviceState.store.openingPatterns
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(R.string.grid_section_title),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colorResource(id = R.color.carrefur_grey),
                    fontWeight = FontWeight.Bold,
                    fontSize = 20.sp,
                    style = MaterialTheme.typography.subtitle1
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
        } else if (serviceState == StoreState.Error) {

            // The support prompt is the only action offered in the error state and it emits
            // OnServiceSteadyClicked. The spacer after it adds 16 dp below.
            PhysicalStoreServiceSteadyComponent(
                openSupport = {
                    actioner(PhysicalStoreEvent.OnServiceSteadyClicked)
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }


}
