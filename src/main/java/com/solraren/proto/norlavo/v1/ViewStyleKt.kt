/*
 * DSL entry points for ViewStyle, plus accessors that turn unset message fields of a View message
 * or builder into null.
 */
package com.solraren.proto.norlavo.v1

import com.solraren.proto.norlavo.v1.SessionRecordingV1.ViewHtmlText
import com.solraren.proto.norlavo.v1.SessionRecordingV1.ViewOrBuilder
import com.solraren.proto.norlavo.v1.SessionRecordingV1.ViewShadow
import com.solraren.proto.norlavo.v1.SessionRecordingV1.ViewStyle
import com.solraren.proto.norlavo.v1.SessionRecordingV1.ViewText
import kotlin.jvm.JvmName

@JvmName("-initializeviewStyle")
inline fun viewStyle(block: ViewStyleDsl.Builder.() -> Unit): ViewStyle =
  ViewStyleDsl.Builder._create(ViewStyle.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun ViewStyle.copy(block: ViewStyleDsl.Builder.() -> Unit): ViewStyle =
  ViewStyleDsl.Builder._create(this.toBuilder()).apply { block() }._build()
/**
 * Checks presence first, so an unset htmlText gives null instead of the default instance that
 * getHtmlText returns.
 */
val ViewOrBuilder.htmlTextOrNull: ViewHtmlText?
  get() = if (hasHtmlText()) getHtmlText() else null

/**
 * serializedText has the same ViewHtmlText type as htmlText but is a separate field with its own
 * presence check.
 */
val ViewOrBuilder.serializedTextOrNull: ViewHtmlText?
  get() = if (hasSerializedText()) getSerializedText() else null

val ViewOrBuilder.shadowOrNull: ViewShadow?
  get() = if (hasShadow()) getShadow() else null

val ViewOrBuilder.textOrNull: ViewText?
  get() = if (hasText()) getText() else null
