package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of CmsApiService.fetchH1h3DeliveryRate / fetchClcvDeliveryRate: the delivery-rate editorial
 * page, one entry per rate (its title and its price, a free rate having none).
 */
@Keep
data class DeliveryRatePojo(
    @SerializedName("data") val data: List<DeliveryRateItemPojo>? = null
)

@Keep
data class DeliveryRateItemPojo(
    @SerializedName("title") val title: String? = null,
    @SerializedName("price") val price: String? = null
)
