package com.cysanex.fid.android.tracking

/**
 * The Airship tag of a loyalty card holder: set once the user holds (creates or activates) a
 * card, removed when they hold none.
 */
enum class UserLoyaltyTag(
    override val tagName: String,
    override val tagGroup: String = "loyalty"
) : UserTag {
    LoyaltyCard("loyalty_card")
}
