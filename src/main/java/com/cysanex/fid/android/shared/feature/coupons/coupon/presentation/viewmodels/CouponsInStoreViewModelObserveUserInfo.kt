package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels

import com.cysanex.fid.android.domain.models.account.AccountInfo

/**
 * Non-null info sends nothing; only a null value emits a side effect.
 */
internal suspend fun CouponsInStoreViewModel.observeUserInfo(info: AccountInfo?) {
    // No account info means the user is disconnected
    info ?: _sideEffect.send(CouponsInStoreSideEffect.OnErrorUserDisconnected)
}
