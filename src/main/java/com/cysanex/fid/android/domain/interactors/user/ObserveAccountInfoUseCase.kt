/*
 * Suspends to return a Flow of AccountInfo whose emissions may be null.
 */
package com.cysanex.fid.android.domain.interactors.user

import com.cysanex.fid.android.domain.models.account.AccountInfo
import kotlinx.coroutines.flow.Flow

interface ObserveAccountInfoUseCase : suspend () -> Flow<AccountInfo?>
