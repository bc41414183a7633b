/*
 * The checks run in order and each returns a failure before any request is sent. A signed-out user
 * gets RequireSignInThrowable, and a failed or empty store service selection gets
 * RequireServiceSelectionThrowable. Only then is the type check run, the trace started and the
 * list fetched.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.domain.interactors.account.GetAccountPresenceUseCase
import com.cysanex.fid.android.domain.interactors.basket.CheckSelectedServiceAndBasketSynchronicityUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetBasketsListUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import javax.inject.Inject

/**
 * The user's baskets, fetched afresh: a signed-in user with a selected store service only; the
 * basket type is first brought in line with the selected service.
 */
class BasketsListUseCase @Inject constructor(
    private val basketRepository: BasketRepository,
    private val userInfo: GetAccountPresenceUseCase,
    private val serviceSelectionUseCase: GetServiceSelectionUseCase,
    private val checkSelectedServiceTypeUseCase: CheckSelectedServiceAndBasketSynchronicityUseCase,
    private val performance: LogicPerformance,
) : GetBasketsListUseCase {
    override suspend operator fun invoke(): Result<List<Basket>> {
        if (!userInfo.isConnected()) return Result.failure(RequireSignInThrowable())
        // A failed selection counts the same as a selection without a store service.
        serviceSelectionUseCase().getOrNull()?.storeService ?: return Result.failure(RequireServiceSelectionThrowable.INSTANCE)
        // Runs before the fetch so that the list is requested after the type check; its result
        // does not change what this call returns.
        checkSelectedServiceTypeUseCase()
        // Started after the checks, so calls stopped early leave no trace.
        performance.startTrace(TRACE_NAME)
        // also stops the trace after the repository call, whatever its Result, and returns that
        // Result unchanged.
        return basketRepository.getBasketsList().also { performance.stopTrace() }
    }

    private companion object {
        const val TRACE_NAME = "baskets_list"
    }
}
