/*
 * Wraps a protobuf AssetHashes builder in a Kotlin DSL whose only field is the repeated
 * assetHashes list. The assetHashes and copy functions in AssetHashesKt create a Builder through
 * _create, run the caller's block on it, then call _build. Every list operation inside the block
 * writes straight to the wrapped protobuf builder. The proxy type only tags the DslList, so the
 * add, plusAssign, set and clear extensions apply to this field alone.
 */
package com.solraren.proto.norlavo.v1

import com.solraren.proto.norlavo.v1.SessionRecordingV1.AssetHash
import com.solraren.proto.norlavo.v1.SessionRecordingV1.AssetHashes
import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Protobuf type `AssetHashes`
 */
object AssetHashesDsl {
  @ProtoDslMarker
  class Builder private constructor(
    private val _builder: AssetHashes.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _create(builder: AssetHashes.Builder): Builder = Builder(builder)
    }

    /**
     * Returns the message built from whatever the block has written to the wrapped builder.
     */
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): AssetHashes = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class AssetHashesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

     /**
      * Each read wraps the builder's current list in a new DslList, so changes must go through the
      * extension functions below rather than through this view.
      */
     val assetHashes: com.google.protobuf.kotlin.DslList<AssetHash, AssetHashesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAssetHashesList()
      )
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAssetHashes")
    fun com.google.protobuf.kotlin.DslList<AssetHash, AssetHashesProxy>.add(value: AssetHash) {
      // Appends one element to the end of the repeated field.
      _builder.addAssetHashes(value)
    }
    /**
     * Lets `assetHashes += hash` append a single element by delegating to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAssetHashes")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<AssetHash, AssetHashesProxy>.plusAssign(value: AssetHash) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllAssetHashes")
    fun com.google.protobuf.kotlin.DslList<AssetHash, AssetHashesProxy>.addAll(values: Iterable<AssetHash>) {
      // Appends every element of values in iteration order, after any existing elements.
      _builder.addAllAssetHashes(values)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllAssetHashes")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<AssetHash, AssetHashesProxy>.plusAssign(values: Iterable<AssetHash>) {
      addAll(values)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("setAssetHashes")
    operator fun com.google.protobuf.kotlin.DslList<AssetHash, AssetHashesProxy>.set(index: Int, value: AssetHash) {
      // Replaces the element at index, which must already exist in the list.
      _builder.setAssetHashes(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearAssetHashes")
    fun com.google.protobuf.kotlin.DslList<AssetHash, AssetHashesProxy>.clear() {
      // Removes every element, leaving the repeated field empty.
      _builder.clearAssetHashes()
    }

  }
}
