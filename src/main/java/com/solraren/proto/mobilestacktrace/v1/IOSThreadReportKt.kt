/*
 * Adds Kotlin helpers over the MobileStacktrace.IOSThreadReport messages: a function that builds a
 * new report, copy functions for the report and each nested message, and OrNull properties for
 * optional message fields. Every build and copy path runs the same steps in the same order. It
 * gets a protobuf builder from newBuilder or toBuilder, wraps that builder in the matching Mutable
 * DSL class through newInstance, runs the caller's block on the wrapper, and then calls build. The
 * OrNull properties read through the OrBuilder interfaces, so they work on built messages and on
 * builders alike.
 */
package com.solraren.proto.mobilestacktrace.v1

/**
 * A protobuf getter returns a default instance when its field is unset, so systemInfo alone cannot
 * tell an absent field from a present but empty one. This property checks hasSystemInfo first and
 * gives null only when the field is absent.
 */
public val MobileStacktrace.IOSThreadReportOrBuilder.systemInfoOrNull: MobileStacktrace.IOSThreadReport.SystemInfo?
  get() = if (hasSystemInfo()) systemInfo else null

/**
 * A JVM name that begins with a hyphen is not a valid Java identifier, so Java callers cannot
 * reach this function by name, while Kotlin callers use iOSThreadReport.
 */
@kotlin.jvm.JvmName(name = "-initializeiOSThreadReport")
public inline fun iOSThreadReport(block: com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.ReportDsl.() -> Unit): MobileStacktrace.IOSThreadReport {
  // The builder starts empty, so any field the block leaves unset keeps its protobuf default in
  // the result.
  val dslBuilder = com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.ReportDsl.MutableReportDsl.newInstance(MobileStacktrace.IOSThreadReport.newBuilder())
  // apply returns the same wrapper once the block has run, so build sees every assignment the
  // block made. If the block throws, no message is built.
  return dslBuilder.apply(block).build()
}

/**
 * toBuilder seeds the builder with this report's fields, so only what the block assigns differs,
 * and the block edits that builder rather than the receiver. For example, report.copy { } with an
 * empty block gives a message equal to report.
 */
public inline fun MobileStacktrace.IOSThreadReport.copy(block: com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.ReportDsl.() -> Unit): MobileStacktrace.IOSThreadReport {
  return com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.ReportDsl.MutableReportDsl.newInstance(toBuilder()).apply(block).build()
}

/**
 * This uses the same toBuilder, wrap, apply and build steps as the report copy. Here the block's
 * receiver is ApplicationInfoDslCompanion, and newInstance comes from its nested
 * MutableApplicationInfoDsl. Each copy function below repeats this shape with its own DSL type.
 */
public inline fun MobileStacktrace.IOSThreadReport.ApplicationInfo.copy(block: com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.ApplicationInfoDsl.ApplicationInfoDslCompanion.() -> Unit): MobileStacktrace.IOSThreadReport.ApplicationInfo {
  return com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.ApplicationInfoDsl.ApplicationInfoDslCompanion.MutableApplicationInfoDsl.newInstance(toBuilder()).apply(block).build()
}

public inline fun MobileStacktrace.IOSThreadReport.Binary.copy(block: com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.BinaryDsl.BinaryDslCompanion.() -> Unit): MobileStacktrace.IOSThreadReport.Binary {
  return com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.BinaryDsl.BinaryDslCompanion.MutableBinaryDsl.newInstance(toBuilder()).apply(block).build()
}

/**
 * This gives null only when hasApplicationInfo is false, so an ApplicationInfo that is present but
 * empty still comes back non-null.
 */
public val MobileStacktrace.IOSThreadReportOrBuilder.applicationInfoOrNull: MobileStacktrace.IOSThreadReport.ApplicationInfo?
  get() = if (hasApplicationInfo()) applicationInfo else null

/**
 * This reads through FrameOrBuilder, so it also works on a Frame builder partway through
 * construction.
 */
public val MobileStacktrace.IOSThreadReport.FrameOrBuilder.cBinaryInformationOrNull: MobileStacktrace.IOSThreadReport.Frame.BinaryInformation?
  get() = if (hasCBinaryInformation()) cBinaryInformation else null

public inline fun MobileStacktrace.IOSThreadReport.Frame.BinaryInformation.copy(block: com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.FrameDsl.BinaryInformationDsl.BinaryInformationDslCompanion.() -> Unit): MobileStacktrace.IOSThreadReport.Frame.BinaryInformation {
  return com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.FrameDsl.BinaryInformationDsl.BinaryInformationDslCompanion.MutableBinaryInformationDsl.newInstance(toBuilder()).apply(block).build()
}

/**
 * This checks hasCSourceLocation on its own, separately from the presence check in
 * cBinaryInformationOrNull above.
 */
public val MobileStacktrace.IOSThreadReport.FrameOrBuilder.cSourceLocationOrNull: MobileStacktrace.IOSThreadReport.Frame.SourceLocation?
  get() = if (hasCSourceLocation()) cSourceLocation else null

public inline fun MobileStacktrace.IOSThreadReport.Frame.SourceLocation.copy(block: com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.FrameDsl.SourceLocationDsl.SourceLocationDslCompanion.() -> Unit): MobileStacktrace.IOSThreadReport.Frame.SourceLocation {
  return com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.FrameDsl.SourceLocationDsl.SourceLocationDslCompanion.MutableSourceLocationDsl.newInstance(toBuilder()).apply(block).build()
}

public inline fun MobileStacktrace.IOSThreadReport.Frame.copy(block: com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.FrameDsl.FrameDslCompanion.() -> Unit): MobileStacktrace.IOSThreadReport.Frame {
  return com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.FrameDsl.FrameDslCompanion.MutableFrameDsl.newInstance(toBuilder()).apply(block).build()
}

public inline fun MobileStacktrace.IOSThreadReport.MachineInfo.copy(block: com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.MachineInfoDsl.MachineInfoDslCompanion.() -> Unit): MobileStacktrace.IOSThreadReport.MachineInfo {
  return com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.MachineInfoDsl.MachineInfoDslCompanion.MutableMachineInfoDsl.newInstance(toBuilder()).apply(block).build()
}

/**
 * codeType has the message type Processor, the same type processorOrNull returns below, but each
 * property reads its own field and its own presence flag.
 */
public val MobileStacktrace.IOSThreadReport.MachineInfoOrBuilder.codeTypeOrNull: MobileStacktrace.IOSThreadReport.Processor?
  get() = if (hasCodeType()) codeType else null

public val MobileStacktrace.IOSThreadReportOrBuilder.processInfoOrNull: MobileStacktrace.IOSThreadReport.ProcessInfo?
  get() = if (hasProcessInfo()) processInfo else null

public inline fun MobileStacktrace.IOSThreadReport.ProcessInfo.copy(block: com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.ProcessInfoDsl.ProcessInfoDslCompanion.() -> Unit): MobileStacktrace.IOSThreadReport.ProcessInfo {
  return com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.ProcessInfoDsl.ProcessInfoDslCompanion.MutableProcessInfoDsl.newInstance(toBuilder()).apply(block).build()
}

/**
 * This gives null when hasProcessor is false, although the processor getter would return a default
 * Processor in that case.
 */
public val MobileStacktrace.IOSThreadReport.ProcessInfoOrBuilder.processorOrNull: MobileStacktrace.IOSThreadReport.Processor?
  get() = if (hasProcessor()) processor else null

public inline fun MobileStacktrace.IOSThreadReport.Processor.copy(block: com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.ProcessorDsl.ProcessorDslCompanion.() -> Unit): MobileStacktrace.IOSThreadReport.Processor {
  return com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.ProcessorDsl.ProcessorDslCompanion.MutableProcessorDsl.newInstance(toBuilder()).apply(block).build()
}

/**
 * Null here means lastExceptionBacktrace was never set on this report or builder.
 */
public val MobileStacktrace.IOSThreadReportOrBuilder.lastExceptionBacktraceOrNull: MobileStacktrace.IOSThreadReport.Exception?
  get() = if (hasLastExceptionBacktrace()) lastExceptionBacktrace else null

public inline fun MobileStacktrace.IOSThreadReport.Exception.copy(block: com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.ExceptionDsl.ExceptionDslCompanion.() -> Unit): MobileStacktrace.IOSThreadReport.Exception {
  return com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.ExceptionDsl.ExceptionDslCompanion.MutableExceptionDsl.newInstance(toBuilder()).apply(block).build()
}

/**
 * This property needs a Signal, which may itself be absent, so signalOrNull?.machExceptionOrNull
 * runs both checks and gives null if either field is missing.
 */
public val MobileStacktrace.IOSThreadReport.SignalOrBuilder.machExceptionOrNull: MobileStacktrace.IOSThreadReport.Signal.MachException?
  get() = if (hasMachException()) machException else null

public inline fun MobileStacktrace.IOSThreadReport.Signal.MachException.copy(block: com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.SignalDsl.MachExceptionDsl.MachExceptionDslCompanion.() -> Unit): MobileStacktrace.IOSThreadReport.Signal.MachException {
  return com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.SignalDsl.MachExceptionDsl.MachExceptionDslCompanion.MutableMachExceptionDsl.newInstance(toBuilder()).apply(block).build()
}

/**
 * For example, a report built with iOSThreadReport { } and no signal assigned gives null here,
 * whereas signal would give the default instance.
 */
public val MobileStacktrace.IOSThreadReportOrBuilder.signalOrNull: MobileStacktrace.IOSThreadReport.Signal?
  get() = if (hasSignal()) signal else null

public inline fun MobileStacktrace.IOSThreadReport.Signal.copy(block: com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.SignalDsl.SignalDslCompanion.() -> Unit): MobileStacktrace.IOSThreadReport.Signal {
  return com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.SignalDsl.SignalDslCompanion.MutableSignalDsl.newInstance(toBuilder()).apply(block).build()
}

public inline fun MobileStacktrace.IOSThreadReport.SystemInfo.copy(block: com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.SystemInfoDsl.SystemInfoDslCompanion.() -> Unit): MobileStacktrace.IOSThreadReport.SystemInfo {
  return com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.SystemInfoDsl.SystemInfoDslCompanion.MutableSystemInfoDsl.newInstance(toBuilder()).apply(block).build()
}

/**
 * This returns only the new Register. A Thread that holds the original Register is not updated by
 * this call.
 */
public inline fun MobileStacktrace.IOSThreadReport.Thread.Register.copy(block: com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.ThreadDsl.RegisterDsl.RegisterDslCompanion.() -> Unit): MobileStacktrace.IOSThreadReport.Thread.Register {
  return com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.ThreadDsl.RegisterDsl.RegisterDslCompanion.MutableRegisterDsl.newInstance(toBuilder()).apply(block).build()
}

public inline fun MobileStacktrace.IOSThreadReport.Thread.copy(block: com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.ThreadDsl.ThreadDslCompanion.() -> Unit): MobileStacktrace.IOSThreadReport.Thread {
  return com.solraren.proto.mobilestacktrace.v1.IOSThreadReportDsl.ThreadDsl.ThreadDslCompanion.MutableThreadDsl.newInstance(toBuilder()).apply(block).build()
}

/**
 * Like the other OrNull properties, this reads through IOSThreadReportOrBuilder, so it works on a
 * report builder as well as on a built report.
 */
public val MobileStacktrace.IOSThreadReportOrBuilder.machineInfoOrNull: MobileStacktrace.IOSThreadReport.MachineInfo?
  get() = if (hasMachineInfo()) machineInfo else null
