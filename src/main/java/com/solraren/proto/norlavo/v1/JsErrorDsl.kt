/*
 * Wraps a JsError protobuf builder so Kotlin DSL blocks can set its fields as properties. Every
 * getter, setter, clear and has function forwards directly to the wrapped builder, and build()
 * then produces the message. The private constructor means instances come only from wrap(), which
 * the inline jsError and copy functions call. @PublishedApi lets those inline bodies reach the
 * internal members.
 */
package com.solraren.proto.norlavo.v1

object JsErrorDsl {
	/**
	 * Marks the builder as a DSL scope, so inside nested builder blocks the members of an outer
	 * JsErrorDslBuilder cannot be called implicitly.
	 */
	@com.google.protobuf.kotlin.ProtoDslMarker
	class JsErrorDslBuilder private constructor(private val builder: com.solraren.proto.norlavo.v1.SessionRecordingV1.JsError.Builder) {
		@kotlin.PublishedApi
		internal fun build(): com.solraren.proto.norlavo.v1.SessionRecordingV1.JsError = builder.build()

		var relativeTime: kotlin.Long
			@JvmName("getRelativeTime")
			get() = builder.getRelativeTime()
			@JvmName("setRelativeTime")
			set(value) {
				builder.setRelativeTime(value)
			}
		/**
		 * Clearing resets the field to its protobuf default (0 here, an empty string for the text
		 * fields).
		 */
		fun clearRelativeTime() {
			builder.clearRelativeTime()
		}

		var unixTimestampMs: kotlin.Long
			@JvmName("getUnixTimestampMs")
			get() = builder.getUnixTimestampMs()
			@JvmName("setUnixTimestampMs")
			set(value) {
				builder.setUnixTimestampMs(value)
			}
		fun clearUnixTimestampMs() {
			builder.clearUnixTimestampMs()
		}

		var message: kotlin.String
			@JvmName("getMessage")
			get() = builder.getMessage()
			@JvmName("setMessage")
			set(value) {
				builder.setMessage(value)
			}
		fun clearMessage() {
			builder.clearMessage()
		}

		var filename: kotlin.String
			@JvmName("getFilename")
			get() = builder.getFilename()
			@JvmName("setFilename")
			set(value) {
				builder.setFilename(value)
			}
		fun clearFilename() {
			builder.clearFilename()
		}
		/**
		 * @return Whether the filename field is set.
		 */
		fun hasFilename(): kotlin.Boolean {
			return builder.hasFilename()
		}

		var lineNumber: kotlin.Int
			@JvmName("getLineNumber")
			get() = builder.getLineNumber()
			@JvmName("setLineNumber")
			set(value) {
				builder.setLineNumber(value)
			}
		fun clearLineNumber() {
			builder.clearLineNumber()
		}

		var colNumber: kotlin.Int
			@JvmName("getColNumber")
			get() = builder.getColNumber()
			@JvmName("setColNumber")
			set(value) {
				builder.setColNumber(value)
			}
		fun clearColNumber() {
			builder.clearColNumber()
		}

		var errorSource: kotlin.String
			@JvmName("getErrorSource")
			get() = builder.getErrorSource()
			@JvmName("setErrorSource")
			set(value) {
				builder.setErrorSource(value)
			}
		fun clearErrorSource() {
			builder.clearErrorSource()
		}
		/**
		 * @return Whether the errorSource field is set.
		 */
		fun hasErrorSource(): kotlin.Boolean {
			return builder.hasErrorSource()
		}

		var pageUrl: kotlin.String
			@JvmName("getPageUrl")
			get() = builder.getPageUrl()
			@JvmName("setPageUrl")
			set(value) {
				builder.setPageUrl(value)
			}
		fun clearPageUrl() {
			builder.clearPageUrl()
		}
		/**
		 * @return Whether the pageUrl field is set.
		 */
		fun hasPageUrl(): kotlin.Boolean {
			return builder.hasPageUrl()
		}
		companion object {
			/**
			 * The builder is stored, not copied, so DSL writes land on the builder passed in. This
			 * is why copy hands over toBuilder() and never the message itself.
			 */
			@kotlin.PublishedApi
			internal fun wrap(builder: com.solraren.proto.norlavo.v1.SessionRecordingV1.JsError.Builder): JsErrorDslBuilder = JsErrorDslBuilder(builder)
		}
	}
}
