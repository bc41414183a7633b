/*
 * Renders a notice banner in Jetpack Compose, choosing one of three layouts from the priority
 * level passed in. The public entry point dispatches on the priority subtype, and each private
 * composable reads its own fields from that subtype. The notice type supplies the colors and,
 * through getPaintResourceFromType, the leading icon for medium and low notices. High and medium
 * notices show a title, a message, tappable action text and a close icon. Their remembered
 * visibility flag hides them after a close tap, for as long as that state stays in the
 * composition.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.config.R
import app.design.typography.Typography
import com.cysanex.fid.android.design.theme.material3.M3FallbackColors

@Composable
fun FunctionalNoticeComponent(
    priorityLevel: FunctionalNoticePriorityLevel,
    type: FunctionalNoticeType
) {
    // The is checks smart-cast priorityLevel, so each private composable receives its concrete
    // subtype; any other subtype renders nothing.
    when (priorityLevel) {
       is FunctionalNoticePriorityLevel.High -> FunctionalNoticeHigh(priorityLevel, type)
       is FunctionalNoticePriorityLevel.Medium -> FunctionalNoticeMedium(priorityLevel, type)
       is FunctionalNoticePriorityLevel.Low -> FunctionalNoticeLow(priorityLevel, type)
       else -> {}
    }
}

@Composable
private fun FunctionalNoticeHigh(p: FunctionalNoticePriorityLevel.High, type: FunctionalNoticeType) {
    // The high layout inverts the scheme: the type's accent fills the background and onAccentColor
    // tints every icon and text drawn on it.
    val backgroundColor = type.accentColor
    val contentColor = M3FallbackColors.onAccentColor

    // remember keeps the flag across recompositions at this call site; it starts true, so a fresh
    // notice is always shown first.
    val visible = remember { mutableStateOf(true) }
    // Returning early emits no UI at all, so the whole row, including its padding, disappears once
    // the flag turns false.
    if (!visible.value) return

    Row(
        modifier = Modifier
            .background(backgroundColor)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The high layout uses a fixed leading icon whatever the type, unlike medium and low,
        // which ask getPaintResourceFromType.
        Image(
            painter = painterResource(R.drawable.marcel_vector_check_circle_full_svg),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(contentColor)
        )

        // weight(1f) gives the text column whatever width remains after the 24 dp icon and the 40
        // dp close target, keeping the close icon at the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp)
        ) {
            Text(
                text = p.title,
                modifier = Modifier,
                color = contentColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = Typography.title
            )
            // The message is capped at three lines but sets no overflow, so extra text is clipped
            // without an ellipsis.
            Text(
                text = p.message,
                color = contentColor,
                fontSize = 14.sp,
                maxLines = 3,
                modifier = Modifier.padding(top = 6.dp),
                style = Typography.body
            )
            // padding comes before clickable, so only the text itself takes taps, not the 6 dp gap
            // above it.
            Text(
                text = p.buttonText,
                color = contentColor,
                maxLines = 1,
                style = Typography.caption,
                modifier = Modifier
                    .padding(top = 6.dp)
                    .clickable { p.onActionClick() }
            )
        }

        Image(
            painter = painterResource(R.drawable.marcel_vector_symbol_times_008_svg),
            contentDescription = null,
            colorFilter = ColorFilter.tint(contentColor),
            modifier = Modifier
                .width(40.dp)
                .height(24.dp)
                .clickable {
                    // The flag is cleared before the callback runs, so the notice hides on the
                    // next recomposition even if onCloseClick does nothing.
                    visible.value = false
                    p.onCloseClick()
                }
        )
    }
}

@Preview
@Composable
private fun FunctionalNoticeHighInformationPreview() {
    FunctionalNoticeComponent(
        FunctionalNoticePriorityLevel.High("Title", "Lorum Ipsum", "Button Action"),
        FunctionalNoticeType.INFORMATION
    )
}

@Preview
@Composable
private fun FunctionalNoticeHighWarningPreview() {
    FunctionalNoticeComponent(
        FunctionalNoticePriorityLevel.High("Title", "Lorum Ipsum", "Button Action"),
        FunctionalNoticeType.WARNING
    )
}

@Composable
private fun FunctionalNoticeMedium(
    p: FunctionalNoticePriorityLevel.Medium,
    type: FunctionalNoticeType
) {
    // The medium layout uses the same show-until-closed pattern as the high one; the state lives
    // only as long as this composable stays in composition.
    val visible = remember { mutableStateOf(true) }
    if (!visible.value) return

    // Here only the background and the icon tint vary by type; the text colors come from fixed
    // M3FallbackColors values.
    Row(
        modifier = Modifier
            .background(type.backgroundColor)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = getPaintResourceFromType(type),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(type.accentColor)
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp)
        ) {
            Text(
                text = p.title,
                modifier = Modifier,
                color = M3FallbackColors.titleColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = Typography.title
            )
            // The message has no maxLines, so it wraps to its full length. The explicit fontSize
            // takes precedence over the size in Typography.body.
            Text(
                text = p.message,
                color = M3FallbackColors.bodyColor,
                fontSize = 14.sp,
                style = Typography.body,
                modifier = Modifier.padding(top = 6.dp)
            )
            Text(
                text = p.buttonText,
                color = M3FallbackColors.linkColor,
                maxLines = 1,
                style = Typography.body,
                modifier = Modifier
                    .padding(top = 6.dp)
                    .clickable { p.onActionClick() }
            )
        }

        Image(
            painter = painterResource(R.drawable.marcel_vector_symbol_times_008_svg),
            contentDescription = null,
            colorFilter = ColorFilter.tint(M3FallbackColors.closeIconColor),
            modifier = Modifier
                .width(40.dp)
                .height(24.dp)
                .clickable {
                    visible.value = false
                    p.onCloseClick()
                }
        )
    }
}

/**
 * This preview actually renders the low layout with DEFAULT, which reaches the else branch of
 * getPaintResourceFromType.
 */
@Preview
@Composable
private fun FunctionalNoticeMediumLowDfaultPreview() {
    FunctionalNoticeComponent(
        FunctionalNoticePriorityLevel.Low("Title", "Lorum Ipsum"),
        FunctionalNoticeType.DEFAULT
    )
}

@Preview
@Composable
private fun FunctionalNoticeMediumInformationPreview() {
    val message = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua"
    FunctionalNoticeComponent(
        FunctionalNoticePriorityLevel.Medium(message, "Lorum Ipsum"),
        FunctionalNoticeType.INFORMATION
    )
}

@Preview
@Composable
private fun FunctionalNoticeMediumWarningPreview() {
    FunctionalNoticeComponent(
        FunctionalNoticePriorityLevel.Medium("Title", "Lorum Ipsum"),
        FunctionalNoticeType.WARNING
    )
}

/**
 * The low layout keeps no visibility state and offers no close or action, so it stays until the
 * caller stops composing it.
 */
@Composable
private fun FunctionalNoticeLow(
    p: FunctionalNoticePriorityLevel.Low,
    type: FunctionalNoticeType
) {
    Row(
        modifier = Modifier
            .background(type.backgroundColor, RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = getPaintResourceFromType(type),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(type.accentColor)
        )

        Text(
            text = p.text,
            color = M3FallbackColors.bodyColor,
            style = Typography.body,
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}

@Composable
private fun getPaintResourceFromType(type: FunctionalNoticeType): Painter {
    val resId = when (type) {
        // WARNING and INFORMATION get their own drawables. Every other type, DEFAULT included,
        // falls back to the check-circle drawable that high notices use.
        FunctionalNoticeType.WARNING -> R.drawable.ds_gr_warning
        FunctionalNoticeType.INFORMATION -> R.drawable.ds_gr_blue_info
        else -> R.drawable.marcel_vector_check_circle_full_svg
    }

    return painterResource(resId)
}
