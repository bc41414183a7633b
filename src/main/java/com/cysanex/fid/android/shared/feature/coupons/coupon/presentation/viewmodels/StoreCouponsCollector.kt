/*
 * Collects store emissions and turns each into the coupon screen state. A null store or one with
 * an empty name sets UnsetStore and skips loading. Otherwise the store is passed to
 * `checkProxiConversionNeed` before coupons are fetched. The fetch result sets either Failure or
 * Success built from the mapped domain model.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels

import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.shared.feature.coupons.coupon.CouponHelper
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.GetCouponsInStoreUseCase
import com.cysanex.fid.android.shared.io.NetWorkResponseThrowable
import kotlinx.coroutines.flow.FlowCollector

internal class StoreCouponsCollector(
    private val model: CouponsInStoreViewModel,
) : FlowCollector<Store?> {

    override suspend fun emit(value: Store?) {
        if (value == null || value.name.isEmpty()) {
            model._state.value = CouponsInStoreUiState.UnsetStore
            return
        }
        model.checkProxiConversionNeed(value)
        val result = model.getCouponsInStoreUseCase(param = GetCouponsInStoreUseCase.Param(store = value))
        result.exceptionOrNull()?.let {
            // Only network errors set isNetworkError; any other exception gives the default
            // Failure.
            model._state.value = if (it is NetWorkResponseThrowable) {
                CouponsInStoreUiState.Failure(isNetworkError = true)
            } else {
                CouponsInStoreUiState.Failure()
            }
        } ?: run {
            // `getOrThrow` cannot throw here, since this branch runs only when `exceptionOrNull`
            // returned null.
            val modelResult = result.getOrThrow()
            val couponsUiModel = model.toCouponsInStoreUiModel(domain = modelResult)

            model._state.value = CouponsInStoreUiState.Success(
                storeLabel = value.name,
                storeType = CouponHelper.getStoreType(facility = value.banner),
                storeCode = model.getStoreCode(value),
                couponsInStoreUiModel = couponsUiModel,
            )

            // Runs only after a successful load, once the Success state has been set.
            model.shouldUpdateOnNoMoreCoupons(modelResult)
        }
    }
}
