/*
 * Builds EmptyThreadReport messages through a Kotlin lambda. emptyThreadReport and copy both wrap
 * a protobuf builder in Dsl via _create, run the caller's block on it, then call _build to get the
 * immutable message. emptyThreadReport starts from newBuilder, while copy starts from toBuilder of
 * an existing report, so the receiver itself is left unchanged.
 */
package com.solraren.proto.mobilestacktrace.v1

/**
 * Builds a new [MobileStacktrace.EmptyThreadReport] configured by [block].
 */
@kotlin.jvm.JvmName("-initializeemptyThreadReport")
public inline fun emptyThreadReport(block: com.solraren.proto.mobilestacktrace.v1.EmptyThreadReportDsl.Dsl.() -> kotlin.Unit): com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.EmptyThreadReport =
    com.solraren.proto.mobilestacktrace.v1.EmptyThreadReportDsl.Dsl._create(com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.EmptyThreadReport.newBuilder()).apply { block() }._build()

/**
 * Holds the DSL type, whose builder stays private; in the shown code _create and _build are the
 * only way to make a Dsl and get a message out of it.
 */
public object EmptyThreadReportDsl {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.EmptyThreadReport.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      internal fun _create(builder: com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.EmptyThreadReport.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.EmptyThreadReport = _builder.build()
  }
}

/**
 * Returns a copy of this report, modified by [block].
 */
public fun com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.EmptyThreadReport.copy(block: com.solraren.proto.mobilestacktrace.v1.EmptyThreadReportDsl.Dsl.() -> kotlin.Unit): com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.EmptyThreadReport =
  com.solraren.proto.mobilestacktrace.v1.EmptyThreadReportDsl.Dsl._create(this.toBuilder()).apply { block() }._build()
