/*
 * Renders a loyalty advantages section as a vertical column: a title, a sport club card that
 * appears only when the banner state is Available, and a community card. The component holds no
 * state of its own. The club card sends the banner's opCode, gameUrl and gameName to
 * onMyClubClick. The community card resolves a URL string resource and passes it to onOpenWebview.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.presentation.viewmodels.home.state.ArsenalJOBannerState

@Composable
fun LoyaltyAdvantagesComponent(
    state: ArsenalJOBannerState,
    onMyClubClick: (opcode: String, gameUrl: String, gameName: String) -> Unit,
    onOpenWebview: (url: String) -> Unit
) {
    // The context is read during composition because the community card's onClick lambda runs
    // later, outside composition, where stringResource cannot be called; context.getString
    // resolves the URL at click time instead.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Section title
        Text(
            text = stringResource(id = R.string.loyalty_advantages_title),
            style = title_h4
        )
        // Only Available produces a club card, so in the other states the community card sits
        // directly under the title, still spaced 16.dp by the column's arrangement.
        when (state) {
            is ArsenalJOBannerState.Available -> LoyaltyRedirectComponent(
                backgroundColor = if (state.banner.associationClientClub) DsColor.white else DsColor.grey80,
                icon = R.drawable.ds_ic_advantage_clubs,
                title = R.string.loyalty_advantage_my_sport_club,
                description = {
                    Text(
                        text = stringResource(id = R.string.loyalty_advantage_my_sport_club),
                        style = body_s
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    if (!state.banner.associationClientClub) {
                        // For a non-associated client, a small primary-coloured rounded label with
                        // white bold text invites them to take part instead of showing a balance.
                        Text(
                            text = stringResource(id = R.string.loyalty_advantage_my_sport_club_participate),
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .background(DsColor.primary)
                                .padding(vertical = 4.dp, horizontal = 16.dp),
                            color = DsColor.white,
                            fontWeight = FontWeight.Bold,
                            style = body_s
                        )
                    } else {
                        // For an associated client, accountBalance is passed as the format
                        // argument of the points string resource.
                        Text(
                            text = stringResource(
                                id = R.string.loyalty_advantage_my_sport_club_points,
                                state.banner.accountBalance
                            ),
                            style = bodyMBold
                        )
                    }
                },
                onClick = {
                    onMyClubClick(state.banner.opCode, state.banner.gameUrl, state.banner.gameName)
                }
            )
            // Loading and NotAvailable deliberately render nothing rather than a placeholder.
            ArsenalJOBannerState.Loading -> {}
            ArsenalJOBannerState.NotAvailable -> {}
        }

        // The community card is shown in every banner state and has an empty description, so only
        // its icon and title appear.
        LoyaltyRedirectComponent(
            icon = R.drawable.ds_ic_advantage_community,
            title = R.string.loyalty_advantage_my_community,
            description = { },
            onClick = {
                onOpenWebview(context.getString(R.string.loyalty_advantage_my_community_url))
            }
        )
    }
}

/**
 * The preview uses Loading, so it shows only the title and the community card.
 */
@Preview
@Composable
private fun LoyaltyAdvantagesComponentPreview() {
    OneAppThemeM3 {
        LoyaltyAdvantagesComponent(
            state = ArsenalJOBannerState.Loading,
            onMyClubClick = { _, _, _ -> },
            onOpenWebview = { }
        )
    }
}
