/*
 * Draws the cash desk loading screen as a restartable composable that passes one shared lambda to
 * ScaffoldKt.f. A private preview shows content inside OneAppThemeM3. Both functions open a
 * restart group and run the body only when shouldExecute allows; otherwise they skip to the group
 * end. Each then closes the group and registers a lambda that calls the function again on
 * recomposition.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scancashdesk;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews;
import com.cysanex.fid.android.design.theme.m3.ThemeKt;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

public final class ScanlibCashDeskLoadingScreenKt {
   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public static final void ScanlibCashDeskLoadingScreen(@Nullable Composer $composer, int $changed) {
      Composer $composer2 = $composer.startRestartGroup(-143088194);
      // With no parameters, any nonzero $changed counts as a change. When it is zero, the composer
      // may skip the body and keep what was drawn before.
      if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
         // Trace events are emitted only while a trace is running, and each start here is matched
         // by the end below.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-143088194, $changed, -1, "com.cysanex.fid.android.scan.presentation.ui.scanlib.scancashdesk.ScanlibCashDeskLoadingScreen (ScanlibCashDeskLoadingScreen.kt:23)");
         }

         // Scaffold with every optional parameter left at its default (mask 511)
         ScaffoldKt.f(null, null, null, null, null, 0, 0L, 0L, null, ComposableSingletons$ScanlibCashDeskLoadingScreenKt.INSTANCE.getLambda$731100045$scan_pkgProdRelease(), $composer2, 805306368, 511);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      // The restart lambda is registered only when endRestartGroup returns a scope.
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         scope.updateScope((composer, force) -> {
            // Setting bit 0 with $changed | 1 makes $changed nonzero on re-invocation, so
            // shouldExecute runs the body instead of skipping it.
            ScanlibCashDeskLoadingScreenKt.ScanlibCashDeskLoadingScreen(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            return Unit.INSTANCE;
         });
      }

   }

   @DevicePreviews
   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   private static final void ScanlibCashDeskLoadingScreenPreview(Composer $composer, int $changed) {
      Composer $composer2 = $composer.startRestartGroup(-1756743526);
      if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1756743526, $changed, -1, "com.cysanex.fid.android.scan.presentation.ui.scanlib.scancashdesk.ScanlibCashDeskLoadingScreenPreview (ScanlibCashDeskLoadingScreen.kt:59)");
         }

         ThemeKt.OneAppThemeM3(ComposableSingletons$ScanlibCashDeskLoadingScreenKt.INSTANCE.getLambda$769556081$scan_pkgProdRelease(), $composer2, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         scope.updateScope((composer, force) -> {
            ScanlibCashDeskLoadingScreenKt.ScanlibCashDeskLoadingScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            return Unit.INSTANCE;
         });
      }

   }
}
