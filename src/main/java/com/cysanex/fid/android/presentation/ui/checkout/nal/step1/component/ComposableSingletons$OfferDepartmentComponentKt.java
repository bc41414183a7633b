/*
 * Holds one cached composable lambda that draws OfferDepartmentComponent with fixed sample
 * arguments. The lambda is built once in a static field and exposed through a getter, so the same
 * object is handed out on every call. Its body calls offerDepartmentSample, which either draws the
 * component inside optional trace events or skips drawing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1.component;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$OfferDepartmentComponentKt {
   @NotNull
   public static final ComposableSingletons$OfferDepartmentComponentKt INSTANCE = new ComposableSingletons$OfferDepartmentComponentKt();
   /**
    * Built once when the class loads, and keyed by the same integer that offerDepartmentSample
    * passes to traceEventStart.
    */
   @NotNull
   private static Function2<Composer, Integer, Unit> lambda$1763386514 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1763386514, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> offerDepartmentSample(composer, changed));

   // Renders the offer department component with sample values
   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   private static final Unit offerDepartmentSample(Composer composer, int changed) {
      // The first argument is false only when the low two bits of changed equal 2, e.g. changed =
      // 6 gives 6 & 3 = 2; shouldExecute then decides whether the body runs.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // Start and end are each guarded by the same tracing check, so a started trace event is
         // closed in the same pass.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1763386514, changed, -1,
                  "com.cysanex.fid.android.presentation.ui.checkout.nal.step1.component.ComposableSingletons$OfferDepartmentComponentKt.lambda$1763386514.<anonymous> (OfferDepartmentComponent.kt:63)");
         }
         // The label and the value 80 are sample arguments; 54 is forwarded as the changed flags.
         OfferDepartmentComponentKt.OfferDepartmentComponent("Bio et \u00e9cologie", 80, composer, 54);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.C();
      }
      return Unit.INSTANCE;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda$1763386514$app_pkgProdRelease() {
      return lambda$1763386514;
   }
}
