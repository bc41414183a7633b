/*
 * Draws a full-width notice banner whose layout depends on the runtime subtype of the priority
 * level. FunctionalNoticeComponent passes the caller's modifier to the High, Medium or Low layout.
 * Colours and the icon come from the notice type, and text and click callbacks come from the level
 * data. Sizes, line limits and initial flags are constants on FunctionalNoticeComponent, imported
 * under short aliases. High and Medium each keep a remembered visibility flag that their close
 * icon rewrites, while Low has no state and no click handling.
 */
package com.cysanex.android.ds.marcelcomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.highCornerRadiusDefault as highCornerRadius
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.highPaddingDefault as highPadding
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.highImageSizeDefault as highImageSize
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.highColumnPaddingDefault as highColumnPadding
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.highTextMaxLinesDefault as highTextMaxLines
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.highTextSpacingDefault as highTextPaddingSmall
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.highFontSizeDefault as highFontSize
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.highDescriptionMaxLinesDefault as highDescriptionMaxLines
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.highTextActionDefault as highTextAction
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.highRowMaxLinesDefault as highActionMaxLines
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.highClickablePaddingDefault as highTextSpacing
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.highRowWidthDefault as highRowWidth
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.highRowHeightDefault as highRowHeight
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.highVisibleStateDefault as isHighVisibleState
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.highClickableVisibleDefault as isHighVisible
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.mediumVisibleStateDefault as isMediumVisibleState
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.mediumClickableVisibleDefault as isMediumClickableVisible
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.mediumCornerRadiusDefault as mediumCornerRadius
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.mediumPaddingDefault as mediumPadding
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.mediumRowSpacingDefault as mediumRowSpacing
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.mediumRowSizeDefault as mediumRowSize
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.mediumColumnPaddingDefault as mediumColumnPadding
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.mediumTextMaxLinesDefault as mediumTextMaxLines
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.mediumColumnPaddingSmallDefault as mediumColumnPaddingSmall
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.mediumFontSizeDefault as mediumFontSize
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.mediumDescriptionMaxLinesDefault as mediumDescriptionMaxLines
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.mediumRowWidthDefault as mediumRowWidth
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.mediumRowHeightDefault as mediumRowHeight
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.lowCornerRadiusDefault as lowCornerRadius
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.lowPaddingDefault as lowPadding
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.lowRowSizeDefault as lowRowSize
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.lowTextMaxLinesDefault as lowTextMaxLines
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent.lowTextPaddingDefault as lowTextPadding
import com.cysanex.android.ds.marcelcore.ColorPalette
import com.cysanex.android.ds.marcelcore.MarcelTypography

/**
 * Entry point that only dispatches. The same modifier goes to whichever layout is chosen, so
 * caller padding or sizing applies to the banner's outer Row.
 */
@Composable
fun FunctionalNoticeComponent(
    priorityLevel: FunctionalNoticePriorityLevel,
    type: FunctionalNoticeType,
    modifier: Modifier = Modifier
){
    // Each `is` branch smart-casts priorityLevel to its subtype. That is how the layout receives
    // the subtype's own fields, such as title or onCloseClicked.
    when(priorityLevel){
        is FunctionalNoticePriorityLevel.High -> FunctionalNoticeHigh(priorityLevel,type,modifier)
        is FunctionalNoticePriorityLevel.Low -> FunctionalNoticeLow(priorityLevel,type,modifier)
        is FunctionalNoticePriorityLevel.Medium -> FunctionalNoticeMedium(priorityLevel,type,modifier)
    }
}
/**
 * High-priority layout: icon, then title and description, then a clickable action label and a
 * close icon, all in one vertically centred row on the type's main colour.
 */
@Composable
fun FunctionalNoticeHigh(
    data : FunctionalNoticePriorityLevel.High,
    type : FunctionalNoticeType,
    modifier: Modifier = Modifier,
        ) {
    // `remember` without keys keeps the flag across recompositions at this call site. Passing new
    // data does not reset it, and the flag starts from the configured constant each time the
    // composable enters the composition.
    var visible by remember { mutableStateOf(isHighVisibleState) }

    // Returning before the Row emits nothing, so a hidden banner takes no layout space. Nothing
    // else in this composable can set the flag back.
    if(!visible){
       return
    }

    // Text and icon colours are the same palette entry, used against the type's saturated
    // background colour.
    val textColor = ColorPalette.paletteColor36
    val iconColor = ColorPalette.paletteColor36
    // Modifier order matters here. The background is applied before padding, so the padding sits
    // inside the rounded coloured area. Swapping them would shrink the colour behind the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = type.color,
                shape = RoundedCornerShape(highCornerRadius.dp)
            )
            .padding(highPadding.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription leaves the icon out of accessibility, and the tint replaces
        // the drawable's own colours with iconColor.
        Image(
            painter = painterResource(type.iconRes),
            contentDescription = null,
            modifier = Modifier.size(highImageSize.dp),
            colorFilter = ColorFilter.tint(iconColor)
        )
        // weight(1f) measures this column last and gives it whatever width the icon, action label
        // and close icon leave. Those keep their natural size, and long text wraps or is cut
        // within the column.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = highColumnPadding.dp)
        ) {
            // maxLines cuts the title off at the configured line count rather than letting the
            // banner grow.
            Text(
                data.title,
                style = MarcelTypography.title20Bold,
                color = textColor,
                maxLines = highTextMaxLines,
                )
            // The explicit fontSize overrides the size in body16Regular and keeps the rest of that
            // style. The description is coloured with iconColor, which holds the same value as
            // textColor.
            Text(
                data.description,
                modifier = Modifier
                    .padding(top = highTextPaddingSmall.dp),
                style = MarcelTypography.body16Regular,
                fontSize = highFontSize.sp,
                color = iconColor,
                maxLines = highDescriptionMaxLines
            )
        }
        // The label text itself is a constant, not part of the level data. padding(end) comes
        // before clickable, so the end gap lies outside the touch target.
        Text(
            highTextAction,
            style = MarcelTypography.body16Light,
            color = textColor,
            maxLines = highActionMaxLines,
            modifier = Modifier
                .padding(end = highTextSpacing.dp)
                .clickable {
                    // Only the callback runs here, and the banner's visibility is left unchanged.
                    data.onLabelActionClicked()
                },
        )

        // Close icon, sized by separate width and height constants. clickable follows the size
        // modifiers, so the touch area equals the drawn icon.
        Image(
            painter = painterResource(R.drawable.marcel_vector_symbol_times_008_svg),
            contentDescription = null,
            modifier = Modifier
                .width(highRowWidth.dp)
                .height(highRowHeight.dp)
                .clickable {
                    // The flag is written before the callback runs. When the constant is false,
                    // the next recomposition hits the early return and removes the banner.
                    visible = isHighVisible
                    data.onCloseClicked()
                },
            colorFilter = ColorFilter.tint(iconColor)
        )
    }
}
@Preview
@Composable
fun FunctionalNoticeHighPreview() {
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()


}
/**
 * Low-priority layout: a tinted icon and one description line, with no title, no action and no
 * close control. It keeps no state, so it draws on every composition.
 */
@Composable
fun FunctionalNoticeLow(
    data: FunctionalNoticePriorityLevel.Low,
    type: FunctionalNoticeType,
    modifier: Modifier = Modifier
) {
    // The light backgroundColor is used here, with the main type colour moved to the icon tint.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = type.backgroundColor,
                shape = RoundedCornerShape(lowCornerRadius.dp)
            )
            .padding(lowPadding.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(type.iconRes),
            contentDescription = null,
            modifier = Modifier.size(lowRowSize.dp),
            colorFilter = ColorFilter.tint(type.color)
        )
        // This text is not weighted. It follows the icon in the row, gets the width left after the
        // icon and its start padding, and is capped at lowTextMaxLines.
        Text(
            text = data.description,
            style = MarcelTypography.body16Regular,
            color = ColorPalette.paletteColor34,
            maxLines = lowTextMaxLines,
            modifier = Modifier.padding(start = lowTextPadding.dp)
        )
    }
}
/**
 * Medium-priority layout: like High minus the action label, on the light background with dark
 * palette text, and aligned to the top instead of centred.
 */
@Composable
fun FunctionalNoticeMedium(
    medium: FunctionalNoticePriorityLevel.Medium,
    type: FunctionalNoticeType,
    modifier: Modifier = Modifier

) {
    // Same per-call-site flag as in the High layout, with its own initial constant. Its value
    // survives recomposition and is not reset by new data.
    var visible by remember { mutableStateOf(isMediumVisibleState) }

    // Early exit so a dismissed medium banner emits no layout at all.
    if(!visible){
       return
    }

        // Top alignment keeps the icon and close icon at the top edge while a multi-line
        // description makes the row taller.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    color = type.backgroundColor,
                    shape = RoundedCornerShape(mediumCornerRadius.dp)
                )
                .padding(mediumPadding.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The top padding pushes the icon down from the row's top edge by mediumRowSpacing
            // before its fixed square size applies.
            Image(
                painter = painterResource(type.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = mediumRowSpacing.dp)
                    .size(mediumRowSize.dp),
                colorFilter = ColorFilter.tint(type.color)
            )
            // As in the High layout, weight(1f) lets the text column fill the width between the
            // leading icon and the close icon.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = mediumColumnPadding.dp)
            ) {
                Text(
                    medium.title,
                    style = MarcelTypography.title20Bold,
                    color = ColorPalette.paletteColor33,
                    maxLines = mediumTextMaxLines,
                )
                // The description takes its colour and explicit fontSize over body16Regular, and
                // is spaced below the title by mediumColumnPaddingSmall.
                Text(
                    medium.description,
                    modifier = Modifier
                        .padding(top = mediumColumnPaddingSmall.dp),
                    color = ColorPalette.paletteColor34,
                    style = MarcelTypography.body16Regular,
                    fontSize = mediumFontSize.sp,
                    maxLines = mediumDescriptionMaxLines,
                    )
            }
            // The close icon uses its own palette tint rather than the type colour, and its size
            // comes from separate width and height constants.
            Image(
                painter = painterResource(R.drawable.marcel_vector_symbol_times_008_svg),
                contentDescription = null,
                modifier = Modifier
                    .width(mediumRowWidth.dp)
                    .height(mediumRowHeight.dp)
                    .clickable {
                        // The flag is set from the configured constant before onCloseClicked is
                        // invoked, matching the order in the High layout.
                        visible = isMediumClickableVisible
                        medium.onCloseClicked()
                    },
                colorFilter = ColorFilter.tint(ColorPalette.paletteColor95)
            )
        }

}
