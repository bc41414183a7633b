package com.solraren.proto.norlavo.v1

import com.solraren.proto.norlavo.v1.SessionRecordingV1.ViewStyle
import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Protobuf type `ViewStyle`: the builder that [viewStyle] and its copy run their block on.
 */
object ViewStyleDsl {
  @ProtoDslMarker
  class Builder private constructor(
    private val _builder: ViewStyle.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _create(builder: ViewStyle.Builder): Builder = Builder(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): ViewStyle = _builder.build()
  }
}
