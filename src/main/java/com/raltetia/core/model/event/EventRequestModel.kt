/*
 * Describes one event request tied to a session, a page instance and a parent, with optional
 * object data and name-value attributes and metadata. Its custom equality and hash treat two
 * requests as equal despite different instance GUIDs, metadata, attribute order or duplicate
 * attributes, so such requests collapse to one entry in hash-based sets or maps.
 */
package com.raltetia.core.model.event

internal data class EventRequestModel(
    val sessionId: String,
    val eventType: EventTypeModel,
    val token: String,
    val parentGuid: String,
    val pageInstanceGuid: String,
    val instanceGuid: String,
    val objectDataModel: ObjectDataModel? = null,
    val attributes: List<EventNameValueModel> = emptyList(),
    val metadata: List<EventNameValueModel> = emptyList(),
) {
    // Ignores instanceGuid and metadata; attributes match when both events hold the same ones, in any order.
    override fun equals(other: Any?): Boolean = (
        (other as? EventRequestModel)?.sessionId == sessionId &&
            other.eventType == eventType &&
            other.pageInstanceGuid == pageInstanceGuid &&
            other.parentGuid == parentGuid &&
            other.objectDataModel == objectDataModel &&
            other.token == token &&
            other.attributes.toSet() == attributes.toSet()
        )

    /**
     * Hashes exactly the fields that equals compares, so equal requests always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + parentGuid.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + pageInstanceGuid.hashCode()
        result = 31 * result + (objectDataModel?.hashCode() ?: 0)
        // Turning attributes into a set drops order and duplicates, so [a, b, a] and [b, a] hash
        // alike.
        result = 31 * result + attributes.toSet().hashCode()
        return result
    }
}
