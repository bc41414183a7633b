package com.cysanex.fid.android.shared.constant

/**
 * The consent groups of the consent platform (OneTrust), one per SDK or use of the data. [code] is
 * the group id that OTPublishersHeadlessSDK.getConsentStatusForGroupId is asked about; the
 * analytics senders list the codes the user opted in to, in this order.
 */
enum class PrivacyConsentCategory(val code: String) {
    ADVERTISING_GROUP("ADVERTISING"),
    FIREBASE_ANALYTICS("FIREBASE"),
    ONE_TRACK("ONETRACK"),
    MEDIA_PERFORMANCE("MEDIAPERF"),
    AIRSHIP("AIRSHIP"),
    ROKT("ROKT"),
    CITRUS("CITRUS"),
    LUCKY_CART("LUCKYCART"),
    APPS_FLYER("APPSFLYER"),
    SOLRAREN("SOLRAREN");

    /** The same group id, under the name the consent checkers read. */
    val value: String get() = code
}
