/*
 * Wraps the builder of IOSThreadReport and of each of its nested messages in a Mutable*Dsl class
 * whose constructor is private, so newInstance(builder) in its companion is the one way to make
 * it. Every Mutable class extends the abstract class declared around it, and the objects nest as
 * the messages do: BinaryInformation and SourceLocation under Frame, MachException under Signal,
 * Register under Thread. Nothing here holds state beyond the wrapped builder.
 */
package com.solraren.proto.mobilestacktrace.v1

/**
 * Protobuf type `IOSThreadReport` and its nested messages: the builders that [iOSThreadReport] and the copy
 * functions of IOSThreadReportKt.kt run their block on. Each Mutable*Dsl wraps one builder, and build() is called
 * once after the block.
 */
public object IOSThreadReportDsl {
  /**
   * The marker sits on the abstract base, and Kotlin counts a receiver as marked when a supertype
   * carries the marker, so blocks run on MutableReportDsl are marked as well.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public abstract class ReportDsl {
    /**
     * The builder is private, so no code outside this class can reach it except through build().
     */
    public class MutableReportDsl private constructor(private val builder: MobileStacktrace.IOSThreadReport.Builder) : ReportDsl() {
      /**
       * Each call returns a new message from what the builder holds at that moment; protobuf
       * messages are immutable, so later changes to the builder leave it as built.
       */
      @PublishedApi internal fun build(): MobileStacktrace.IOSThreadReport = builder.build()

      public companion object {
        // The builder is passed through, not copied, so whatever the Dsl sets ends up in the very
        // builder the caller handed in.
        @PublishedApi internal fun newInstance(builder: MobileStacktrace.IOSThreadReport.Builder): MutableReportDsl = MutableReportDsl(builder)
      }
    }
  }

  /**
   * ApplicationInfo follows the report's shape: a marked abstract base and a Mutable subclass
   * around IOSThreadReport.ApplicationInfo.Builder.
   */
  public object ApplicationInfoDsl {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public abstract class ApplicationInfoDslCompanion {
      public class MutableApplicationInfoDsl private constructor(private val builder: MobileStacktrace.IOSThreadReport.ApplicationInfo.Builder) : ApplicationInfoDslCompanion() {
        @PublishedApi internal fun build(): MobileStacktrace.IOSThreadReport.ApplicationInfo = builder.build()

        public companion object {
          // Like every newInstance here, it is internal but published, so public inline functions
          // may call it while other modules' non-inline code may not call it directly.
          @PublishedApi internal fun newInstance(builder: MobileStacktrace.IOSThreadReport.ApplicationInfo.Builder): MutableApplicationInfoDsl = MutableApplicationInfoDsl(builder)
        }
      }
    }
  }

  /**
   * This Binary wraps the report's own Binary builder; the BinaryInformation message under Frame
   * has a separate Dsl and builder type.
   */
  public object BinaryDsl {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public abstract class BinaryDslCompanion {
      public class MutableBinaryDsl private constructor(private val builder: MobileStacktrace.IOSThreadReport.Binary.Builder) : BinaryDslCompanion() {
        @PublishedApi internal fun build(): MobileStacktrace.IOSThreadReport.Binary = builder.build()

        public companion object {
          @PublishedApi internal fun newInstance(builder: MobileStacktrace.IOSThreadReport.Binary.Builder): MutableBinaryDsl = MutableBinaryDsl(builder)
        }
      }
    }
  }

  /**
   * MachineInfo, ProcessInfo, Processor and SystemInfo below each wrap just their own builder,
   * with no link to the report's builder.
   */
  public object MachineInfoDsl {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public abstract class MachineInfoDslCompanion {
      public class MutableMachineInfoDsl private constructor(private val builder: MobileStacktrace.IOSThreadReport.MachineInfo.Builder) : MachineInfoDslCompanion() {
        @PublishedApi internal fun build(): MobileStacktrace.IOSThreadReport.MachineInfo = builder.build()

        public companion object {
          @PublishedApi internal fun newInstance(builder: MobileStacktrace.IOSThreadReport.MachineInfo.Builder): MutableMachineInfoDsl = MutableMachineInfoDsl(builder)
        }
      }
    }
  }

  public object ProcessInfoDsl {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public abstract class ProcessInfoDslCompanion {
      public class MutableProcessInfoDsl private constructor(private val builder: MobileStacktrace.IOSThreadReport.ProcessInfo.Builder) : ProcessInfoDslCompanion() {
        @PublishedApi internal fun build(): MobileStacktrace.IOSThreadReport.ProcessInfo = builder.build()

        public companion object {
          @PublishedApi internal fun newInstance(builder: MobileStacktrace.IOSThreadReport.ProcessInfo.Builder): MutableProcessInfoDsl = MutableProcessInfoDsl(builder)
        }
      }
    }
  }

  public object ProcessorDsl {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public abstract class ProcessorDslCompanion {
      public class MutableProcessorDsl private constructor(private val builder: MobileStacktrace.IOSThreadReport.Processor.Builder) : ProcessorDslCompanion() {
        @PublishedApi internal fun build(): MobileStacktrace.IOSThreadReport.Processor = builder.build()

        public companion object {
          @PublishedApi internal fun newInstance(builder: MobileStacktrace.IOSThreadReport.Processor.Builder): MutableProcessorDsl = MutableProcessorDsl(builder)
        }
      }
    }
  }

  /**
   * The wrapped builder is that of the protobuf message IOSThreadReport.Exception, a type distinct
   * from kotlin.Exception.
   */
  public object ExceptionDsl {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public abstract class ExceptionDslCompanion {
      public class MutableExceptionDsl private constructor(private val builder: MobileStacktrace.IOSThreadReport.Exception.Builder) : ExceptionDslCompanion() {
        @PublishedApi internal fun build(): MobileStacktrace.IOSThreadReport.Exception = builder.build()

        public companion object {
          @PublishedApi internal fun newInstance(builder: MobileStacktrace.IOSThreadReport.Exception.Builder): MutableExceptionDsl = MutableExceptionDsl(builder)
        }
      }
    }
  }

  public object SystemInfoDsl {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public abstract class SystemInfoDslCompanion {
      public class MutableSystemInfoDsl private constructor(private val builder: MobileStacktrace.IOSThreadReport.SystemInfo.Builder) : SystemInfoDslCompanion() {
        @PublishedApi internal fun build(): MobileStacktrace.IOSThreadReport.SystemInfo = builder.build()

        public companion object {
          @PublishedApi internal fun newInstance(builder: MobileStacktrace.IOSThreadReport.SystemInfo.Builder): MutableSystemInfoDsl = MutableSystemInfoDsl(builder)
        }
      }
    }
  }

  /**
   * This FrameDsl wraps IOSThreadReport.Frame.Builder, while FlutterThreadReportDsl has its own
   * FrameDsl around FlutterThreadReport.Frame.Builder; the enclosing object keeps the two apart,
   * so code using both must name them through it.
   */
  public object FrameDsl {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public abstract class FrameDslCompanion {
      public class MutableFrameDsl private constructor(private val builder: MobileStacktrace.IOSThreadReport.Frame.Builder) : FrameDslCompanion() {
        @PublishedApi internal fun build(): MobileStacktrace.IOSThreadReport.Frame = builder.build()

        public companion object {
          @PublishedApi internal fun newInstance(builder: MobileStacktrace.IOSThreadReport.Frame.Builder): MutableFrameDsl = MutableFrameDsl(builder)
        }
      }
    }

    /**
     * BinaryInformation sits inside FrameDsl as its message sits inside Frame, but
     * MutableBinaryInformationDsl holds no reference to a Frame builder, so building one does not
     * by itself add it to a frame.
     */
    public object BinaryInformationDsl {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public abstract class BinaryInformationDslCompanion {
        public class MutableBinaryInformationDsl private constructor(private val builder: MobileStacktrace.IOSThreadReport.Frame.BinaryInformation.Builder) : BinaryInformationDslCompanion() {
          @PublishedApi internal fun build(): MobileStacktrace.IOSThreadReport.Frame.BinaryInformation = builder.build()

          public companion object {
            @PublishedApi internal fun newInstance(builder: MobileStacktrace.IOSThreadReport.Frame.BinaryInformation.Builder): MutableBinaryInformationDsl = MutableBinaryInformationDsl(builder)
          }
        }
      }
    }

    public object SourceLocationDsl {
      /**
       * Every nested base carries the marker too, so inside a SourceLocation block nested in a
       * Frame block the Frame receiver's members cannot be called without an explicit label.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public abstract class SourceLocationDslCompanion {
        public class MutableSourceLocationDsl private constructor(private val builder: MobileStacktrace.IOSThreadReport.Frame.SourceLocation.Builder) : SourceLocationDslCompanion() {
          @PublishedApi internal fun build(): MobileStacktrace.IOSThreadReport.Frame.SourceLocation = builder.build()

          public companion object {
            @PublishedApi internal fun newInstance(builder: MobileStacktrace.IOSThreadReport.Frame.SourceLocation.Builder): MutableSourceLocationDsl = MutableSourceLocationDsl(builder)
          }
        }
      }
    }
  }

  /**
   * Signal nests MachException the same way; the two builders are wrapped separately and share
   * nothing.
   */
  public object SignalDsl {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public abstract class SignalDslCompanion {
      public class MutableSignalDsl private constructor(private val builder: MobileStacktrace.IOSThreadReport.Signal.Builder) : SignalDslCompanion() {
        @PublishedApi internal fun build(): MobileStacktrace.IOSThreadReport.Signal = builder.build()

        public companion object {
          @PublishedApi internal fun newInstance(builder: MobileStacktrace.IOSThreadReport.Signal.Builder): MutableSignalDsl = MutableSignalDsl(builder)
        }
      }
    }

    public object MachExceptionDsl {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public abstract class MachExceptionDslCompanion {
        /**
         * Its build() returns IOSThreadReport.Signal.MachException, made only from the fields set
         * on its own builder.
         */
        public class MutableMachExceptionDsl private constructor(private val builder: MobileStacktrace.IOSThreadReport.Signal.MachException.Builder) : MachExceptionDslCompanion() {
          @PublishedApi internal fun build(): MobileStacktrace.IOSThreadReport.Signal.MachException = builder.build()

          public companion object {
            @PublishedApi internal fun newInstance(builder: MobileStacktrace.IOSThreadReport.Signal.MachException.Builder): MutableMachExceptionDsl = MutableMachExceptionDsl(builder)
          }
        }
      }
    }
  }

  /**
   * This ThreadDsl, like FrameDsl, shares its simple name with one in FlutterThreadReportDsl but
   * wraps IOSThreadReport.Thread.Builder.
   */
  public object ThreadDsl {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public abstract class ThreadDslCompanion {
      public class MutableThreadDsl private constructor(private val builder: MobileStacktrace.IOSThreadReport.Thread.Builder) : ThreadDslCompanion() {
        @PublishedApi internal fun build(): MobileStacktrace.IOSThreadReport.Thread = builder.build()

        public companion object {
          @PublishedApi internal fun newInstance(builder: MobileStacktrace.IOSThreadReport.Thread.Builder): MutableThreadDsl = MutableThreadDsl(builder)
        }
      }
    }

    public object RegisterDsl {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public abstract class RegisterDslCompanion {
        /**
         * Register wraps IOSThreadReport.Thread.Register.Builder; as everywhere in this object,
         * the Dsl declares no setters of its own and only passes build() through.
         */
        public class MutableRegisterDsl private constructor(private val builder: MobileStacktrace.IOSThreadReport.Thread.Register.Builder) : RegisterDslCompanion() {
          @PublishedApi internal fun build(): MobileStacktrace.IOSThreadReport.Thread.Register = builder.build()

          public companion object {
            @PublishedApi internal fun newInstance(builder: MobileStacktrace.IOSThreadReport.Thread.Register.Builder): MutableRegisterDsl = MutableRegisterDsl(builder)
          }
        }
      }
    }
  }
}
