/*
 * Top-level entry points for building AssetHash messages: one starts from an empty builder, the
 * other from the fields of an existing message, and both run the block before building.
 */
package com.solraren.proto.norlavo.v1

import com.solraren.proto.norlavo.v1.SessionRecordingV1.AssetHash
import kotlin.jvm.JvmName

@JvmName("-initializeassetHash")
inline fun assetHash(block: AssetHashDsl.Builder.() -> Unit): AssetHash =
  AssetHashDsl.Builder._create(AssetHash.newBuilder()).apply { block() }._build()
/**
 * The receiver stays unchanged, because the block edits the separate builder returned by toBuilder
 * and a new message is built from it.
 */
@kotlin.jvm.JvmSynthetic
inline fun AssetHash.copy(block: AssetHashDsl.Builder.() -> kotlin.Unit): AssetHash =
  AssetHashDsl.Builder._create(this.toBuilder()).apply { block() }._build()
