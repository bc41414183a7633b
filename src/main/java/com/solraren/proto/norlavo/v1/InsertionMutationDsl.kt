package com.solraren.proto.norlavo.v1

/**
 * Protobuf type `InsertionMutation`: the builder that [insertionMutation] and its copy run their block on.
 */
object InsertionMutationDsl {
	@com.google.protobuf.kotlin.ProtoDslMarker
	class InsertionMutationDslBuilder private constructor(private val builder: SessionRecordingV1.InsertionMutation.Builder) {
		@kotlin.PublishedApi
		internal fun build(): SessionRecordingV1.InsertionMutation = builder.build()

		companion object {
			@kotlin.PublishedApi
			internal fun wrap(builder: SessionRecordingV1.InsertionMutation.Builder): InsertionMutationDslBuilder = InsertionMutationDslBuilder(builder)
		}
	}
}
