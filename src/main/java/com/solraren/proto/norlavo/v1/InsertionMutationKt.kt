/*
 * Creates and copies InsertionMutation messages by running a DSL block against a wrapped protobuf
 * builder. It also adds viewOrNull for reading the view field.
 */
package com.solraren.proto.norlavo.v1

@kotlin.jvm.JvmName("-initializeinsertionMutation")
inline fun insertionMutation(block: InsertionMutationDsl.InsertionMutationDslBuilder.() -> kotlin.Unit): com.solraren.proto.norlavo.v1.SessionRecordingV1.InsertionMutation =
	InsertionMutationDsl.InsertionMutationDslBuilder.wrap(com.solraren.proto.norlavo.v1.SessionRecordingV1.InsertionMutation.newBuilder()).apply { block() }.build()
/**
 * @return A copy of this object
 */
inline fun com.solraren.proto.norlavo.v1.SessionRecordingV1.InsertionMutation.copy(block: InsertionMutationDsl.InsertionMutationDslBuilder.() -> kotlin.Unit): com.solraren.proto.norlavo.v1.SessionRecordingV1.InsertionMutation =
	InsertionMutationDsl.InsertionMutationDslBuilder.wrap(this.toBuilder()).apply { block() }.build()

/**
 * Returns null when view is unset, instead of the default instance that the plain getter gives, so
 * callers can tell an absent View from an empty one. It extends the OrBuilder interface, so it
 * works on both messages and builders.
 */
val com.solraren.proto.norlavo.v1.SessionRecordingV1.InsertionMutationOrBuilder.viewOrNull: com.solraren.proto.norlavo.v1.SessionRecordingV1.View?
	get() {
		return if (hasView()) view else null
	}
