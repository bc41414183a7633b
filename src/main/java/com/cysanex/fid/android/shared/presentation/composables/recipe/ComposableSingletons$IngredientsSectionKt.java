/*
 * Holds one composable lambda, created once in a static field and returned by its getter, that
 * renders IngredientsSection with fixed sample data. The first list holds an aubergine and
 * tomatoes, both with the last flag false. A courgette whose flag is true is passed as the third
 * argument. The lambda asks the composer whether to run or skip, and wraps the call in trace
 * events while tracing is active.
 */
package com.cysanex.fid.android.shared.presentation.composables.recipe;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.cysanex.fid.android.domain.models.shopperagent.Ingredient;

import kotlin.Unit;
import kotlin.collections.f0_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$IngredientsSectionKt {
	@NotNull
	public static final ComposableSingletons$IngredientsSectionKt INSTANCE = new ComposableSingletons$IngredientsSectionKt();
	@NotNull
	private static Function2<Composer, Integer, Unit> lambda$_1912188692 = (Function2)ComposableLambdaKt.composableLambdaInstance(-1912188692, false,
			(Function2)(new Function2<Composer, Integer, Unit>() {
				@Composable
				@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
				public final Unit invoke(Composer composer, Integer changed) {
					// With changed = 2 the two low bits equal 2, so the composer may skip to the
					// group end. With changed = 0 the test is true and the section is rendered.
					if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
						if (ComposerKt.isTraceInProgress()) {
							// The trace key matches the one given to composableLambdaInstance, so
							// trace events line up with this lambda.
							ComposerKt.traceEventStart(-1912188692, changed, -1, "com.cysanex.fid.android.shared.presentation.composables.recipe.ComposableSingletons$IngredientsSectionKt.lambda$-1912188692.<anonymous> (IngredientsSection.kt:81)");
						}

						IngredientsSectionKt.IngredientsSection_ww6aTOc(null, CollectionsKt.listOf(new Ingredient[]{new Ingredient("Aubergine", 1.0, "kilos", false), new Ingredient("Tomates", 3.0, "gr", false)}), f0_2.l(new Ingredient("Courgette", 1.0, "piece", true)), 0L, composer, 0, 9);
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventEnd();
						}
					} else {
						composer.skipToGroupEnd();
					}

					return Unit.INSTANCE;
				}
			}));

	@NotNull
	public final Function2<Composer, Integer, Unit> getLambda$_1912188692$shared_pkgProdRelease() {
		return lambda$_1912188692;
	}
}
