/*
 * Renders a small labelled tag in one of three variants, chosen by the subtype of TagType handed
 * to TagComponent, which passes it to one composable per variant. Each variant picks its vertical
 * padding and text style from TagSize with exhaustive when tables. It then chains outer padding,
 * background, border and inner padding on a Modifier and lays out an icon and a text in a Row. The
 * filter and removable variants keep local Compose state seeded from their data and change it on
 * click before calling the data's callback, while the informative variant keeps no state and takes
 * every color from its status. Three preview functions stack sample tags of each variant in a
 * Column.
 */
package com.cysanex.android.ds.marcelcomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.android.ds.marcelcore.ColorPalette
import com.cysanex.android.ds.marcelcore.MarcelTypography
import kotlin.NoWhenBranchMatchedException

/**
 * This function displays a tag component based on the provided [TagType].
 *
 * The tag can be one of three types:
 * - [TagType.Removable]: A tag that has a close button, allowing the user to remove it.
 * - [TagType.Filter]: A filter tag that can be selected or deselected.
 * - [TagType.Informative]: A status-based tag that displays informational messages with different styles.
 *
 * The appearance of the tag can be customized with padding values.
 *
 * @param type The type of tag to display, specified as [TagType].
 * @param paddingValues Custom padding for the tag, with a default value of [filterPaddingValue].
 */
@Composable
fun TagComponent(
    type: TagType,
    paddingValues: PaddingValues = PaddingValues(all = filterPaddingValue)
) {
    // Dispatches on the runtime subtype; the else branch composes nothing, so any TagType outside
    // these three produces no UI and no error. The same paddingValues goes unchanged to every
    // variant, where it becomes the outermost padding, outside the background and border.
    when (type) {
        is TagType.Removable -> TagComponentRemovable(type, paddingValues)
        is TagType.Filter -> TagComponentFilter(type, paddingValues)
        is TagType.Informative -> TagComponentInformative(type, paddingValues)
        else -> {}
    }
}

/**
 * A Composable function that displays a filter tag component.
 *
 * The filter tag can be selected or deselected and supports custom styles, sizes, and icons.
 * It shows different styles based on whether it is selected or enabled or disabled.
 *
 * @param data The filter tag data containing text, icon, and states for selected/enabled.
 * @param paddingValues Padding around the tag component.
 */
@Composable
internal fun TagComponentFilter(
    data: TagType.Filter,
    paddingValues: PaddingValues
) {
    // Selection is seeded from data.isSelectedFlag only on first composition because remember has
    // no key; later compositions with a different isSelectedFlag keep the local value, which the
    // tag then toggles on its own when clicked.
    var isSelected by remember { mutableStateOf(data.isSelectedFlag) }
    // Enabled is read from data on every composition, so unlike selection it always follows what
    // the caller currently passes.
    val enabled = data.isEnabledFlag

    // The background is the same palette entry in all four selected and enabled combinations; only
    // the content and border colors depend on state.
    val backgroundColor = ColorPalette.paletteColor13
    // Text color for label and icon
    val optimizedColor = when {
        // A four-way table over selection and enabled state. For example, a selected but disabled
        // tag gets paletteColor89 faded to filterSelectedContentAlpha, while an unselected
        // disabled tag falls to the else branch and gets paletteColor95 faded to
        // filterContentAlpha. The result tints both the icon and the text.
        isSelected && enabled -> ColorPalette.paletteColor89
        isSelected && !enabled -> ColorPalette.paletteColor89.copy(alpha = filterSelectedContentAlpha)
        !isSelected && enabled -> ColorPalette.paletteColor95
        else -> ColorPalette.paletteColor95.copy(alpha = filterContentAlpha)
    }

    // Follows the same pattern as the content color but uses paletteColor26 when unselected and
    // its own alpha constants, so a selected enabled tag shows border and content both in full
    // paletteColor89.
    val borderColor = when {
        isSelected && enabled -> ColorPalette.paletteColor89
        isSelected && !enabled -> ColorPalette.paletteColor89.copy(alpha = filterSelectedBorderAlpha)
        !isSelected && enabled -> ColorPalette.paletteColor26
        else -> ColorPalette.paletteColor26.copy(alpha = filterBorderAlpha)
    }

    // The three tables over sizeValue are when expressions on an enum and must be exhaustive, so
    // adding a TagSize entry stops each of them compiling until it gets a branch.
    val verticalPadding = when (data.sizeValue) {
        TagSize.SMALL -> filterContentVerticalPadding
        TagSize.MEDIUM -> filterVerticalPadding
        TagSize.LARGE -> filterLargeVerticalPadding
    }

    val iconSize = when (data.sizeValue) {
        TagSize.SMALL -> filterSmallIconSize
        TagSize.MEDIUM -> filterMediumIconSize
        TagSize.LARGE -> filterLargeIconSize
    }

    // MEDIUM and LARGE share label14Bold, so those two sizes differ only in vertical padding and
    // icon size.
    val textStyle = when (data.sizeValue) {
        TagSize.SMALL -> MarcelTypography.caption12Bold
        TagSize.MEDIUM, TagSize.LARGE -> MarcelTypography.label14Bold
    }

    // paddingValues comes first so the background and border are drawn inside that margin; the
    // border is filterBorderPadding wide with corner radius filterInnerPadding.
    var filterModifier = Modifier
        .padding(paddingValues)   // external padding before the clickable area
        .background(backgroundColor)
        .border(width = filterBorderPadding, color = borderColor, shape = RoundedCornerShape(filterInnerPadding))
    // The clickable is attached only when enabled, so a disabled tag ignores taps, keeps its
    // selection and never calls onSelectedAction.
    if (enabled) {
        filterModifier = filterModifier.clickable {
            // The local state flips before the callback runs, and the callback takes no argument,
            // so a caller that needs the new selection has to track it on its own side.
            isSelected = !isSelected
            data.onSelectedAction.invoke()
        }
    }
    // Inner padding goes after clickable so the whole tag reacts to clicks
    filterModifier = filterModifier.padding(
        start = filterPaddingStart,
        top = verticalPadding,
        end = filterPaddingArg,
        bottom = verticalPadding
    )

    // Start arrangement keeps icon and text packed to the left, and vertical centering lines up an
    // icon and a text of different heights.
    Row (
        modifier = filterModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription leaves the icon without its own accessibility label, so only
        // the text is announced.
        Icon(
            painter = painterResource(data.iconResId),
            contentDescription = null,
            modifier = Modifier
                .size(iconSize),
            tint = optimizedColor
        )
        // The start padding of filterPaddingModifier is the only gap between the icon and the
        // label.
        Text(
            text = data.textValue,
            modifier = Modifier.padding(start = filterPaddingModifier),
            color = optimizedColor,
            style = textStyle
        )
    }

}

/**
 * Previews filter tags at the default size, MEDIUM and LARGE, plain, selected, disabled and with
 * both flags set; any argument left out takes the Filter data's default. The flags come from named
 * constants, so what each row shows depends on their values.
 */
@Preview
@Composable
fun TagComponentFilterPreview() {
    Column {
        TagComponent(
            TagType.Filter(
                filterLabelPlain,
                MarcelComponentResources.MarcelDrawables.marcel_vector_stop_circle_svg
            )
        )
        TagComponent(
            TagType.Filter(
                filterLabelSmall,
                MarcelComponentResources.MarcelDrawables.marcel_vector_stop_circle_svg,
                sizeValue = TagSize.MEDIUM
            )
        )
        TagComponent(
            TagType.Filter(
                filterLabelLarge,
                MarcelComponentResources.MarcelDrawables.marcel_vector_stop_circle_svg,
                sizeValue = TagSize.LARGE
            )
        )
        TagComponent(
            TagType.Filter(
                filterLabelSelected,
                MarcelComponentResources.MarcelDrawables.marcel_vector_stop_circle_svg,
                isSelectedFlag = isFilterPreviewFlag3
            )
        )
        TagComponent(
            TagType.Filter(
                filterLabelSelectedSmall,
                MarcelComponentResources.MarcelDrawables.marcel_vector_stop_circle_svg,
                sizeValue = TagSize.MEDIUM,
                isSelectedFlag = isFilterPreviewFlag4
            )
        )
        TagComponent(
            TagType.Filter(
                filterLabelSelectedLarge,
                MarcelComponentResources.MarcelDrawables.marcel_vector_stop_circle_svg,
                sizeValue = TagSize.LARGE,
                isSelectedFlag = isFilterPreviewFlag5
            )
        )
        TagComponent(
            TagType.Filter(
                filterLabelDisabled,
                MarcelComponentResources.MarcelDrawables.marcel_vector_stop_circle_svg,
                isEnabledFlag = isFilterPreviewFlag6
            )
        )
        TagComponent(
            TagType.Filter(
                filterLabelDisabledSmall,
                MarcelComponentResources.MarcelDrawables.marcel_vector_stop_circle_svg,
                sizeValue = TagSize.MEDIUM,
                isEnabledFlag = isFilterPreviewFlag7
            )
        )
        TagComponent(
            TagType.Filter(
                filterLabelDisabledLarge,
                MarcelComponentResources.MarcelDrawables.marcel_vector_stop_circle_svg,
                sizeValue = TagSize.LARGE,
                isEnabledFlag = isFilterPreviewFlag8
            )
        )
        // Sets both the selection and the enabled flag, which reaches the combined branches of the
        // content and border color tables.
        TagComponent(
            TagType.Filter(
                filterLabelDisabledSelected,
                MarcelComponentResources.MarcelDrawables.marcel_vector_stop_circle_svg,
                isSelectedFlag = isFilterPreviewFlag9,
                isEnabledFlag = isFilterPreviewFlag9b
            )
        )
        TagComponent(
            TagType.Filter(
                filterLabelIcon,
                MarcelComponentResources.MarcelDrawables.marcel_vector_stop_circle_svg,
                isSelectedFlag = isFilterPreviewFlag10,
                isEnabledFlag = isFilterPreviewFlag10b,
                sizeValue = TagSize.MEDIUM
            )
        )
        TagComponent(
            TagType.Filter(
                filterLabelIconSelected,
                MarcelComponentResources.MarcelDrawables.marcel_vector_stop_circle_svg,
                isSelectedFlag = isFilterPreviewFlag11,
                isEnabledFlag = isInformativePreviewFlag11,
                sizeValue = TagSize.LARGE
            )
        )
    }
}

/**
 * Displays an informative tag with various styles based on its status.
 *
 * @param data The [TagType.Informative] containing text, icon, status and size.
 * @param paddingValues Padding around the tag.
 */
@Composable
private fun TagComponentInformative(
    data: TagType.Informative,
    paddingValues: PaddingValues,
) {
    // There is no remembered state and no click handler here, so the tag's look is fully
    // determined by data on every composition, with all colors read from the status.
    val status = data.statusValue

    // Same size mapping as the filter tag, using the informative spacing and icon constants
    // instead.
    val verticalPadding = when (data.sizeValue) {
        TagSize.SMALL -> informativeContentVerticalPadding
        TagSize.MEDIUM -> informativeContentVerticalPadding2
        TagSize.LARGE -> informativeLargeVerticalPadding
    }

    val iconSize = when (data.sizeValue) {
        TagSize.SMALL -> informativeSmallIconSize
        TagSize.MEDIUM -> informativeMediumIconSize
        TagSize.LARGE -> informativeLargeIconSize
    }

    val textStyle = when (data.sizeValue) {
        TagSize.SMALL -> MarcelTypography.caption12Bold
        TagSize.MEDIUM, TagSize.LARGE -> MarcelTypography.label14Bold
    }

    // The background is drawn in the same rounded shape as the border, both with corner radius
    // informativeInnerPadding, and paddingValues stays outside both.
    val baseModifier = Modifier
        .padding(paddingValues)
        .background(color = status.backgroundColor, shape = RoundedCornerShape(informativeInnerPadding))
        .border(
            width = informativeBorderPadding,
            color = status.borderColor,
            shape = RoundedCornerShape(informativeInnerPadding)
        )

    // Applied after background and border, this padding spaces the icon and text away from the
    // border rather than enlarging the outer margin; the horizontal sides use fixed constants and
    // the vertical sides use the size-dependent value.
    val paddedModifier = baseModifier.padding(
            start = informativePaddingStart,
            top = verticalPadding,
            end = informativePaddingArg,
            bottom = verticalPadding
    )

    Row(
        modifier = paddedModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon and text both take status.contentColor, so one status always gives one content
        // color.
        Icon(
            painter = painterResource(data.iconResId),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = status.contentColor
        )
        Text(
            text = data.textValue,
            modifier = Modifier.padding(start = informativePaddingModifier),
            color = status.contentColor,
            style = textStyle
        )
    }
}

/**
 * Previews the DEFAULT, INFORMATION, WARNING, NEGATIVE and POSITIVE statuses, each at the default
 * size, MEDIUM and LARGE, making fifteen rows.
 */
@Preview
@Composable
fun TagComponentInformativePreview() {
    Column {
        TagComponent(
            type = TagType.Informative(
                textValue = informativeDefault,
            iconResId = MarcelComponentResources.MarcelDrawables.marcel_vector_star_fill_159_svg,
            statusValue = TagInformativeStatus.DEFAULT
            )
        )
        TagComponent(
            type = TagType.Informative(
                textValue = informativeDefaultMedium,
                iconResId = MarcelComponentResources.MarcelDrawables.marcel_vector_star_fill_159_svg,
                statusValue = TagInformativeStatus.DEFAULT,
                sizeValue = TagSize.MEDIUM
            )
        )
        TagComponent(
            type = TagType.Informative(
                textValue = informativeDefaultLarge,
                iconResId = MarcelComponentResources.MarcelDrawables.marcel_vector_star_fill_159_svg,
                statusValue = TagInformativeStatus.DEFAULT,
                sizeValue = TagSize.LARGE
            )
        )
        TagComponent(
            type = TagType.Informative(
                textValue = informativeInformation,
                iconResId = MarcelComponentResources.MarcelDrawables.marcel_vector_star_fill_159_svg,
                statusValue = TagInformativeStatus.INFORMATION
            )
        )
        TagComponent(
            type = TagType.Informative(
                textValue = informativeInformationMedium,
                iconResId = MarcelComponentResources.MarcelDrawables.marcel_vector_star_fill_159_svg,
                statusValue = TagInformativeStatus.INFORMATION,
                sizeValue = TagSize.MEDIUM
            )
        )
        TagComponent(
            type = TagType.Informative(
                textValue = informativeInformationLarge,
                iconResId = MarcelComponentResources.MarcelDrawables.marcel_vector_star_fill_159_svg,
                statusValue = TagInformativeStatus.INFORMATION,
                sizeValue = TagSize.LARGE
            )
        )
        TagComponent(
            type = TagType.Informative(
                textValue = informativeWarning,
                iconResId = MarcelComponentResources.MarcelDrawables.marcel_vector_star_fill_159_svg,
                statusValue = TagInformativeStatus.WARNING
            )
        )
        TagComponent(
            type = TagType.Informative(
                textValue = informativeWarningMedium,
                iconResId = MarcelComponentResources.MarcelDrawables.marcel_vector_star_fill_159_svg,
                statusValue = TagInformativeStatus.WARNING,
                sizeValue = TagSize.MEDIUM
            )
        )
        TagComponent(
            type = TagType.Informative(
                textValue = informativeWarningLarge,
                iconResId = MarcelComponentResources.MarcelDrawables.marcel_vector_star_fill_159_svg,
                statusValue = TagInformativeStatus.WARNING,
                sizeValue = TagSize.LARGE
            )
        )
        TagComponent(
            type = TagType.Informative(
                textValue = informativeNegative,
                iconResId = MarcelComponentResources.MarcelDrawables.marcel_vector_star_fill_159_svg,
                statusValue = TagInformativeStatus.NEGATIVE
            )
        )
        TagComponent(
            type = TagType.Informative(
                textValue = informativeNegativeMedium,
                iconResId = MarcelComponentResources.MarcelDrawables.marcel_vector_star_fill_159_svg,
                statusValue = TagInformativeStatus.NEGATIVE,
                sizeValue = TagSize.MEDIUM
            )
        )
        TagComponent(
            type = TagType.Informative(
                textValue = informativeNegativeLarge,
                iconResId = MarcelComponentResources.MarcelDrawables.marcel_vector_star_fill_159_svg,
                statusValue = TagInformativeStatus.NEGATIVE,
                sizeValue = TagSize.LARGE
            )
        )
        TagComponent(
            type = TagType.Informative(
                textValue = informativePositive,
                iconResId = MarcelComponentResources.MarcelDrawables.marcel_vector_star_fill_159_svg,
                statusValue = TagInformativeStatus.POSITIVE
            )
        )
        TagComponent(
            type = TagType.Informative(
                textValue = informativePositiveMedium,
                iconResId = MarcelComponentResources.MarcelDrawables.marcel_vector_star_fill_159_svg,
                statusValue = TagInformativeStatus.POSITIVE,
                sizeValue = TagSize.MEDIUM
            )
        )
        TagComponent(
            type = TagType.Informative(
                textValue = informativePositiveLarge,
                iconResId = MarcelComponentResources.MarcelDrawables.marcel_vector_star_fill_159_svg,
                statusValue = TagInformativeStatus.POSITIVE,
                sizeValue = TagSize.LARGE
            )
        )
    }
}

/**
 * Displays a removable tag component.
 *
 * @param data The [TagType.Removable] containing the text value, states and a close action.
 * @param paddingValues Padding around the tag.
 */
@Composable
internal fun TagComponentRemovable(
    data: TagType.Removable,
    paddingValues: PaddingValues
) {
    // Visibility starts from data.isShowIconFlag on first composition only; when it is false the
    // whole tag is omitted, not just the close icon, because everything below sits inside this if.
    var isVisible by remember { mutableStateOf(data.isShowIconFlag) }

    if (isVisible) {
        // Size-dependent vertical padding; unlike the other variants the close icon's size does
        // not depend on TagSize.
        val verticalPadding = when (data.sizeValue) {
            TagSize.SMALL -> removableSmallVerticalPadding
            TagSize.MEDIUM -> removableMediumVerticalPadding
            TagSize.LARGE -> removableLargeVerticalPadding
        }

        val textStyle = when (data.sizeValue) {
            TagSize.SMALL -> MarcelTypography.caption12Bold
            TagSize.MEDIUM -> if (isRemovableTextStyleFlag) MarcelTypography.label14Bold else throw NoWhenBranchMatchedException()
            TagSize.LARGE -> MarcelTypography.label14Bold
        }

        // The background is fixed; an enabled tag uses three full-strength colors, and a disabled
        // one fades the same three by separate alphas. For example, disabled text is
        // paletteColor95 at removableContentAlpha while the close icon is paletteColor89 at
        // removableIconTintAlpha.
        val backgroundColor = ColorPalette.paletteColor13
        // Declared without initializers, so Kotlin's definite assignment forces both branches
        // below to set all three; a branch that forgets one will not compile.
        val contentColor: Color
        val borderColor: Color
        val tintColor: Color
        if (data.isEnabledFlag) {
            contentColor = ColorPalette.paletteColor95
            borderColor = ColorPalette.paletteColor26
            tintColor = ColorPalette.paletteColor89
        } else {
            contentColor = ColorPalette.paletteColor95.copy(alpha = removableContentAlpha)
            borderColor = ColorPalette.paletteColor26.copy(alpha = removableBorderAlpha)
            tintColor = ColorPalette.paletteColor89.copy(alpha = removableIconTintAlpha)
        }

        // Only the close icon reacts to clicks, so this chain carries no clickable; it layers
        // outer padding, a plain background and a border with corner radius removableInnerPadding.
        val baseModifier = Modifier
            .padding(paddingValues)
            .background(color = backgroundColor)
            .border(
                width = removableBorderPadding,
                color = borderColor,
                shape = RoundedCornerShape(removableInnerPadding)
            )

        // Inner padding goes after the border, so it spaces the text and icon from the border; the
        // vertical sides use the size-dependent value.
        val paddedModifier = baseModifier.padding(
                start = removablePaddingEnd,
                top = verticalPadding,
                end = removablePaddingArg,
                bottom = verticalPadding
        )

        // size fixes the icon's box at removableSizePadding and the start padding then sits inside
        // that box, so the drawn glyph is narrower by removableIconPadding. Since clickable is
        // added after the padding, the tappable area leaves out that start strip.
        var iconModifier = Modifier
            .size(removableSizePadding)
            .padding(start = removableIconPadding)
        // Only an enabled tag gets the click, so a disabled removable tag cannot be dismissed and
        // never calls onClosedAction.
        if (data.isEnabledFlag) {
            iconModifier = iconModifier.clickable {
                // A click writes isRemovableClickVisible into local state, then calls
                // onClosedAction. If that value is false, the tag drops out on the next
                // recomposition and stays hidden while this composable remains in the composition,
                // even though the caller keeps passing the same data.
                isVisible = isRemovableClickVisible
                data.onClosedAction.invoke()
            }
        }

        // Text precedes the icon so the close control sits at the end; with no padding on the
        // text, the only gap between them is the icon's start padding.
        Row(
            modifier = paddedModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = data.textValue,
                color = contentColor,
                style = textStyle
            )

            // The close glyph is a fixed drawable rather than a value from data, and it is tinted
            // with tintColor apart from the text color.
            Icon(
                painter = painterResource(
                    MarcelComponentResources.MarcelDrawables.marcel_vector_symbol_times_008_svg
                ),
                contentDescription = null,
                modifier = iconModifier,
                tint = tintColor
            )
        }
    }
}

/**
 * Previews six removable tags, two each at the default size, MEDIUM and LARGE, with each pair
 * passing a different enabled-flag constant. isShowIconFlag is left at its default, so whether any
 * row appears at all depends on that default.
 */
@Preview
@Composable
fun TagComponentRemovablePreview() {
    Column {
        TagComponent (
            TagType.Removable (
                textValue = removableText1,
                isEnabledFlag = isRemovablePreviewFlag
            )
        )
        TagComponent (
            TagType.Removable (
                textValue = removableText2,
                isEnabledFlag = isRemovablePreviewFlag1
            )
        )
        TagComponent (
            TagType.Removable (
                textValue = removableText3,
                sizeValue = TagSize.MEDIUM,
                isEnabledFlag = isRemovablePreviewFlag2
            )
        )
        TagComponent (
            TagType.Removable (
                textValue = removableText4,
                sizeValue = TagSize.MEDIUM,
                isEnabledFlag = isRemovablePreviewFlag3
            )
        )
        TagComponent (
            TagType.Removable (
                textValue = removableText5,
                sizeValue = TagSize.LARGE,
                isEnabledFlag = isRemovablePreviewFlag4
            )
        )
        TagComponent (
            TagType.Removable (
                textValue = removableText6,
                sizeValue = TagSize.LARGE,
                isEnabledFlag = isRemovablePreviewFlag5
            )
        )
    }
}
