/*
 * Builds quiz feedback parameters: a fixed map of mode, device, tag and version values plus the
 * user info.
 */
package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.domain.models.CritizrParams
import com.cysanex.fid.android.shared.base.BaseMapper
import javax.inject.Inject

class QuizRequestMapper @Inject constructor() : BaseMapper<QuizRequestMapper.Param, CritizrParams>() {
    override fun map(entity: Param): CritizrParams {
        val newCustomer = entity.newCustomer
        val dateBegin = entity.slotDateBegin
        // storeRef is left empty, a null userInfos becomes an empty user value, and newCustomer
        // and the slot start date pass through.
        return CritizrParams(
            "", hashMapOf(
                "mode" to "quiz",
                "x_device" to "oneapp_android",
                "tag" to "clcv_post_order",
                "version" to "clcv",
                "user" to (entity.userInfos ?: "")
            ), newCustomer, dateBegin
        )
    }

    data class Param(val userInfos: String?, val newCustomer: String, val slotDateBegin: String?)
}
