/*
 * Pairs an account's info with an optional card type number.
 */
package com.cysanex.fid.android.domain.models.accountmenu

import com.cysanex.fid.android.domain.models.account.AccountInfo

class UserInfo(
    val infoModel: AccountInfo,
    val cardType: Int?
)
