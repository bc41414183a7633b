package com.solraren.proto.norlavo.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Protobuf type `Event`: the builder that [event] and [SessionRecordingV1.Event.copy] run their block on.
 */
object EventDsl {
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: SessionRecordingV1.Event.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _create(builder: SessionRecordingV1.Event.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): SessionRecordingV1.Event = _builder.build()
  }
}
