/*
 * Names each row the account menu can show, including the app version line and the divider.
 */
package com.cysanex.fid.android.domain.models.accountmenu

/**
 * The entries of the account menu.
 */
enum class AccountMenuItem {
    ORDERS,
    LOYALTY,
    MY_CARREFOUR_CLUB,
    SHOW_FID_CARD,
    CARREFOUR_PLUS,
    PERSONAL_DATA,
    PAYMENT,
    HELP,
    USER_CONSENTS,
    COMMUNITY,
    SERVICES,
    LEGALS,
    LOGOUT,
    APP_VERSION,
    DIVIDER
}
