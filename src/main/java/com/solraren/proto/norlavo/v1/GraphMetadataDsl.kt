package com.solraren.proto.norlavo.v1

/**
 * Protobuf type `GraphMetadata`: the builder that [graphMetadata] and its copy run their block on.
 */
object GraphMetadataDsl {
	@com.google.protobuf.kotlin.ProtoDslMarker
	class GraphMetadataDslBuilder private constructor(private val builder: SessionRecordingV1.GraphMetadata.Builder) {
		@kotlin.PublishedApi
		internal fun build(): SessionRecordingV1.GraphMetadata = builder.build()

		companion object {
			@kotlin.PublishedApi
			internal fun wrap(builder: SessionRecordingV1.GraphMetadata.Builder): GraphMetadataDslBuilder = GraphMetadataDslBuilder(builder)
		}
	}
}
