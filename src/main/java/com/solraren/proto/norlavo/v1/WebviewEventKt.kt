/*
 * Top-level entry points for building WebviewEvent messages: webviewEvent starts empty, and copy
 * starts from an existing message's fields, which the receiver keeps.
 */
package com.solraren.proto.norlavo.v1

import com.solraren.proto.norlavo.v1.SessionRecordingV1.WebviewEvent
import kotlin.jvm.JvmName

@JvmName("-initializewebviewEvent")
inline fun webviewEvent(block: WebviewEventDsl.Builder.() -> kotlin.Unit): WebviewEvent =
  WebviewEventDsl.Builder._create(WebviewEvent.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun WebviewEvent.copy(block: WebviewEventDsl.Builder.() -> kotlin.Unit): WebviewEvent =
  WebviewEventDsl.Builder._create(this.toBuilder()).apply { block() }._build()
