/*
 * Contract for loading one page of customer reviews for the product with the given GTIN, returning
 * ReviewsFeedbacks inside a Result.
 */
package com.cysanex.fid.android.domain.interactors.catalog

import android.os.Parcelable
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import kotlinx.parcelize.Parcelize

interface FetchCustomerCommentsUseCase : SuspendUnaryFunction<FetchCustomerCommentsUseCase.Param, ReviewsFeedbacks> {

    /**
     * Parcelable, so the request can travel in an Android Bundle or Intent.
     */
    @Parcelize
    data class Param(
        val gtin: Gtin,
        val page: Int
    ) : Parcelable
}
