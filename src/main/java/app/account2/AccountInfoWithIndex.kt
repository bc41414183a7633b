/*
 * Pairs an account model with an optional selected index, which may be null.
 */
package app.account2

import com.cysanex.fid.android.domain.models.account.AccountInfo

class AccountInfoWithIndex(val infoModel: AccountInfo, val selectedIndex: Int?)
