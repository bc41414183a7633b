/*
 * Shows a banner from an ArsenalJOBannerState: a filled banner on success, a shimmering
 * placeholder while loading, and nothing on error. On success, the banner's domain model supplies
 * a title, a two-style points line and a click callback to BannerComponent. The callback passes
 * the banner's opCode, gameUrl and gameName back to the caller. Three previews cover the club,
 * no-club and loading cases.
 */
package com.cysanex.fid.android.presentation.components.arsenal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.BannerComponent
import com.cysanex.fid.android.design.components.compose.shimmer
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.ArsenalJOBannerDomain

import state.ArsenalJOBannerState

import androidx.compose.ui.res.stringResource

/**
 * The modifier is used only by the success banner; the loading placeholder starts from a fresh
 * Modifier instead.
 */
@Composable
fun ArsenalJOBannerBlock(
    modifier: Modifier = Modifier,
    arsenalJOBannerState: ArsenalJOBannerState,
    onClick: (String, String, String) -> Unit,
    ) {
    when (arsenalJOBannerState) {
        is ArsenalJOBannerState.Success -> {
            val arsenalJOBanner = arsenalJOBannerState.banner

            // One text with two spans: bold points in the points color, a space, then a
            // normal-weight label, so a single Text carries both styles.
            val teamPoint = buildAnnotatedString {
                val textColor = ColorPalette.pointsTextColor()
                withStyle(
                    style = SpanStyle(
                        color = textColor,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // accountBalance is the format argument of the points string; for example, the
                    // preview value "55" is inserted here.
                    append(
                        stringResource(
                            id = R.string.jo_banner_team_points,
                            arsenalJOBanner.accountBalance
                        )
                    )
                }
                append(" ")
                withStyle(
                    style = SpanStyle(
                        color = ColorPalette.labelTextColor(),
                        fontWeight = FontWeight.Normal
                    )
                ) {
                    // The same associationClientClub flag also picks the title below, so label and
                    // title switch together.
                    if (arsenalJOBanner.associationClientClub) {
                        append(stringResource(id = R.string.jo_banner_team_cagnotte_label))
                    } else {
                        append(stringResource(id = R.string.jo_banner_no_team_cagnotte_label))
                    }
                }
            }
            // Without a club association the club name is ignored even if it is set, as in the
            // second preview where "Club FC" never appears.
            val joTitle = if (arsenalJOBanner.associationClientClub) {
                arsenalJOBanner.associationClubName
            } else {
                stringResource(id = R.string.jo_banner_team_no_selection)
            }
            val imageBanner = R.drawable.ds_ic_jo_banner
            // Keyed on the banner and onClick, so the lambda is rebuilt only when either one
            // changes; the arguments go in the order opCode, gameUrl, gameName.
            val onClickAction = remember(arsenalJOBanner, onClick) {
                {
                    onClick(arsenalJOBanner.opCode, arsenalJOBanner.gameUrl, arsenalJOBanner.gameName)
                }
            }
            BannerComponent(
                modifier = modifier,
                title = joTitle,
                content = {
                    Text(
                        text = teamPoint,
                        style = MaterialTheme.typography.body1,
                    )
                },
                icon = imageBanner,
                iconSize = 56.dp,
                onClick = onClickAction,
                textColor = ColorPalette.bannerTextColor()
            )
        }

        is ArsenalJOBannerState.Loading -> {
            val skeletonModifier = Modifier
                .height(128.dp)
                .fillMaxWidth()

            // Padding comes before clip, so the 8dp rounded corners sit inside the horizontal
            // inset, and the shimmer drawn after them is clipped to that shape.
            Box(
                modifier = skeletonModifier
                    .padding(horizontal = 8.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .shimmer(true)
            )
        }

        is ArsenalJOBannerState.Error -> {
            // Nothing is displayed
        }
    }
}

/**
 * With a club association, the title reads "Club FC" and the points line uses the club label.
 */
@Preview
@Composable
private fun ArsenalJOBannerBlockWithClubPreview() {
    ArsenalJOBannerBlock(
        arsenalJOBannerState = ArsenalJOBannerState.Success(
            ArsenalJOBannerDomain(
                opCode = "opCode",
                gameUrl = "gameUrl",
                gameName = "gameName",
                accountBalance = "55",
                associationClientClub = true,
                associationClubName = "Club FC"
            )
        ),
        onClick = { _, _, _ -> }
    )
}

/**
 * Without a club association, this shows the fallback title and the no-club label with a balance
 * of "1".
 */
@Preview
@Composable
private fun ArsenalJOBannerBlockWithoutClubPreview() {
    ArsenalJOBannerBlock(
        arsenalJOBannerState = ArsenalJOBannerState.Success(
            ArsenalJOBannerDomain(
                opCode = "opCode",
                gameUrl = "gameUrl",
                gameName = "gameName",
                accountBalance = "1",
                associationClientClub = false,
                associationClubName = "Club FC"
            )
        ),
        onClick = { _, _, _ -> }
    )
}

/**
 * The loading branch never uses onClick, so only the shimmer placeholder renders.
 */
@Preview
@Composable
private fun JOBannerBlockLoadingPreview() {
    ArsenalJOBannerBlock(
        arsenalJOBannerState = ArsenalJOBannerState.Loading,
        onClick = { _, _, _ -> }
    )
}
