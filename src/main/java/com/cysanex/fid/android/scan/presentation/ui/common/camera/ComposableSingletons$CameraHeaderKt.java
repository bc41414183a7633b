/*
 * Holds four composable lambdas, built once when the class loads and handed out through getters on
 * INSTANCE. One draws nothing. The other three each pass a drawable resource (ds_ic_arrow_back,
 * ic_alt_route, ic_trash_debug) and the primary DsColor to IconKt.o. Each lambda wraps a private
 * content method. That method asks the composer whether it may skip, emits trace events only while
 * tracing is on, and returns Unit. The integer key given to composableLambdaInstance reappears in
 * the matching traceEventStart call and in the getter's name, so all three must change together.
 */
package com.cysanex.fid.android.scan.presentation.ui.common.camera;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.cysanex.fid.android.design.theme.DsColor;
import com.cysanex.fid.android.scan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import z3.e_2;

public final class ComposableSingletons$CameraHeaderKt {

    /**
     * The getters are instance methods, so callers reach the lambdas through this shared instance.
     */
    @NotNull
    public static final ComposableSingletons$CameraHeaderKt INSTANCE = new ComposableSingletons$CameraHeaderKt();

    /**
     * Uses key -555579737. Its content method has an empty body between the trace calls.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> emptyLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-555579737, false, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return ComposableSingletons$CameraHeaderKt.emptyLambdaContent((Composer) composer, ((Integer) changed).intValue());
        }
    });

    /**
     * Uses key 780027719. It wraps backIconContent, the ds_ic_arrow_back icon.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> backIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(780027719, false, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return ComposableSingletons$CameraHeaderKt.backIconContent((Composer) composer, ((Integer) changed).intValue());
        }
    });

    /**
     * Uses key 1222337081. It wraps trashIconContent, the ic_trash_debug icon.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> trashIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1222337081, false, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return ComposableSingletons$CameraHeaderKt.trashIconContent((Composer) composer, ((Integer) changed).intValue());
        }
    });

    /**
     * Uses key 1393907426. It wraps routeIconContent, the ic_alt_route icon.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> routeIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1393907426, false, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return ComposableSingletons$CameraHeaderKt.routeIconContent((Composer) composer, ((Integer) changed).intValue());
        }
    });

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit backIconContent(Composer composer, int changed) {
        // The first argument is true unless the low two bits of changed equal 2. With changed = 2
        // it is false and the composer may skip to the group end. With changed = 0 or 1 it is true
        // and the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace events are recorded only while tracing is active. This start is paired
                // with the traceEventEnd below, and its key must match the lambda's key.
                ComposerKt.traceEventStart(780027719, changed, -1, "com.cysanex.fid.android.scan.presentation.ui.common.camera.ComposableSingletons$CameraHeaderKt.lambda$780027719.<anonymous> (CameraHeader.kt:114)");
            }
            // The drawable is resolved through e_2.c with the composer. IconKt.o receives it with
            // an empty string, null, the primary colour, the composer and the ints 48 and 4.
            IconKt.o(e_2.c(R.drawable.ds_ic_arrow_back, composer, 0), "", null, DsColor.INSTANCE.getPrimary_0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip branch no icon call is made during this pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit emptyLambdaContent(Composer composer, int changed) {
        // The skip check works as in backIconContent, but the executed branch only opens and
        // closes a trace section.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-555579737, changed, -1, "com.cysanex.fid.android.scan.presentation.ui.common.camera.ComposableSingletons$CameraHeaderKt.lambda$-555579737.<anonymous> (CameraHeader.kt:111)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit routeIconContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1393907426, changed, -1, "com.cysanex.fid.android.scan.presentation.ui.common.camera.ComposableSingletons$CameraHeaderKt.lambda$1393907426.<anonymous> (CameraHeader.kt:134)");
            }
            // Identical to backIconContent except for the ic_alt_route drawable and the trace key.
            IconKt.o(e_2.c(R.drawable.ic_alt_route, composer, 0), "", null, DsColor.INSTANCE.getPrimary_0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit trashIconContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1222337081, changed, -1, "com.cysanex.fid.android.scan.presentation.ui.common.camera.ComposableSingletons$CameraHeaderKt.lambda$1222337081.<anonymous> (CameraHeader.kt:124)");
            }
            // Identical to backIconContent except for the ic_trash_debug drawable and the trace
            // key.
            IconKt.o(e_2.c(R.drawable.ic_trash_debug, composer, 0), "", null, DsColor.INSTANCE.getPrimary_0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$780027719$scan_pkgProdRelease() {
        return backIconLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_555579737$scan_pkgProdRelease() {
        return emptyLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1393907426$scan_pkgProdRelease() {
        return routeIconLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1222337081$scan_pkgProdRelease() {
        return trashIconLambda;
    }
}
