/*
 * Draws a full-width card with 16 dp side margins and one line of body text in the theme's
 * secondary container colours; the whole card takes the tap.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.R

/**
 * The banner over the slot list that offers today's slots of the mirror drive; a tap calls
 * [onBucketsTap].
 */
@Composable
fun TodayBanner(onBucketsTap: () -> Unit = {}) {
    // The padding comes before clickable, so the 16 dp side margins fall outside the tap area;
    // with the default callback the tap does nothing.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickable(onClick = onBucketsTap),
        color = MaterialTheme.colorScheme.secondaryContainer,
        shape = MaterialTheme.shapes.small,
    ) {
        // The 16 dp padding sits inside the card, and onSecondaryContainer keeps the text legible
        // on the Surface colour.
        Text(
            text = stringResource(R.string.service_slot_today),
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
