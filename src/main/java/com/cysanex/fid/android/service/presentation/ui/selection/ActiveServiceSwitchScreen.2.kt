/*
 * Provides private composable content for the active-service switch screen. Three RowScope lambdas
 * supply the content for a Row slot: a clock icon with the choose-slot text, and link-style labels
 * for changing the address and the drive. The other three lambdas render sample screens with fixed
 * demo store data. They show DriveScreen with a date range and with none, plus a panel that stacks
 * the current drive card, a slot line and a more-info button separated by 16 dp spacers.
 */
package com.cysanex.fid.android.service.presentation.ui.selection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.domain.models.service.models.DriveType
import com.cysanex.fid.android.service.R
import java.util.Date
import slots.SlotDateRange

/**
 * Tint Unspecified draws the clock drawable in its own colors. The null contentDescription leaves
 * only the text for accessibility, and the 16 dp end padding separates the icon from the text.
 */
private val slotContentLambda: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ds_ic_clock),
        contentDescription = null,
        modifier = Modifier
            .padding(end = 16.dp)
            .size(24.dp),
        tint = Color.Unspecified
    )
    Text(
        text = stringResource(id = R.string.choose_slot),
        fontWeight = FontWeight.Medium,
        style = Typography.underlineBodySmall
    )
}

/**
 * Styled the same as the drive label below, and only the string differs: color 1, 0.5 sp letter
 * spacing, and an explicit Medium weight over bodyMediumBold.
 */
private val addressContentLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.address_change),
        color = ColorPalette.AppThemeColors.getColor1(),
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.5.sp,
        style = Typography.bodyMediumBold,
    )
}

/**
 * Uses the same styling as the address label but shows the drive-change string.
 */
private val driveContentLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.drive_change),
        color = ColorPalette.AppThemeColors.getColor1(),
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.5.sp,
        style = Typography.bodyMediumBold,
    )
}

// Sample drive with a booked slot.
private val fullSlotLambda: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(16.dp)) {
        // Both dates come from Date() at composition time, so the range starts and ends at the
        // same instant, and each recomposition creates new Date objects.
        DriveScreen(
            name = "Demo Store",
            type = DriveType.DRIVE_PEDESTRIAN,
            city = "Exampleville",
            address = "1 rue de l'Exemple",
            postalCode = "00000",
            dateRange = SlotDateRange(
                startDate = Date(),
                endDate = Date(),
            ),
            onModify = {},
            onSelectAnotherSlot = {}
        )
    }
}

// Sample drive without a slot.
private val noSlotLambda: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(16.dp)) {
        // Passes the same store data as the sample above, but with dateRange null, to show the
        // screen when no slot is booked.
        DriveScreen(
            name = "Demo Store",
            type = DriveType.DRIVE_PEDESTRIAN,
            address = "1 rue de l'Exemple",
            postalCode = "00000",
            city = "Exampleville",
            dateRange = null,
            onModify = {},
            onSelectAnotherSlot = {}
        )
    }
}

/**
 * Builds a sample panel rather than calling a screen composable, stacking the pieces directly in a
 * padded Column.
 */
private val activeServiceSwitchInnerLambda: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(16f.dp)) {
        // CurrentDriveCard takes no date, so the slot is shown by the separate SlotSetComponent
        // below.
        CurrentDriveCard(
            name = "Demo Store",
            type = DriveType.DRIVE_PEDESTRIAN,
            city = "Exampleville",
            address = "1 rue de l'Exemple",
            postalCode = "00000",
            onModify = {}
        )
        Spacer(modifier = Modifier.height(16f.dp))
        // The text comes from the formatSlot extension, called on a new Date with another new
        // Date, so both ends of the slot are the current time.
        SlotSetComponent(
            label = stringResource(id = R.string.slot_label),
            text = Date().formatSlot(Date()),
        )
        Spacer(modifier = Modifier.height(16f.dp))
        // Passes isFree as false.
        SeeMoreInfoButton(isFree = false)
    }
}
