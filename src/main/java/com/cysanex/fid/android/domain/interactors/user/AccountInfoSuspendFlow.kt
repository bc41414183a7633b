/*
 * Names a parameterless suspending function that yields a flow of account info values.
 */
package com.cysanex.fid.android.domain.interactors.user

import com.cysanex.fid.android.domain.models.account.AccountInfo
import kotlinx.coroutines.flow.Flow

interface AccountInfoSuspendFlow : suspend () -> Flow<AccountInfo>
