/*
 * Maps offline order response data for VAT lines, reward groups and reward items into domain
 * models. The group mapper hands each of its items to the item mapper.
 */
package com.cysanex.fid.android.data.entities.extension

import com.cysanex.fid.android.data.entities.APIMPaidVATResponseData
import com.cysanex.fid.android.data.entities.APIMRewardGroupItemResponseData
import com.cysanex.fid.android.data.entities.APIMRewardGroupResponseData
import com.cysanex.fid.android.domain.models.OrdersOfflineDetailsRewardGroupDomain
import com.cysanex.fid.android.domain.models.OrdersOfflineDetailsRewardGroupItemDomain
import com.cysanex.fid.android.domain.models.OrdersOfflineDetailsVATDomain

fun APIMPaidVATResponseData.asDomain(): OrdersOfflineDetailsVATDomain? {
    // A null percentage yields null, so that VAT line is dropped. Otherwise both amounts go
    // through amountWithScale, and a missing amountWithTax stays null.
    return percentage?.let {
        OrdersOfflineDetailsVATDomain(
            percentage = this.percentage,
            amountWithScale = amount.amountWithScale(),
            vatAmountWithScale = amountWithTax?.amountWithScale()
        )
    }
}

fun APIMRewardGroupResponseData.asDomain(): OrdersOfflineDetailsRewardGroupDomain {
    return OrdersOfflineDetailsRewardGroupDomain(
        groupName = this.groupName,
        items = this.items?.map {
            it.asDomain()
        }.orEmpty(),
        totalAmountWithVat = totalAmountWithVat
    )
}

fun APIMRewardGroupItemResponseData.asDomain(): OrdersOfflineDetailsRewardGroupItemDomain {
    return OrdersOfflineDetailsRewardGroupItemDomain(
        name = this.name,
        amountWithVat = this.amountWithVat
    )
}
