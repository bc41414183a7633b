package app.data

import app.evaluation.EvaluationModule

// An event holds its evaluation modules together with its campaign and targeting details.
internal data class EventModel(
    val id: String,
    val modules: List<EvaluationModule<Any>>,
    var campaignId: String? = null,
    var campaignFormId: String? = null,
    var targetingId: String? = null,
    var bannerPosition: String? = null,
    var createdAt: String? = null,
    var resetDuration: Long = 0,
    var lastModifiedTime: String? = createdAt
)
