/*
 * Holds two composable lambdas for a loading screen, each built once when the class loads and
 * returned unchanged by its getter. One body emits nothing, and the other passes a back drawable,
 * a close accessibility label and the design primary colour to rh.o. Both bodies follow the same
 * steps: ask the composer whether to run, wrap any work in optional trace events, or skip to the
 * group end.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan;

import androidx.compose.material3.rh;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.cysanex.fid.android.design.theme.DsColor;
import com.cysanex.fid.android.scan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$LoadingScreenKt {

    @NotNull
    public static final ComposableSingletons$LoadingScreenKt INSTANCE = new ComposableSingletons$LoadingScreenKt();

    /**
     * The key -327792035 names this lambda's group and matches the number in its traceEventStart
     * call; false is the tracked flag passed to composableLambdaInstance.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambdaEmpty =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
                    -327792035,
                    false,
                    (Function2<Composer, Integer, Unit>) (composer, changed) -> emptyContent(composer, (int) changed));

    @NotNull
    private static Function2<Composer, Integer, Unit> lambdaCloseIcon =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
                    1769450941,
                    false,
                    (Function2<Composer, Integer, Unit>) (composer, changed) -> closeIconContent(composer, (int) changed));

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit emptyContent(Composer composer, int changed) {
        // Runs the body unless the low two bits of changed equal 2; for example changed = 6 gives
        // 6 & 3 = 2, so the composer may skip, while changed = 1 gives 1 & 3 = 1 and forces a run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-327792035, changed, -1, "com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.ComposableSingletons$LoadingScreenKt.lambda$-327792035.<anonymous> (LoadingScreen.kt:30)");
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
    private static final Unit closeIconContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1769450941, changed, -1, "com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.ComposableSingletons$LoadingScreenKt.lambda$1769450941.<anonymous> (LoadingScreen.kt:36)");
            }
            // Resolves the back drawable and the close accessibility string through the composer,
            // so they follow current resources, then hands them with the primary colour to rh.o.
            rh.o(PainterResources_androidKt.painterResource(R.drawable.ic_back, composer, 0), StringResources_androidKt.stringResource(R.string.accessibility_close, composer, 0), null, DsColor.INSTANCE.getPrimary_0d7_KjU(), composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambdaEmpty() {
        return lambdaEmpty;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambdaCloseIcon() {
        return lambdaCloseIcon;
    }
}
