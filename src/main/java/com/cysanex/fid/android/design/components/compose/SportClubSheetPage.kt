package com.cysanex.fid.android.design.components.compose

import androidx.annotation.StringRes
import app.design.config.R

/**
 * The pages of the sport club's sheet: signed out, or signed in without a loyalty card. [id] is
 * the page's name in the sheet's arguments.
 */
enum class SportClubSheetPage(
    val id: String,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val firstRuleRes: Int,
    @StringRes val secondRuleRes: Int,
    @StringRes val primaryButtonRes: Int,
    @StringRes val secondaryButtonRes: Int,
) {
    NotConnected(
        id = "not_connected",
        titleRes = R.string.club_sport_not_connected_sheet_title,
        descriptionRes = R.string.club_sport_not_connected_sheet_description,
        firstRuleRes = R.string.club_sport_not_connected_sheet_first_rule,
        secondRuleRes = R.string.club_sport_not_connected_sheet_second_rule,
        primaryButtonRes = R.string.club_sport_not_connected_sheet_primary_button,
        secondaryButtonRes = R.string.club_sport_not_connected_sheet_secondary_button,
    ),
    NoLoyaltyCard(
        id = "no_loyalty_card",
        titleRes = R.string.club_sport_no_loyalty_card_sheet_title,
        descriptionRes = R.string.club_sport_no_loyalty_card_sheet_description,
        firstRuleRes = R.string.club_sport_no_loyalty_card_sheet_first_rule,
        secondRuleRes = R.string.club_sport_no_loyalty_card_sheet_second_rule,
        primaryButtonRes = R.string.club_sport_no_loyalty_card_sheet_primary_button,
        secondaryButtonRes = R.string.club_sport_no_loyalty_card_sheet_secondary_button,
    );

    companion object {
        /** The page of [id]; an unknown or missing one is the signed-out page. */
        fun fromString(id: String?): SportClubSheetPage = entries.firstOrNull { it.id == id } ?: NotConnected
    }
}
