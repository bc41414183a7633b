/*
 * Reports whether on-site payment at checkout is enabled by asking the remote-config check for the
 * CheckoutOnSitePayment tag and returning its Result unchanged, including any failure.
 */
package com.cysanex.fid.android.domain.interactors.order

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import javax.inject.Inject

class IsEligibleToOnSitePaymentUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigEnabledUseCase
) : SuspendNullaryFunction<Boolean> {
    override suspend fun invoke(): Result<Boolean> {
        return remoteConfigRepository.invoke(
            RemoteConfigEnabledUseCase.RemoteConfigParams(RemoteConfigTag.CheckoutOnSitePayment)
        )
    }
}
