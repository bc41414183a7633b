/*
 * Builds and copies SessionRecordingV1.Event protobuf messages through a Kotlin builder DSL, and
 * exposes each optional sub-message of an Event or its builder as a nullable value. event starts
 * from an empty builder and copy starts from the receiver's toBuilder. Both wrap that builder in
 * EventDsl.Dsl via _create, run the caller's block against it, then call _build to produce the
 * message. The OrNull accessors check the has-flag before reading, so an absent sub-message shows
 * up as null rather than as a default instance.
 */
package com.solraren.proto.norlavo.v1

/**
 * The JVM name starts with a hyphen, which is not a legal Java identifier, so Java code cannot
 * call this by name while Kotlin callers write event { ... }. The builder starts empty, so any
 * field the block never sets stays at its protobuf default.
 */
@kotlin.jvm.JvmName("-initializeevent")
inline fun event(block: com.solraren.proto.norlavo.v1.EventDsl.Dsl.() -> Unit): com.solraren.proto.norlavo.v1.SessionRecordingV1.Event =
  com.solraren.proto.norlavo.v1.EventDsl.Dsl._create(com.solraren.proto.norlavo.v1.SessionRecordingV1.Event.newBuilder()).apply { block() }._build()
/**
 * JvmSynthetic hides this from Java. The receiver itself is not changed, since protobuf messages
 * are immutable. toBuilder yields a builder holding the receiver's current values, the block edits
 * only that builder, and a new Event is returned, so untouched fields carry over unchanged.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.solraren.proto.norlavo.v1.SessionRecordingV1.Event.copy(block: com.solraren.proto.norlavo.v1.EventDsl.Dsl.() -> Unit): com.solraren.proto.norlavo.v1.SessionRecordingV1.Event =
  com.solraren.proto.norlavo.v1.EventDsl.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * A protobuf getter for an unset message field returns that type's default instance, so getJsError
 * alone cannot tell absent from empty; checking hasJsError first turns absence into null. The
 * receiver is EventOrBuilder, so this works on a built Event and on a builder mid-construction.
 */
val com.solraren.proto.norlavo.v1.SessionRecordingV1.EventOrBuilder.jsErrorOrNull: com.solraren.proto.norlavo.v1.SessionRecordingV1.JsError?
  get() = if (hasJsError()) getJsError() else null

val com.solraren.proto.norlavo.v1.SessionRecordingV1.EventOrBuilder.recordingStartOrNull: com.solraren.proto.norlavo.v1.SessionRecordingV1.RecordingStart?
  get() = if (hasRecordingStart()) getRecordingStart() else null

val com.solraren.proto.norlavo.v1.SessionRecordingV1.EventOrBuilder.recordingStopOrNull: com.solraren.proto.norlavo.v1.SessionRecordingV1.RecordingStop?
  get() = if (hasRecordingStop()) getRecordingStop() else null

/**
 * Same has-then-get pattern: a Gesture that is set but holds only default values still comes back
 * non-null, and only an unset one gives null.
 */
val com.solraren.proto.norlavo.v1.SessionRecordingV1.EventOrBuilder.gestureOrNull: com.solraren.proto.norlavo.v1.SessionRecordingV1.Gesture?
  get() = if (hasGesture()) getGesture() else null

val com.solraren.proto.norlavo.v1.SessionRecordingV1.EventOrBuilder.removalMutationOrNull: com.solraren.proto.norlavo.v1.SessionRecordingV1.RemovalMutation?
  get() = if (hasRemovalMutation()) getRemovalMutation() else null

val com.solraren.proto.norlavo.v1.SessionRecordingV1.EventOrBuilder.moveMutationOrNull: com.solraren.proto.norlavo.v1.SessionRecordingV1.MoveMutation?
  get() = if (hasMoveMutation()) getMoveMutation() else null

val com.solraren.proto.norlavo.v1.SessionRecordingV1.EventOrBuilder.styleMutationOrNull: com.solraren.proto.norlavo.v1.SessionRecordingV1.StyleMutation?
  get() = if (hasStyleMutation()) getStyleMutation() else null

val com.solraren.proto.norlavo.v1.SessionRecordingV1.EventOrBuilder.insertionMutationOrNull: com.solraren.proto.norlavo.v1.SessionRecordingV1.InsertionMutation?
  get() = if (hasInsertionMutation()) getInsertionMutation() else null

val com.solraren.proto.norlavo.v1.SessionRecordingV1.EventOrBuilder.assetHashesOrNull: com.solraren.proto.norlavo.v1.SessionRecordingV1.AssetHashes?
  get() = if (hasAssetHashes()) getAssetHashes() else null

val com.solraren.proto.norlavo.v1.SessionRecordingV1.EventOrBuilder.screenViewOrNull: com.solraren.proto.norlavo.v1.SessionRecordingV1.ScreenView?
  get() = if (hasScreenView()) getScreenView() else null

val com.solraren.proto.norlavo.v1.SessionRecordingV1.EventOrBuilder.appStateChangeOrNull: com.solraren.proto.norlavo.v1.SessionRecordingV1.AppStateChange?
  get() = if (hasAppStateChange()) getAppStateChange() else null

val com.solraren.proto.norlavo.v1.SessionRecordingV1.EventOrBuilder.endOfScreenViewOrNull: com.solraren.proto.norlavo.v1.SessionRecordingV1.EndOfScreenView?
  get() = if (hasEndOfScreenView()) getEndOfScreenView() else null

val com.solraren.proto.norlavo.v1.SessionRecordingV1.EventOrBuilder.qualitySettingsAppliedOrNull: com.solraren.proto.norlavo.v1.SessionRecordingV1.QualitySettingsApplied?
  get() = if (hasQualitySettingsApplied()) getQualitySettingsApplied() else null

val com.solraren.proto.norlavo.v1.SessionRecordingV1.EventOrBuilder.customErrorOrNull: com.solraren.proto.norlavo.v1.SessionRecordingV1.CustomError?
  get() = if (hasCustomError()) getCustomError() else null

/**
 * Lets callers write crashOrNull?.let { ... } to act only when a Crash is present, instead of
 * pairing hasCrash with getCrash by hand.
 */
val com.solraren.proto.norlavo.v1.SessionRecordingV1.EventOrBuilder.crashOrNull: com.solraren.proto.norlavo.v1.SessionRecordingV1.Crash?
  get() = if (hasCrash()) getCrash() else null

val com.solraren.proto.norlavo.v1.SessionRecordingV1.EventOrBuilder.touchGestureOrNull: com.solraren.proto.norlavo.v1.SessionRecordingV1.TouchGesture?
  get() = if (hasTouchGesture()) getTouchGesture() else null

val com.solraren.proto.norlavo.v1.SessionRecordingV1.EventOrBuilder.webviewEventOrNull: com.solraren.proto.norlavo.v1.SessionRecordingV1.WebviewEvent?
  get() = if (hasWebviewEvent()) getWebviewEvent() else null

val com.solraren.proto.norlavo.v1.SessionRecordingV1.EventOrBuilder.onlineAssetsOrNull: com.solraren.proto.norlavo.v1.SessionRecordingV1.OnlineAssets?
  get() = if (hasOnlineAssets()) getOnlineAssets() else null

val com.solraren.proto.norlavo.v1.SessionRecordingV1.EventOrBuilder.windowResizeOrNull: com.solraren.proto.norlavo.v1.SessionRecordingV1.WindowResize?
  get() = if (hasWindowResize()) getWindowResize() else null

/**
 * On a builder receiver the result reflects what has been set so far, so it returns null until the
 * network request metric field is set.
 */
val com.solraren.proto.norlavo.v1.SessionRecordingV1.EventOrBuilder.networkRequestMetricOrNull: com.solraren.proto.norlavo.v1.SessionRecordingV1.NetworkRequestMetric?
  get() = if (hasNetworkRequestMetric()) getNetworkRequestMetric() else null
