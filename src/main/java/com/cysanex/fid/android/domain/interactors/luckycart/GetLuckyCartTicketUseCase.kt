/*
 * Checks the remote config flag before asking for the LuckyCart ticket, then times the repository
 * call with a performance trace. The flag check comes before the trace starts, so a disabled
 * feature returns early without leaving a trace open.
 */
package com.cysanex.fid.android.domain.interactors.luckycart

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.CategoryModel
import com.cysanex.fid.android.domain.models.LuckyCartTicketDomain
import com.cysanex.fid.android.domain.models.OrderConfirmationModel
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.repositories.LuckyCartRepository
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.io.LuckyCartThrowable
import javax.inject.Inject

/**
 * The LuckyCart ticket of a confirmed order, asked only while LuckyCart is on in the remote
 * configuration (else LuckyCartThrowable); traced as "lucky_cart_ticket".
 */
class GetLuckyCartTicketUseCase @Inject constructor(
    private val luckyCartRepository: LuckyCartRepository,
    private val remoteConfigRepository: CheckRemoteConfigUseCase,
    private val serviceSelectionUseCase: GetServiceSelectionUseCase,
    private val performance: LogicPerformance,
) : SuspendUnaryFunction<GetLuckyCartTicketUseCase.Params, LuckyCartTicketDomain> {

    /**
     * orderConfirmationModel may be null; it goes to the repository as is, with no check here.
     */
    data class Params(
        val orderConfirmationModel: OrderConfirmationModel?,
        val categoryListByGtin: HashMap<String, CategoryModel>,
    )

    override suspend fun invoke(params: Params): Result<LuckyCartTicketDomain> {
        /**
         * A failed remote config lookup counts as disabled, because getOrDefault(false) turns it
         * into false.
         */
        val enabled = remoteConfigRepository(
            CheckRemoteConfigUseCase.Params(RemoteConfigTag.LuckyCartProducts)
        ).getOrDefault(false)
        if (!enabled) return Result.failure(LuckyCartThrowable())
        performance.startTrace("lucky_cart_ticket")
        /**
         * stopTrace runs in also, after the call returns, so the trace spans the whole fetch; the
         * repository's Result comes back unchanged.
         */
        return luckyCartRepository.getLuckyCartTicket(params.orderConfirmationModel, params.categoryListByGtin)
            .also { performance.stopTrace() }
    }
}
