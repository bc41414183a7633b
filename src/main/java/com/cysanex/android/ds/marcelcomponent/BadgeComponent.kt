package com.cysanex.android.ds.marcelcomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.cysanex.android.ds.marcelcomponent.BadgeComponent as BadgeComponentDefaults
import com.cysanex.android.ds.marcelcore.MarcelTypography

/**
 * === BADGE COMPONENT ===
 * Notification badge component with count display and overflow handling.
 * Features dynamic sizing and status-based colors.
 *
 * Key features:
 * - Count display: Shows numeric value, or the overflow text above the maximum count
 * - Dynamic sizing: Fixed size without count, horizontal padding with count
 * - Status colors: container and content colors from the status variant
 *
 * @param count Number to display on badge, null for dot-only badge
 * @param badgeComponentType Visual status variant controlling colors and styling
 * @param paddingValues Padding applied around the badge
 * @param isEnabled Enabled flag; the badge is rendered regardless of it
 */
@Composable
fun BadgeComponent(
    count: Int? = null,
    badgeComponentType: BadgeComponentStatus = BadgeComponentStatus.DEFAULT,
    paddingValues: PaddingValues = PaddingValues(BadgeComponentDefaults.paddingValues.dp),
    isEnabled: Boolean = BadgeComponentDefaults.isEnabled
) {
    // === DISPLAY TEXT LOGIC ===
    // Implements count display with overflow handling
    val displayText = when {
        // A null count shows the default text and gets the fixed dot size below.
        count == null -> BadgeComponentDefaults.text
        // The check is strictly greater, so a count equal to maxCount still shows as a number.
        // Zero and negative counts also show as plain numbers.
        count > BadgeComponentDefaults.maxCount -> BadgeComponentDefaults.overflowText
        else -> count.toString()
    }

    // === DYNAMIC MODIFIER BUILDER ===
    // Constructs modifier with size logic based on count presence
    val finalModifier = Modifier
        .padding(paddingValues)
        .background(
            color = badgeComponentType.containerColor,
            shape = RoundedCornerShape(BadgeComponentDefaults.cornerRadius.dp),
        )
        .run {
            // The outer paddingValues come before background, so they sit outside the coloured
            // shape. The padding added here sits inside it.
            if (count == null) {
                size(
                    DpSize(
                        width = BadgeComponentDefaults.width.dp,
                        height = BadgeComponentDefaults.height.dp
                    )
                )   // Dot badge: fixed size
            } else {
                // Any non-null count, including 0, gets only horizontal padding, so the width
                // follows the text length instead of the fixed dot size.
                padding(
                    start = BadgeComponentDefaults.padding.dp,
                    end = BadgeComponentDefaults.paddingEnd.dp
                )            // no padding top and bottom
            }
        }
    // === TEXT RENDERING ===
    Text(
        text = displayText,
        modifier = finalModifier,
        color = badgeComponentType.contentColor,
        style = MarcelTypography.label14Bold,

        )
}
