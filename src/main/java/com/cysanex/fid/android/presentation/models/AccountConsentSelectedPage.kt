package com.cysanex.fid.android.presentation.models

/**
 * The tab of the consent screen that is shown: the notification settings or the personal data.
 */
enum class AccountConsentSelectedPage {
    NOTIFICATIONS,
    MY_DATA,
}
