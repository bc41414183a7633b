/*
 * Defines the closed set of user actions an account menu screen can report. Each is a stateless
 * object except the menu-item click, which carries the chosen AccountMenuItem.
 */
package com.cysanex.fid.android.presentation.ui.account.menu.compose

import com.cysanex.fid.android.domain.models.accountmenu.AccountMenuItem

sealed interface AccountMenuEvent {

    object OnBackClicked : AccountMenuEvent

    object OnHelpClicked : AccountMenuEvent

    object OnMenuOpened : AccountMenuEvent

    object OnLogoutClicked : AccountMenuEvent

    data class OnMenuOptionItemClicked(val accountMenuItem: AccountMenuItem) : AccountMenuEvent

    object OnRefreshRequested : AccountMenuEvent

    object OnDismissRequested : AccountMenuEvent
}
