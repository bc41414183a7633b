/*
 * Use case that asks the loyalty terms repository for its data and hands every outcome to the
 * accept presenter; it holds no state and returns nothing itself.
 */
package com.cysanex.fid.android.loyalty.useCases

import com.cysanex.fid.android.loyalty.domain.repositories.ILoyaltyCguRepository
import com.cysanex.fid.android.loyalty.presentation.contracts.IAcceptLoyaltyCguPresenter

class LoyaltyCguUseCase(
    private val loyaltyCguRepository: ILoyaltyCguRepository,
    private val acceptLoyaltyCguPresenter: IAcceptLoyaltyCguPresenter
) : ILoyaltyCguUseCase {
    override fun fetchLoyaltyCguInfo() {
        // The third callback passes the loading value unchanged to setLoader.
        loyaltyCguRepository
            .fetchCguInfo(
                { success -> acceptLoyaltyCguPresenter.onGetLoyaltyCguSuccess(success) },
                { error -> acceptLoyaltyCguPresenter.onGetLoyaltyCguError(error) },
                { acceptLoyaltyCguPresenter.setLoader(it) }
                          )
    }
}
