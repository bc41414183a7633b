/*
 * Wraps the builder of FlutterThreadReport and of its nested FlutterAppInfo, FlutterException,
 * Frame and Thread messages each in a Dsl class with a private constructor; _create(builder) makes
 * one and _build() returns the wrapped builder's build(). The objects nest as the messages do, all
 * directly under the report, and each Dsl keeps nothing but its builder.
 */
package com.solraren.proto.mobilestacktrace.v1

/**
 * Protobuf type `FlutterThreadReport` and its nested messages: the builders that [flutterThreadReport] and the
 * copy functions of FlutterThreadReportKt.kt run their block on.
 */
public object FlutterThreadReportDsl {
  /**
   * The DSL marker keeps a block nested inside this one from calling the outer Dsl's members
   * implicitly, so each field is set on the message it is written for.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(private val _builder: MobileStacktrace.FlutterThreadReport.Builder) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _create(builder: MobileStacktrace.FlutterThreadReport.Builder): Dsl = Dsl(builder)
    }

    /**
     * _create passes the builder through uncopied, so this sees everything set on that builder by
     * the time the block ends.
     */
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): MobileStacktrace.FlutterThreadReport = _builder.build()
  }

  public object FlutterAppInfoDsl {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(private val _builder: MobileStacktrace.FlutterThreadReport.FlutterAppInfo.Builder) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _create(builder: MobileStacktrace.FlutterThreadReport.FlutterAppInfo.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _build(): MobileStacktrace.FlutterThreadReport.FlutterAppInfo = _builder.build()
    }
  }

  public object FlutterExceptionDsl {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(private val _builder: MobileStacktrace.FlutterThreadReport.FlutterException.Builder) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _create(builder: MobileStacktrace.FlutterThreadReport.FlutterException.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _build(): MobileStacktrace.FlutterThreadReport.FlutterException = _builder.build()
    }
  }

  /**
   * This FrameDsl wraps FlutterThreadReport.Frame.Builder; the FrameDsl in IOSThreadReportDsl is a
   * different type with the same simple name.
   */
  public object FrameDsl {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(private val _builder: MobileStacktrace.FlutterThreadReport.Frame.Builder) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _create(builder: MobileStacktrace.FlutterThreadReport.Frame.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _build(): MobileStacktrace.FlutterThreadReport.Frame = _builder.build()
    }
  }

  public object ThreadDsl {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(private val _builder: MobileStacktrace.FlutterThreadReport.Thread.Builder) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _create(builder: MobileStacktrace.FlutterThreadReport.Thread.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _build(): MobileStacktrace.FlutterThreadReport.Thread = _builder.build()
    }
  }
}
