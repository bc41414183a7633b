/*
 * Gives Kotlin code a block-style way to fill in a MoveMutation protobuf message. The Builder
 * wraps one mutable protobuf builder, and each property and clear call reads or writes that
 * builder directly, with no copy or check in between. Instances come only from create, fields are
 * set inside a block, and build then returns the immutable message.
 */
package com.solraren.proto.norlavo.v1

import com.google.protobuf.kotlin.ProtoDslMarker

public object MoveMutationDsl {
  @ProtoDslMarker public class Builder private constructor(
    private val _builder: SessionRecordingV1.MoveMutation.Builder
  ) {
    public companion object {
      @JvmSynthetic
      @PublishedApi
      internal fun create(_builder: SessionRecordingV1.MoveMutation.Builder): Builder = Builder(_builder)
    }

    /**
     * Returns whatever the wrapped builder holds when called, so every property assignment must
     * come before this call.
     */
    @JvmSynthetic
    @PublishedApi
    internal fun build(): SessionRecordingV1.MoveMutation = _builder.build()

    public var viewId: Long
      @JvmName("getViewId")
      get() = _builder.getViewId()
      @JvmName("setViewId")
      set(value) {
        _builder.setViewId(value)
      }

    public var newParentViewId: Long
      @JvmName("getNewParentViewId")
      get() = _builder.getNewParentViewId()
      @JvmName("setNewParentViewId")
      set(value) {
        _builder.setNewParentViewId(value)
      }

    public var indexInParent: Int
      @JvmName("getIndexInParent")
      get() = _builder.getIndexInParent()
      @JvmName("setIndexInParent")
      set(value) {
        _builder.setIndexInParent(value)
      }

    public var unixTimestampMs: Long
      @JvmName("getUnixTimestampMs")
      get() = _builder.getUnixTimestampMs()
      @JvmName("setUnixTimestampMs")
      set(value) {
        _builder.setUnixTimestampMs(value)
      }

    /**
     * After clearing, the getter returns the field's default value instead of the last value set.
     */
    public fun clearViewId() {
      _builder.clearViewId()
    }

    public fun clearNewParentViewId() {
      _builder.clearNewParentViewId()
    }

    public fun clearIndexInParent() {
      _builder.clearIndexInParent()
    }

    public fun clearUnixTimestampMs() {
      _builder.clearUnixTimestampMs()
    }
  }
}
