/*
 * Gives JsError messages a Kotlin construction DSL. jsError fills a fresh builder, and copy edits
 * a builder made from this message, so the original immutable message stays unchanged.
 */
package com.solraren.proto.norlavo.v1

@kotlin.jvm.JvmName("-initializejsError")
inline fun jsError(block: JsErrorDsl.JsErrorDslBuilder.() -> kotlin.Unit): com.solraren.proto.norlavo.v1.SessionRecordingV1.JsError =
	JsErrorDsl.JsErrorDslBuilder.wrap(com.solraren.proto.norlavo.v1.SessionRecordingV1.JsError.newBuilder()).apply { block() }.build()
/**
 * @return A copy of this object
 */
inline fun com.solraren.proto.norlavo.v1.SessionRecordingV1.JsError.copy(block: JsErrorDsl.JsErrorDslBuilder.() -> kotlin.Unit): com.solraren.proto.norlavo.v1.SessionRecordingV1.JsError =
	JsErrorDsl.JsErrorDslBuilder.wrap(this.toBuilder()).apply { block() }.build()
