/*
 * Builds GraphMetadata messages from a Kotlin DSL block. graphMetadata starts from an empty
 * builder, while copy starts from toBuilder() of an existing message, so any field the block
 * leaves alone keeps its old value.
 */
package com.solraren.proto.norlavo.v1

/**
 * The leading hyphen in the JVM name is not a valid Java identifier, so Java sources cannot call
 * this function.
 */
@kotlin.jvm.JvmName("-initializegraphMetadata")
inline fun graphMetadata(block: GraphMetadataDsl.GraphMetadataDslBuilder.() -> kotlin.Unit): com.solraren.proto.norlavo.v1.SessionRecordingV1.GraphMetadata =
	GraphMetadataDsl.GraphMetadataDslBuilder.wrap(com.solraren.proto.norlavo.v1.SessionRecordingV1.GraphMetadata.newBuilder()).apply { block() }.build()
/**
 * @return A copy of this object
 */
inline fun com.solraren.proto.norlavo.v1.SessionRecordingV1.GraphMetadata.copy(block: GraphMetadataDsl.GraphMetadataDslBuilder.() -> kotlin.Unit): com.solraren.proto.norlavo.v1.SessionRecordingV1.GraphMetadata =
	GraphMetadataDsl.GraphMetadataDslBuilder.wrap(this.toBuilder()).apply { block() }.build()
