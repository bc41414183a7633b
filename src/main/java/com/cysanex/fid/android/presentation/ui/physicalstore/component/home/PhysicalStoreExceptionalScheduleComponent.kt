/*
 * Shows a store's exceptional openings and closings inside a white card with 8dp rounded corners
 * and 4dp elevation. The listing itself is handed to
 * PhysicalStoreOpeningsExceptionalScheduleComponent, and the card appears only when at least one
 * list has entries.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.models.service.models.ExceptionSchedules
import com.cysanex.fid.android.presentation.ui.physicalstore.component.openings.PhysicalStoreOpeningsExceptionalScheduleComponent

@Composable
fun PhysicalStoreExceptionalScheduleComponent(
    modifier: Modifier = Modifier,
    exceptionalOpenings: List<ExceptionSchedules>,
    exceptionalClosings: List<ExceptionSchedules>,
    ) {
    // When both lists are empty, nothing is emitted, so no blank card takes up space.
    if( exceptionalOpenings.isNotEmpty() || exceptionalClosings.isNotEmpty()) {
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = DsColor.white
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 4.dp
            )
        ) {
            // The caller's modifier styles the card, and the inner list gets its own padding; the
            // unnamed false fills the callee's second parameter.
            PhysicalStoreOpeningsExceptionalScheduleComponent(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                false,
                exceptionalOpenings = exceptionalOpenings,
                exceptionalClosings = exceptionalClosings
            )
        }

    }
}
