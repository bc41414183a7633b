/*
 * Holds four composable lambdas for the drive summary screen. Each is built once in a static field
 * through composableLambdaInstance and handed out by its matching getter. Two bodies emit nothing,
 * one draws LoadingScreen and one draws ErrorScreen. Every body has the same shape: it asks the
 * composer whether to run, skips the group if not, and otherwise wraps its content in trace start
 * and end calls while tracing is active. The fields and INSTANCE are set when the class
 * initializes, so every caller shares the same lambda objects.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$DriveSummaryScreenKt {
    @NotNull
    public static final ComposableSingletons$DriveSummaryScreenKt INSTANCE = new ComposableSingletons$DriveSummaryScreenKt();

    /**
     * Each field's integer key is the same one its body passes to traceEventStart, which ties the
     * trace event to this lambda; the false argument creates the instance untracked.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> _lambda$_1351944618 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1351944618, false, (Function2<Composer, Integer, Unit>) (composer, i) -> lambda__1351944618$lambda$3(composer, (int) i));

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$1047354012 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1047354012, false, (Function2<Composer, Integer, Unit>) (composer, i) -> lambda_1047354012$lambda$1(composer, (int) i));

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$1477998026 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1477998026, false, (Function2<Composer, Integer, Unit>) (composer, i) -> lambda_1477998026$lambda$2(composer, (int) i));

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$864413861 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(864413861, false, (Function2<Composer, Integer, Unit>) (composer, i) -> lambda_864413861$lambda$0(composer, (int) i));

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit lambda_1047354012$lambda$1(Composer composer, int i) {
        // The int argument carries change bits. When its low two bits equal 2, the first argument
        // is false and the composer may skip. For example, i = 2 can skip, while i = 0 or 1 forces
        // execution. i & 1 is passed on as the second argument.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Start and end calls are each guarded by isTraceInProgress, so they stay paired and
            // cost nothing when no trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1047354012, i, -1, "com.cysanex.fid.android.service.presentation.ui.drive.summary.ComposableSingletons$DriveSummaryScreenKt.lambda$1047354012.<anonymous> (DriveSummaryScreen.kt:228)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit.INSTANCE is returned on both the skip and run paths to satisfy the Function2 return
        // type.
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit lambda_1477998026$lambda$2(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1477998026, i, -1, "com.cysanex.fid.android.service.presentation.ui.drive.summary.ComposableSingletons$DriveSummaryScreenKt.lambda$1477998026.<anonymous> (DriveSummaryScreen.kt:291)");
            }
            // Passes 0 as the change flags, so LoadingScreen gets no change information from this
            // caller.
            DriveSummaryScreenKt.LoadingScreen(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit lambda_864413861$lambda$0(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Like the lambda keyed 1047354012, this body has only the trace calls and so renders
            // nothing.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(864413861, i, -1, "com.cysanex.fid.android.service.presentation.ui.drive.summary.ComposableSingletons$DriveSummaryScreenKt.lambda$864413861.<anonymous> (DriveSummaryScreen.kt:222)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit lambda__1351944618$lambda$3(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1351944618, i, -1, "com.cysanex.fid.android.service.presentation.ui.drive.summary.ComposableSingletons$DriveSummaryScreenKt.lambda$-1351944618.<anonymous> (DriveSummaryScreen.kt:299)");
            }
            // Passes null as the first argument, then the composer, 0 as change flags and a
            // trailing 1.
            DriveSummaryScreenKt.ErrorScreen(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its static field as is, so repeated compositions reuse one lambda object
     * and allocate no new one.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1351944618$service_pkgProdRelease() {
        return _lambda$_1351944618;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1047354012$service_pkgProdRelease() {
        return lambda$1047354012;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1477998026$service_pkgProdRelease() {
        return lambda$1477998026;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$864413861$service_pkgProdRelease() {
        // The getter names keep their suffix exactly, and callers must use these names as written.
        return lambda$864413861;
    }
}
