/*
 * Entry points for the DSL: moveMutation starts from an empty builder, while copy starts from the
 * receiver's toBuilder, so only fields the block sets differ.
 */
package com.solraren.proto.norlavo.v1

@kotlin.jvm.JvmName("-initializemoveMutation")
public inline fun moveMutation(block: MoveMutationDsl.Builder.() -> Unit): SessionRecordingV1.MoveMutation = MoveMutationDsl.Builder.create(SessionRecordingV1.MoveMutation.newBuilder()).apply { block() }.build()

public inline fun SessionRecordingV1.MoveMutation.copy(block: MoveMutationDsl.Builder.() -> Unit): SessionRecordingV1.MoveMutation = MoveMutationDsl.Builder.create(this.toBuilder()).apply { block() }.build()
