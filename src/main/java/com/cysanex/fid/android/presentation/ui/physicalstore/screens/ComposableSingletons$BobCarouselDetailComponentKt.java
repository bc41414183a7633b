/*
 * Holds one cached composable lambda that renders BobCarouselDetailComponent with a hard-coded
 * sample entity. The lambda is created once when the class loads and is exposed through a getter.
 * Its body only runs when the composer decides to execute, and it is bracketed by trace events
 * when tracing is on.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.screens;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.cysanex.fid.android.cms.presentation.models.BobCarouselItemDetailEntity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$BobCarouselDetailComponentKt {
    @NotNull
    public static final ComposableSingletons$BobCarouselDetailComponentKt INSTANCE = new ComposableSingletons$BobCarouselDetailComponentKt();

    /**
     * Built once in static initialisation with the same key that the body uses for tracing, so
     * every caller shares one lambda instance.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> _lambda$_1978814950 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1978814950, false, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> lambda__1978814950$lambda$0($composer, (int) $changed));

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit lambda__1978814950$lambda$0(Composer $composer, int $changed) {
        // The low two bits of $changed drive the skip test. With $changed = 2, (2 & 3) == 2 passes
        // false, so the composer may skip to the group end; with $changed = 0 it passes true and
        // the body runs.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1978814950, $changed, -1, "com.cysanex.fid.android.presentation.ui.physicalstore.screens.ComposableSingletons$BobCarouselDetailComponentKt.lambda$-1978814950.<anonymous> (BobCarouselDetailComponent.kt:145)");
            }
            // Sample data: title, description, three placeholder image URL strings, a long author
            // name, and a French footnote text whose two notes are split by a line break.
            BobCarouselItemDetailEntity entity = new BobCarouselItemDetailEntity("Title", "Description", CollectionsKt.listOf(new String[]{"https://via.placeholder.com/150", "https://via.placeholder.com/151", "https://via.placeholder.com/152"}), "Very Long Author Name", "*Dans la limite de 16€ d’achat\n** Valable uniquement sur lorem ipsum dolor sit amet meta ipsum dolor mentions légales");
            // Passes 0 as the change flags to the component.
            BobCarouselDetailComponentKt.BobCarouselDetailComponent(entity, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Taken when the composer chooses not to execute; it jumps past this group and leaves
            // the last rendered output as it was.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1978814950$app_pkgProdRelease() {
        return _lambda$_1978814950;
    }
}
