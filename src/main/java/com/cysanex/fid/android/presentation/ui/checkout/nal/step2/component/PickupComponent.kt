/*
 * Compose UI for the pickup-point part of checkout, with an empty state that prompts the user to
 * choose a point and a filled state that shows the chosen point. The empty state picks its strings
 * from the isCrf flag, while the filled state picks its title from the pickup's isCarrefour field,
 * so both show the same heading for the same kind of point. Neither composable holds state: every
 * click is passed straight to a caller-supplied lambda. The previews render each state inside
 * oneAppTheme.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.displayStyleMedium
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.subtitleStyleMedium
import com.cysanex.fid.android.presentation.ui.checkout.common.editableSection
import app.pickup.PickupPoint

/**
 * isCrf has no default, so each caller must pass it. onClicked defaults to a no-op, so the button
 * does nothing unless a handler is given.
 */
@Composable
fun EmptyPickupComponent(
        modifier: Modifier = Modifier,
        isCrf: Boolean,
        onClicked: () -> Unit = {}
) {
    Column(
            modifier = modifier
    ) {

        // Uses the same pair of label strings as the FilledPickupComponent title, so the heading
        // stays the same when the state switches.
        Text(
                text = stringResource(id = if (isCrf) R.string.nal_step2_crf_pickup_label else R.string.nal_step2_non_crf_pickup_label),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body1
        )
        // Fills the width and sits 12dp below the label.
        Button(
                onClick = onClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
        ) {
            Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                // The null contentDescription keeps the decorative plus icon out of accessibility,
                // because the Text beside it already says what the button does.
                Icon(
                        painterResource(id = R.drawable.ic_plus),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 5.dp)
                            .size(12.dp)
                )
                Text(stringResource(id = if (isCrf) R.string.nal_step2_crf_choose_pickup else R.string.nal_step2_non_crf_choose_pickup))
            }
        }
    }
}

@Preview(showBackground = true, widthDp = 300)
@Composable
fun EmptyPickupPreview() {
    oneAppTheme {
        EmptyPickupComponent(isCrf = false)
    }
}

@Composable
fun FilledPickupComponent(
        modifier: Modifier = Modifier,
        pickup: PickupPoint,
        onEditClicked: () -> Unit,
        onSeeOpenings: () -> Unit
) {
    // Wraps the title and body in the shared editableSection, which receives the edit callback.
    editableSection(
            modifier = modifier,
            title = stringResource(id = if (pickup.isCarrefour) R.string.nal_step2_crf_pickup_label else R.string.nal_step2_non_crf_pickup_label),
            onEditClicked = { onEditClicked() }
    ) {
        Text(
                pickup.name,
                modifier = Modifier.padding(bottom = 8.dp),
                style = displayStyleMedium(MaterialTheme.typography)
        )
        // Joins the fields into one line. For example, address1 "A", postalCode "123" and address2
        // "B" display as "A, 123 B".
        Text(
                pickup.address1 + ", " + pickup.postalCode + " " + pickup.address2,
                modifier = Modifier.padding(bottom = 8.dp),
                style = displayStyleMedium(MaterialTheme.typography)
        )
        // Adds 4dp to the 8dp bottom padding above, giving 12dp before the link.
        Spacer(Modifier.height(4.dp))
        // Only this text is clickable, and it calls onSeeOpenings.
        Text(
                stringResource(R.string.see_openings), Modifier.clickable(onClick = onSeeOpenings),
                color = ColorPalette.link, style = subtitleStyleMedium(MaterialTheme.typography)
        )
    }
}

@Preview(showBackground = true, widthDp = 300)
@Composable
fun FilledPickupPreview() {
    oneAppTheme {
        // Uses PickupPoint's no-argument constructor, so the preview shows whatever default field
        // values it has.
        FilledPickupComponent(
                pickup = PickupPoint(),
                onEditClicked = { },
                onSeeOpenings = { }
        )
    }
}
