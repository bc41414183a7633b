package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.data.entities.mapper.QuizRequestMapper
import com.cysanex.fid.android.domain.interactors.order.OrderGetCustomerStatusUseCase
import com.cysanex.fid.android.domain.models.CritizrParams
import com.cysanex.fid.android.domain.models.account.AccountInfo
import javax.inject.Inject
import org.json.JSONObject

/**
 * The feedback (Critizr) quiz of a validated online order: the signed-in customer's details, how far
 * the customer is with online orders (from the order history) and the slot's start, put into the
 * quiz params by QuizRequestMapper. A failed order history fails the params; a customer whose
 * details are not cached is sent without them.
 */
class OrderFeedbackRepository @Inject constructor(
    private val accountRepository: AccountRepository,
    private val orderGetCustomerStatusUseCase: OrderGetCustomerStatusUseCase,
    private val quizRequestMapper: QuizRequestMapper,
) {

    /**
     * The order number names the order the quiz is about; the quiz params themselves carry the
     * slot's start only.
     */
    suspend fun getOrderFeedbackParams(slotDateBegin: String, orderNumber: String): Result<CritizrParams> {
        val customerStatus = orderGetCustomerStatusUseCase.invoke().getOrElse { return Result.failure(it) }
        val userInfos = accountRepository.getLocalCachedUserInfo()?.toQuizUser()
        return Result.success(
            quizRequestMapper.map(QuizRequestMapper.Param(userInfos, customerStatus.name, slotDateBegin))
        )
    }

    // The user as the feedback SDK takes it: first name, last name, email and phone.
    private fun AccountInfo.toQuizUser(): String = JSONObject()
        .put("firstname", firstName)
        .put("lastname", lastName)
        .put("email", email)
        .put("phone", listPhone.firstOrNull()?.number.orEmpty())
        .toString()
}
