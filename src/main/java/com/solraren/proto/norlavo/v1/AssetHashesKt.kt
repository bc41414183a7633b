/*
 * Top-level entry points for building AssetHashes messages, either from an empty builder or from a
 * copy of an existing message's fields, with the block applied first.
 */
package com.solraren.proto.norlavo.v1

import com.solraren.proto.norlavo.v1.SessionRecordingV1.AssetHashes
import kotlin.jvm.JvmName

@JvmName("-initializeassetHashes")
inline fun assetHashes(block: AssetHashesDsl.Builder.() -> Unit): AssetHashes =
  AssetHashesDsl.Builder._create(AssetHashes.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun AssetHashes.copy(block: AssetHashesDsl.Builder.() -> kotlin.Unit): AssetHashes =
  AssetHashesDsl.Builder._create(this.toBuilder()).apply { block() }._build()
