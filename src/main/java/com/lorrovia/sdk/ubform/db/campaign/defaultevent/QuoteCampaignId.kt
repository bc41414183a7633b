package com.lorrovia.sdk.ubform.db.campaign.defaultevent

/**
 * Example: a'b becomes 'a''b', with the outer quotes added.
 */
internal object QuoteCampaignId : (String) -> CharSequence {
    override fun invoke(campaignId: String): CharSequence {
        // Single quotes are doubled so the id stays one SQL string literal
        return "'${campaignId.replace("'", "''")}'"
    }
}
