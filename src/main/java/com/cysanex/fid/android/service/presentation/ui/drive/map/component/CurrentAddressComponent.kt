/*
 * A white field with rounded corners over the drive map, made of a search icon and one line of
 * text. The text is the current address, or a description when there is none. The component holds
 * no state, and a tap anywhere on the row only calls onAddressFieldClicked.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.service.R

/**
 * The address field over the drive map: shows the address the drives are searched around and
 * opens the address search when tapped.
 */
@Composable
fun CurrentAddressComponent(
    modifier: Modifier = Modifier,
    currentAddress: String?,
    onAddressFieldClicked: () -> Unit,
) {
    // clickable comes before padding, so the 12 dp padding lies inside the touch area and the
    // whole white field reacts to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .clickable(onClick = onAddressFieldClicked)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No content description is given because the text beside the icon carries the meaning.
        Icon(imageVector = Icons.Default.Search, contentDescription = null)
        // A null address falls back to the drive description string, and a long address is cut to
        // one line ending in an ellipsis.
        Text(
            text = currentAddress ?: stringResource(R.string.drive_description),
            modifier = Modifier.padding(start = 8.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
