package com.cysanex.fid.android.account.presentation.navigation

/**
 * Why the phone screen is opened: from the phone line of the account info, or from another
 * profile screen that needs a phone number first. Its name is the phone route's argument.
 */
enum class NoPhoneScreenType {
    FromPhoneNumber,
    FromProfileFields,
}
