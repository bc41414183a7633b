package com.solraren.proto.norlavo.v1

import com.solraren.proto.norlavo.v1.SessionRecordingV1.AssetHash
import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Protobuf type `AssetHash`: the builder that [assetHash] and its copy run their block on.
 */
object AssetHashDsl {
  @ProtoDslMarker
  class Builder private constructor(
    private val _builder: AssetHash.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _create(builder: AssetHash.Builder): Builder = Builder(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): AssetHash = _builder.build()
  }
}
