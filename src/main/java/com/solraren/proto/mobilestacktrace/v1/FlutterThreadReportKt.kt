/*
 * Gives FlutterThreadReport and its nested messages builder-style construction and copying, plus
 * nullable accessors for optional submessages. Each builder function wraps a protobuf builder in
 * the matching Dsl via _create, applies the block, and returns _build(). The top-level builder
 * starts empty from newBuilder, while each copy starts from toBuilder, so fields the block leaves
 * alone keep the receiver's values.
 */
package com.solraren.proto.mobilestacktrace.v1

/**
 * Builds a new [MobileStacktrace.FlutterThreadReport] configured by [block].
 */
@kotlin.jvm.JvmName("-initializeflutterThreadReport")
public inline fun flutterThreadReport(block: com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportDsl.Dsl.() -> kotlin.Unit): com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.FlutterThreadReport =
  com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportDsl.Dsl._create(com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.FlutterThreadReport.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this report, modified by [block].
 */
public fun com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.FlutterThreadReport.copy(block: com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportDsl.Dsl.() -> kotlin.Unit): com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.FlutterThreadReport =
  com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportDsl.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copies FlutterAppInfo: the block edits a builder seeded from this message, so changing one field
 * keeps every other field and leaves the receiver unchanged.
 */
public fun com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.FlutterThreadReport.FlutterAppInfo.copy(block: com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportDsl.FlutterAppInfoDsl.Dsl.() -> kotlin.Unit): com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.FlutterThreadReport.FlutterAppInfo =
  com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportDsl.FlutterAppInfoDsl.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copies FlutterException with the same toBuilder, block, build order, using the
 * exception-specific Dsl.
 */
public fun com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.FlutterThreadReport.FlutterException.copy(block: com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportDsl.FlutterExceptionDsl.Dsl.() -> kotlin.Unit): com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.FlutterThreadReport.FlutterException =
  com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportDsl.FlutterExceptionDsl.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copies Frame with the same pattern.
 */
public fun com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.FlutterThreadReport.Frame.copy(block: com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportDsl.FrameDsl.Dsl.() -> kotlin.Unit): com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.FlutterThreadReport.Frame =
  com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportDsl.FrameDsl.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copies Thread with the same pattern.
 */
public fun com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.FlutterThreadReport.Thread.copy(block: com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportDsl.ThreadDsl.Dsl.() -> kotlin.Unit): com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.FlutterThreadReport.Thread =
  com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportDsl.ThreadDsl.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * A protobuf getter for an unset message field returns the default instance, so hasAppInfo is
 * checked first to give null instead. Because it is declared on the OrBuilder interface, it works
 * on both built messages and builders.
 */
public val com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.FlutterThreadReportOrBuilder.appInfoOrNull: com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.FlutterThreadReport.FlutterAppInfo?
  get() = if (hasAppInfo()) appInfo else null

/**
 * Same presence check for exception: an unset exception gives null, while one that is set, even to
 * all-default values, is returned as is.
 */
public val com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.FlutterThreadReportOrBuilder.exceptionOrNull: com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.FlutterThreadReport.FlutterException?
  get() = if (hasException()) exception else null
