/*
 * Builds the account menu as a fixed, ordered list of entries. It then runs the remote-config
 * check for the subscription tag and drops the matching entry unless that check confirms the
 * feature is on.
 */
package com.cysanex.fid.android.domain.interactors.accountmenu

import com.cysanex.fid.android.domain.models.accountmenu.AccountMenuItem
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import javax.inject.Inject
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase

class AppGetAccountMenuListUseCase @Inject constructor(
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase
) : AccountMenuListUseCase {
    override suspend fun getAccountMenuList(): List<AccountMenuItem> {
        // The declaration order here is the order returned to callers. The list is mutable only so
        // that one entry can be removed below.
        val menuList = mutableListOf(
            AccountMenuItem.ORDERS,
            AccountMenuItem.LOYALTY,
            AccountMenuItem.CARREFOUR_PLUS,
            AccountMenuItem.PERSONAL_DATA,
            AccountMenuItem.PAYMENT,
            AccountMenuItem.HELP,
            AccountMenuItem.USER_CONSENTS,
            AccountMenuItem.COMMUNITY,
            AccountMenuItem.SERVICES,
            AccountMenuItem.LEGALS,
            AccountMenuItem.LOGOUT,
            AccountMenuItem.APP_VERSION,
        )

        val remoteConfigCheckResult = checkRemoteConfigUseCase(
            CheckRemoteConfigUseCase.CheckRemoteConfigParams(
                RemoteConfigTag.CarrefourPlusSubscription
            )
        )

        // Hide the Carrefour Plus entry when the subscription feature is not enabled remotely
        if (remoteConfigCheckResult.getOrNull() != true) {
            // A failed check gives null from getOrNull and counts the same as false, so the entry
            // stays only when the config yields an explicit true.
            menuList.remove(AccountMenuItem.CARREFOUR_PLUS)
        }

        return menuList
    }
}
