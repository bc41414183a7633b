/*
 * Holds one lambda, built once when the class loads, that renders CodeInstructionInfoComponent
 * with its default arguments. Callers reuse this single instance instead of creating a new lambda
 * on each composition.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$CodeInstructionInfoComponentKt {
   @NotNull
   public static final ComposableSingletons$CodeInstructionInfoComponentKt INSTANCE = new ComposableSingletons$CodeInstructionInfoComponentKt();
   @NotNull
   private static Function2<Composer, Integer, Unit> _lambda$_650400923 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-650400923,
         false, (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda__650400923$lambda$0(composer, (int) changed));

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda$_650400923$app_pkgProdRelease() {
      return _lambda$_650400923;
   }

   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   private static final Unit lambda__650400923$lambda$0(Composer composer, int changed) {
      // The low two bits of changed report parameter state. With changed = 0 the first argument is
      // true and the body runs. With changed = 2 it is false, and when the composer skips,
      // skipToGroupEnd keeps the earlier output.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // Trace events are only recorded while tracing is active, and the start and end calls
         // must stay paired.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-650400923, changed, -1, "com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.components.ComposableSingletons$CodeInstructionInfoComponentKt.lambda$-650400923.<anonymous> (CodeInstructionInfoComponent.kt:85)");
         }

         // The default mask 1 tells the callee to use its default for the first parameter, so the
         // null passed there is replaced.
         CodeInstructionInfoComponentKt.CodeInstructionInfoComponent(null, composer, 0, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
