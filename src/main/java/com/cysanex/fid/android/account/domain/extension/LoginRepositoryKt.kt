/*
 * Adds checks to LoginRepository that report whether its stored user has an account, and the
 * negation of that check.
 */
package com.cysanex.fid.android.account.domain.extension

import com.cysanex.fid.android.account.data.entities.extentions.hasAccount
import com.cysanex.fid.android.account.domain.repositories.LoginRepository

fun LoginRepository.isConnected() = user.hasAccount()

fun LoginRepository.isNotConnected() = user.hasAccount().not()
