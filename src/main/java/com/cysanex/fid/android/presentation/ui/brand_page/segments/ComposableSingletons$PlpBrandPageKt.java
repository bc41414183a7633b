/*
 * Caches Compose lambdas as static singletons, so each is built once and shared by every
 * composition that uses it. Each field wraps an anonymous function in composableLambdaInstance
 * under its own integer key and is read through a matching getter. When invoked, a lambda asks the
 * Composer whether it must run, brackets its work with trace events while tracing is on, and
 * otherwise skips to the end of its group. The first lambda renders PlpBrandPage.
 */
package com.cysanex.fid.android.presentation.ui.brand_page.segments;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import unnamed.PlpBrandPageKt;

public final class ComposableSingletons$PlpBrandPageKt {
  @NotNull
  public static final ComposableSingletons$PlpBrandPageKt INSTANCE = new ComposableSingletons$PlpBrandPageKt();

  /**
   * Built once when the class initializes; the integer key identifies this lambda's group to the
   * composer, and false marks it as not tracked.
   */
  @NotNull
  private static Function2<Composer, Integer, Unit> lambda$1371583822 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1371583822, false, new Function2<Composer, Integer, Unit>() {
    @Composable
    @ComposableTarget(
        applier = "androidx.compose.ui.UiComposable"
    )
    public final Unit invoke(Composer $composer, Integer $changed) {
      // Runs only when the composer allows it: ($changed & 3) != 2 reports that the caller's state
      // may differ, and $changed & 1 passes the force flag. For example, $changed = 2 makes both
      // false, so the composer may skip.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
        // Trace start and trace end sit behind the same check, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1371583822, $changed, -1, "com.cysanex.fid.android.presentation.ui.brand_page.segments.ComposableSingletons$PlpBrandPageKt.lambda$1371583822.<anonymous> (PlpBrandPage.kt:35)");
        }
        // Passes null with a default mask of 1, so PlpBrandPage uses the default value for its
        // first parameter; the changed flags of 0 assume nothing about stability.
        PlpBrandPageKt.PlpBrandPage(null, $composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      } else {
        // A skipped run must still close the group the composer opened for this lambda, or the
        // slot table would fall out of step.
        $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  });

  @NotNull
  private static Function2<Composer, Integer, Unit> lambda$611846753 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(611846753, false, new Function2<Composer, Integer, Unit>() {
    @Composable
    public final Unit invoke(Composer $composer, Integer $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(611846753, $changed, -1, "com.cysanex.fid.android.presentation.ui.brand_page.segments.ComposableSingletons$PlpBrandPageKt.lambda$611846753.<anonymous> (PlpBrandPage.kt:36)");
        }
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      } else {
        $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  });

  @NotNull
  private static Function2<Composer, Integer, Unit> lambda$680437585 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(680437585, false, new Function2<Composer, Integer, Unit>() {
    @Composable
    public final Unit invoke(Composer $composer, Integer $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(680437585, $changed, -1, "com.cysanex.fid.android.presentation.ui.brand_page.segments.ComposableSingletons$PlpBrandPageKt.lambda$680437585.<anonymous> (PlpBrandPage.kt:37)");
        }
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      } else {
        $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  });

  /**
   * Returns the same shared instance on every call, so callers receive an identical object across
   * recompositions.
   */
  @NotNull
  public final Function2<Composer, Integer, Unit> getLambda$1371583822$app_pkgProdRelease() {
    return lambda$1371583822;
  }

  @NotNull
  public final Function2<Composer, Integer, Unit> getLambda$611846753$app_pkgProdRelease() {
    return lambda$611846753;
  }

  @NotNull
  public final Function2<Composer, Integer, Unit> getLambda$680437585$app_pkgProdRelease() {
    return lambda$680437585;
  }
}
