/*
 * Composables for screen and bottom-sheet headers. ActionIcon draws a tinted icon button that
 * turns grey when disabled. ActionTitleHeader passes its colours, title style and action slot to
 * dsHeader with the ActionTitle type. BottomSheetHeaderComponent places a string-resource title
 * and a close button on one line. Each preview wraps its component in oneAppTheme.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun ActionIcon(
    icon: Painter,
    enabled: Boolean = true,
    iconColor: Color = ColorPalette.color1,
    contentDescription: String?,
    onClick: () -> Unit
) {
    // The enabled flag goes to IconButton so clicks are ignored when false, and it also picks the
    // tint below: ColorPalette.color18 replaces iconColor whenever the button is disabled.
    IconButton(onClick, enabled = enabled) {
        Icon(
            painter = icon,
            contentDescription = contentDescription,
            tint = if (enabled) iconColor else ColorPalette.color18
        )
    }
}

@Composable
fun ActionTitleHeader(
    title: String,
    titleStyle: TextStyle = MaterialTheme.typography.i(),
    headerBackgroundColor: Color = ColorPalette.color23,
    headerIconColor: Color = ColorPalette.color1,
    headerContentColor: Color = ColorPalette.color14,
    actions: @Composable (RowScope.() -> Unit) = {}
) {
    // Back handling and subtitle are fixed to null here, so this header never shows them. The
    // actions lambda runs in a RowScope slot, and its empty default shows no actions.
    dsHeader(
        title = title,
        type = TopBarType.ActionTitle,
        backgroundColor = headerBackgroundColor,
        iconColor = headerIconColor,
        contentColor = headerContentColor,
        titleStyle = titleStyle,
        onBackClicked = null,
        subtitle = null,
        actions = actions
    )
}

@Preview
@Composable
fun ActionTitleHeaderPreview() {
    oneAppTheme {
        // The title is the four-word lorem ipsum text, with the values joined using no separator.
        ActionTitleHeader(LoremIpsum(4).values.joinToString(separator = ""))
    }
}

@Composable
fun BottomSheetHeaderComponent(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    @DrawableRes closeIcon: Int,
    onCloseClicked: () -> Unit
) {
    // A Box lets each child align on its own: the title sits at CenterStart and the button at
    // CenterEnd, vertically centred. The caller's modifier applies only to the Box.
    Box(
        modifier = modifier
    ) {
        Text(
            text = stringResource(id = title),
            style = CarrefourTypography.tagStyle(MaterialTheme.typography),
            modifier = Modifier.align(Alignment.CenterStart)
        )

        IconButton(onClick = onCloseClicked, modifier = Modifier.align(Alignment.CenterEnd)) {
            Icon(
                painter = painterResource(id = closeIcon),
                contentDescription = ""
            )
        }

    }
}

@Preview
@Composable
fun BottomSheetHeaderComponentPreview() {
    oneAppTheme {
        // Uses this module's own string and drawable resources for the title and close icon.
        BottomSheetHeaderComponent(
            title = R.string.label_product,
            closeIcon = R.drawable.ds__ic_one_black_line_close,
            onCloseClicked = { }
        )
    }
}
