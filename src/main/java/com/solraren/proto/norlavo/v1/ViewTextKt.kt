/*
 * Top-level entry points for building ViewText messages, either from an empty builder or from an
 * existing message's fields, after applying the block.
 */
package com.solraren.proto.norlavo.v1

import com.solraren.proto.norlavo.v1.SessionRecordingV1.ViewText
import kotlin.jvm.JvmName

@JvmName("-initializeviewText")
inline fun viewText(block: ViewTextDsl.Builder.() -> kotlin.Unit): ViewText =
  ViewTextDsl.Builder._create(ViewText.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun ViewText.copy(block: ViewTextDsl.Builder.() -> kotlin.Unit): ViewText =
  ViewTextDsl.Builder._create(this.toBuilder()).apply { block() }._build()
