/*
 * Holds one shared composable lambda that draws OrdersOfflineDetailsProductItem with a fixed
 * sample OrdersOfflineDetailsProductModel. The lambda is built once during static initialization
 * through composableLambdaInstance, and the getter hands it out, so every caller gets the same
 * instance. When a Composer invokes it, it either draws the item, with optional trace events
 * around it, or skips its group.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsProductModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$OrdersOfflineDetailsProductItemKt {

    /**
     * Single shared instance; the class has no instance state, and the lambda lives in a static
     * field.
     */
    @NotNull
    public static final ComposableSingletons$OrdersOfflineDetailsProductItemKt INSTANCE = new ComposableSingletons$OrdersOfflineDetailsProductItemKt();

    // Preview content for OrdersOfflineDetailsProductItem
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$244549592 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(244549592, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer num) {
            // Boxed entry point from Function2: it unboxes the Integer and delegates to the int
            // overload, so a null num would throw NullPointerException here.
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(Composer composer, int changed) {
            // The first argument is false only when the low two bits of changed equal 2, so
            // changed = 2 gives false while changed = 0 gives true; when shouldExecute returns
            // false, control goes to skipToGroupEnd below.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Trace start and end are both gated on isTraceInProgress, so a run with no trace
                // active makes no trace calls; the string names the source location shown in
                // traces.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(244549592, changed, -1, "com.cysanex.fid.android.presentation.ui.orders.online.components.ComposableSingletons$OrdersOfflineDetailsProductItemKt.lambda$244549592.<anonymous> (OrdersOfflineDetailsProductItem.kt:164)");
                }
                // Draws the item with fixed sample text and numbers; the 0 after the composer is
                // the changed mask handed to the callee.
                OrdersOfflineDetailsProductItemKt.OrdersOfflineDetailsProductItem(null, new OrdersOfflineDetailsProductModel("PRODUCT TITLE MIN", "160,37€", "4,32€/KG", 3.1d, "0,80", -1, "KG"), false, composer, 0, 5);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            // Reached only when shouldExecute returned false; the previously composed content for
            // this group is kept.
            composer.skipToGroupEnd();
        }
    });

    /**
     * Returns the same static lambda on every call.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$244549592$app_pkgProdRelease() {
        return lambda$244549592;
    }

}
