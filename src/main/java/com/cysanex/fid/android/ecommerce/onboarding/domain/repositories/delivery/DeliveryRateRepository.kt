/*
 * Fetches delivery rates from the CMS manager through ReactiveSubscribe and passes the mapped
 * result to the caller's success callback, or the failure to its error callback. The mapper
 * defaults to DeliveryRateMapper but can be swapped through the constructor.
 */
package com.cysanex.fid.android.ecommerce.onboarding.domain.repositories.delivery

import com.cysanex.fid.android.app.reactive.ReactiveSubscribe
import com.cysanex.fid.android.cms.domain.managers.CmsManager
import com.cysanex.fid.android.ecommerce.onboarding.domain.accessors.DeliveryRate
import com.cysanex.fid.android.ecommerce.onboarding.domain.data.DeliveryRatePojo
import com.cysanex.fid.android.ecommerce.onboarding.domain.mappers.DeliveryRateMapper
import com.cysanex.fid.android.ecommerce.onboarding.domain.mappers.IDeliveryRateMapper
import com.cysanex.fid.android.ecommerce.onboarding.useCases.deliveryRate.common.DeliveryRateUseCase

import io.reactivex.functions.Consumer

class DeliveryRateRepository(
    private val reactiveSubscribe: ReactiveSubscribe,
    private val mCmsManager: CmsManager,
    private val deliveryRateMapper: IDeliveryRateMapper = DeliveryRateMapper()
) : DeliveryRateUseCase {

    override fun fetchDeliveryRate(success: (List<DeliveryRate>?) -> Unit, error: (Throwable) -> Unit) {
        // ReactiveSubscribe receives the CMS source plus two Consumers, so exactly the callback
        // matching the emitted outcome is invoked.
        reactiveSubscribe.subscribe<DeliveryRatePojo>(mCmsManager.fetchDeliveryRate(),
            Consumer {
                // Each emitted DeliveryRatePojo is converted by the mapper; the result may be
                // null, which the nullable success signature allows.
                success(deliveryRateMapper.mapToDeliveryRate(it))
            },
            Consumer { error(it) })
    }

}
