/*
 * Maps account menu items to displayable options. Each option pairs a localized label, read from
 * the given context's resources, with a drawable id and the caller's click callback. Any item
 * without its own branch falls to else and yields null, so a caller building a menu from a list of
 * items can drop those, for example with mapNotNull, and they do not appear.
 */
package com.cysanex.fid.android.presentation.ui.account.menu

import android.content.Context
import com.cysanex.fid.android.domain.models.accountmenu.AccountMenuItem
import com.cysanex.fid.android.presentation.ui.account.menu.compose.AccountMenuOption

// Builds the label/icon entry shown for a menu item, or null when the item has no entry.
fun AccountMenuItem.toAccountMenuOption(context: Context, onItemClicked: () -> Unit): AccountMenuOption? =
    when (this) {

        // Labels are resolved when this function is called, through the context passed in, so the
        // text follows that context's current configuration. The option holds the resolved string,
        // not the resource id.
        AccountMenuItem.ORDERS -> {
            val label = context.resources.getString(R.string.account_menu_orders)
            // The stored handler is a new lambda that only forwards to onItemClicked, so a tap
            // runs the caller's callback and nothing else.
            AccountMenuOption(label, R.drawable.ic_orders, onItemClicked = { onItemClicked() })
        }

        AccountMenuItem.MY_CARREFOUR_CLUB -> {
            // Unlike the other branches, this label comes from an account_csp string rather than
            // an account_menu one, so changing this entry's text means editing that resource.
            val label = context.resources.getString(R.string.account_csp_subscription)
            AccountMenuOption(label, R.drawable.ic_my_carrefour_club, onItemClicked = { onItemClicked() })
        }

        AccountMenuItem.SHOW_FID_CARD -> {
            val label = context.resources.getString(R.string.account_menu_card)
            AccountMenuOption(label, R.drawable.ic_card, onItemClicked = { onItemClicked() })
        }

        AccountMenuItem.PERSONAL_DATA -> {
            val label = context.resources.getString(R.string.account_menu_your_data)
            AccountMenuOption(label, R.drawable.ic_your_personal_data, onItemClicked = { onItemClicked() })
        }

        AccountMenuItem.USER_CONSENTS -> {
            val label = context.resources.getString(R.string.account_menu_consents)
            AccountMenuOption(label, R.drawable.ic_consent, onItemClicked = { onItemClicked() })
        }

        AccountMenuItem.PAYMENT -> {
            val label = context.resources.getString(R.string.account_menu_payment)
            AccountMenuOption(label, R.drawable.ic_payment, onItemClicked = { onItemClicked() })
        }

        AccountMenuItem.COMMUNITY -> {
            val label = context.resources.getString(R.string.account_menu_community)
            AccountMenuOption(label, R.drawable.ic_community, onItemClicked = { onItemClicked() })
        }

        AccountMenuItem.HELP -> {
            val label = context.resources.getString(R.string.account_menu_help)
            AccountMenuOption(label, R.drawable.ic_help, onItemClicked = { onItemClicked() })
        }

        AccountMenuItem.SERVICES -> {
            val label = context.resources.getString(R.string.account_menu_services)
            AccountMenuOption(label, R.drawable.ic_device, onItemClicked = { onItemClicked() })
        }

        // Because the when ends in else, it stays exhaustive without listing every AccountMenuItem
        // value. Any value not matched above compiles without error and returns null instead of an
        // option.
        AccountMenuItem.LEGALS -> {
            val label = context.resources.getString(R.string.account_menu_legal)
            AccountMenuOption(label, R.drawable.ic_legal, onItemClicked = { onItemClicked() })
        }

        else -> null
    }
