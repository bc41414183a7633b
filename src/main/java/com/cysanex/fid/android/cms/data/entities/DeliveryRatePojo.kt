package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Body of CmsApiService.fetchH1h3DeliveryRate / fetchClcvDeliveryRate: the delivery-rate editorial
 * page, one entry per rate (its title and its price, a free rate having none).
 */
@Keep
data class DeliveryRatePojo(
    @c_2("data") val data: List<DeliveryRateItemPojo>? = null
)

@Keep
data class DeliveryRateItemPojo(
    @c_2("title") val title: String? = null,
    @c_2("price") val price: String? = null
)
