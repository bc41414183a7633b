/*
 * Draws a Compose status banner: a rounded, bordered box whose border, background and leading icon
 * come from a StatusStyle variant, while NotificationConfig supplies the title, optional body
 * text, optional action label, the close option and the click callbacks. ConstraintLayout places
 * the pieces: the icon and the optional close icon are pinned to the top corners, the title runs
 * between them, and the body and action stack below the title. The body and action are composed
 * only when their text is non-null. Previews render several of these combinations, each under one
 * of the style helpers defined at the end.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.design.config.R
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme

/**
 * Modifier order matters here: shadow comes first, then border and background on the same medium
 * shape, and padding comes last. That way the 16dp inset sits inside the drawn border and fill
 * instead of outside it.
 */
@Composable
fun NotificationStaticBannerComponent(
    modifier: Modifier = Modifier,
    config: NotificationConfig,
    variant: StatusStyle
) {
    // When hasShadow is false the elevation is 0dp, which draws no shadow but still applies the
    // shape.
    ConstraintLayout(
        modifier
            .shadow(if (config.hasShadow) 4.dp else 0.dp, MaterialTheme.shapes.medium)
            .border(
                1.dp, colorResource(variant.contentColor),
                MaterialTheme.shapes.medium
            )
            .background(color = colorResource(variant.backgroundColor),
                shape = MaterialTheme.shapes.medium)
            .padding(16.dp)
    ) {
        // All five references are created on every composition, but close, body and action are
        // attached to a child only when their branch below runs.
        val (icon, title, close, body, action) = createRefs()
        Image(
            painterResource(variant.iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .constrainAs(icon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
        )
        // The title's end is linked to the parent, not to this icon, with a 16dp end margin. That
        // margin leaves room for the 15dp close icon whether or not the icon is shown.
        if (config.isCloseable) {
            Icon(
                painter = painterResource(id = R.drawable.ds_ic_close),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(close)
                    {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .size(15.dp)
                    .clickable {
                        // The banner only forwards the tap here; nothing in this component hides
                        // it, so removing it is up to the caller.
                        config.onDismissClicked()
                    },
                tint = ColorPalette.color4
            )
        }

        Text(
            text = config.title,
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                // A bias of 0 keeps the title flush left within its span. With fillToConstraints
                // below, its width is the parent's inner width minus the 24dp icon, 8dp and 16dp,
                // so a long title wraps instead of running under the close icon.
                linkTo(
                    start = icon.end,
                    end = parent.end,
                    startMargin = 8.dp,
                    endMargin = 16.dp,
                    bias = 0f
                )
                width = Dimension.fillToConstraints
            },
            color = ColorPalette.color4,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = CarrefourTypography.fontFamily
        )
        // An empty string still composes a body, which adds an 8dp gap below the title and pushes
        // the action down. Only null skips it.
        config.textContent?.let {
            Text(
                text = it,
                modifier = Modifier.constrainAs(body) {
                    top.linkTo(title.bottom, 8.dp)
                    // The body aligns with the title's start rather than the icon's. It ends 20dp
                    // from the parent's end, so its text column is 4dp narrower than the title's.
                    linkTo(
                        start = title.start,
                        end = parent.end,
                        startMargin = 0.dp,
                        endMargin = 20.dp,
                        bias = 0f
                    )
                    width = Dimension.fillToConstraints
                },
                color = ColorPalette.color4,
                fontSize = 14.sp,
                fontFamily = CarrefourTypography.fontFamily
            )
        }
        // The action label is tinted with color1 and bold, setting it apart from the title and
        // body text, which use color4.
        config.textAction?.let {
            Text(
                text = it,
                modifier = Modifier
                    .clickable {
                        config.onActionClicked()
                    }
                    .constrainAs(action) {
                        // The action sits 16dp below the body (or the title when there is no body)
                        // and shares the title's start edge and 20dp end margin.
                        top.linkTo(if (config.textContent != null) body.bottom else title.bottom, 16.dp)
                        linkTo(
                            start = title.start,
                            end = parent.end,
                            startMargin = 0.dp,
                            endMargin = 20.dp,
                            bias = 0f
                        )
                        // Because the width fills the constraints, the clickable area spans the
                        // whole row from the title's start to 20dp before the end, not just the
                        // label's glyphs.
                        width = Dimension.fillToConstraints
                    },
                color = ColorPalette.color1,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = CarrefourTypography.fontFamily
            )
        }

    }
}

/**
 * None of the previews sets isCloseable to true, so the close icon and its dismiss callback never
 * appear in them.
 */
@Composable
@Preview(name = "SIMPLE TITLE NOTIFICATION", showBackground = true)
private fun NotificationComponentPreview() {
    oneAppTheme {
        // With no body, no action and no close icon, only the icon and the title are laid out.
        NotificationStaticBannerComponent(
            config = NotificationConfig(
                title = "Titre de la notification",
                textContent = null,
                textAction = null,
                isCloseable = false
            ),
            variant = setPositiveNotificationStyle()
        )
    }
}

@Composable
@Preview(name = "NOTIFICATION WITH LONG TEXT", showBackground = true)
private fun NotificationComponentInfoPreview() {
    oneAppTheme {
        // The body is present, so it sits 8dp below the title, and there is no action below it.
        NotificationStaticBannerComponent(
            config = NotificationConfig(
                title = "Titre de la notification plus long",
                textContent = "Un petit message pour aider l'utilisateur à comprendre",
                textAction = null,
                isCloseable = false
            ),
            variant = setInformativeNotificationStyle()
        )
    }
}

@Composable
@Preview(name = "NOTIFICATION WITH ACTION LABEL", showBackground = true)
private fun NotificationComponentNotColoredPreview() {
    oneAppTheme {
        // With both a body and an action, the action links 16dp below the body's bottom, not the
        // title's.
        NotificationStaticBannerComponent(
            config = NotificationConfig(
                title = "Titre de la notification",
                textContent = "Un petit message pour aider Elle de 1 à 65535 CARCT)RES",
                textAction = "CTA",
                isCloseable = false
            ),
            variant = setDefaultNotificationStyle()
        )
    }
}

@Composable
@Preview(name = "NOTIFICATION WITH ACTION LABEL and TITLE SIZE IN 2 LINES", showBackground = true)
private fun NotificationComponentActionPreview() {
    oneAppTheme {
        NotificationStaticBannerComponent(
            config = NotificationConfig(
                title = "Titre de la notifications s’affichant sur deux",
                textContent = "Un petit message pour aider Elle de 1 à 65535 CARCT)RES",
                textAction = "CTA",
                isCloseable = false
            ),
            variant = setErrorNotificationStyle()
        )
    }
}

@Composable
@Preview(name = "NOTIFICATION WITH ACTION LABEL and TITLE SIZE IN 3 LINES", showBackground = true)
private fun NotificationComponentEdgesPreview() {
    oneAppTheme {
        NotificationStaticBannerComponent(
            config = NotificationConfig(
                title = "Titre de la notifications s’affichant sur trois lignes max",
                textContent = "Un petit message pour aider Elle de 1 à 65535 CARCT)RES",
                textAction = "CTA",
                isCloseable = false
            ),
            variant = setWarningNotificationStyle()
        )
    }
}

/**
 * The banner's status styles under the names that its previews give them; the default one is informative.
 */
fun setPositiveNotificationStyle(): StatusStyle = StatusStyle.Success()
fun setInformativeNotificationStyle(): StatusStyle = StatusStyle.Info()
/**
 * The default style and the informative style both build StatusStyle.Info, so they render
 * identically.
 */
fun setDefaultNotificationStyle(): StatusStyle = StatusStyle.Info()
fun setErrorNotificationStyle(): StatusStyle = StatusStyle.Error()
fun setWarningNotificationStyle(): StatusStyle = StatusStyle.Warning()
