/*
 * Kotlin DSL builder for the WebviewEvent protobuf message, with an event string and a numeric
 * webview id. Both properties pass straight through to the wrapped builder. The webviewEvent and
 * copy functions create this Builder, run the block and build the result.
 */
package com.solraren.proto.norlavo.v1

import com.solraren.proto.norlavo.v1.SessionRecordingV1.WebviewEvent
import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Protobuf type `WebviewEvent`
 */
object WebviewEventDsl {
  @ProtoDslMarker
  class Builder private constructor(
    private val _builder: WebviewEvent.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _create(builder: WebviewEvent.Builder): Builder = Builder(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): WebviewEvent = _builder.build()

    var event: kotlin.String
      @JvmName("getEvent")
      get() = _builder.getEvent()
      @JvmName("setEvent")
      set(value) {
        _builder.setEvent(value)
      }
    fun clearEvent() {
      _builder.clearEvent()
    }

    /**
     * Stored as a 64-bit value; an unset id reads as 0.
     */
    var webviewId: kotlin.Long
      @JvmName("getWebviewId")
      get() = _builder.getWebviewId()
      @JvmName("setWebviewId")
      set(value) {
        _builder.setWebviewId(value)
      }
    fun clearWebviewId() {
      _builder.clearWebviewId()
    }

  }
}
