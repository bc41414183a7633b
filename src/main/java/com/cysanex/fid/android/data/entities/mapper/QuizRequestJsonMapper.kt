package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.domain.models.CritizrParams
import com.cysanex.fid.android.domain.models.FeedbackModel
import com.cysanex.fid.android.shared.base.BaseMapper
import javax.inject.Inject
import org.json.JSONObject

class QuizRequestJsonMapper @Inject constructor() : BaseMapper<CritizrParams, FeedbackModel>() {
    override fun map(entity: CritizrParams): FeedbackModel {
        // The parameter map becomes the JSON params, and storeRef is passed on as it is.
        return FeedbackModel(storeRef = entity.storeRef, params = JSONObject(entity.critizrParams.toMap()))
    }
}
