/*
 * Bundles an event id and its evaluation modules with optional campaign, form, targeting, banner
 * and timing details, read through fetch accessors. lastModifiedTime defaults to the createdAt
 * given at construction, so later changes to createdAt do not update it.
 */
package app.data

import app.evaluation.EvaluationModule

// An event holds its evaluation modules together with its campaign and targeting details.
data class EventModel(
    val id: String,
    val modules: List<EvaluationModule<Any>>,
    var campaignId: String? = null,
    var campaignFormId: String? = null,
    var targetingId: String? = null,
    var bannerPosition: String? = null,
    var createdAt: String? = null,
    var resetDuration: Long = 0,
    var lastModifiedTime: String? = createdAt
) {
    /**
     * A null campaign id is returned as an empty string, unlike the other accessors, which pass
     * null through.
     */
    fun fetchCampaignId(): String = campaignId.orEmpty()
    fun fetchCampaignFormId(): String? = campaignFormId
    fun fetchModules(): List<EvaluationModule<Any>> = modules
    fun fetchBannerPosition(): String? = bannerPosition
    fun fetchCreatedAt(): String? = createdAt
    fun fetchResetDuration(): Long = resetDuration
    fun fetchLastModifiedTime(): String? = lastModifiedTime
}
