/*
 * Provides one cached composable lambda that renders RecipeInfo with fixed French sample values:
 * 10 min, 15 min and the text Facile. The lambda decides through the composer whether to run or
 * skip, brackets the rendering with trace events only while a trace is in progress, and is reached
 * through its getter.
 */
package com.cysanex.fid.android.shared.presentation.composables.recipe;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$RecipeInfoKt {
	@NotNull
	public static final ComposableSingletons$RecipeInfoKt INSTANCE = new ComposableSingletons$RecipeInfoKt();
	@NotNull
	private static Function2<Composer, Integer, Unit> lambda$_1450920518 = (Function2)ComposableLambdaKt.composableLambdaInstance(-1450920518, false,
			(Function2)(new Function2<Composer, Integer, Unit>() {
				@Composable
				@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
				public final Unit invoke(Composer composer, Integer changed) {
					if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventStart(-1450920518, changed, -1, "com.cysanex.fid.android.shared.presentation.composables.recipe.ComposableSingletons$RecipeInfoKt.lambda$-1450920518.<anonymous> (RecipeInfo.kt:64)");
						}

						RecipeInfoKt.RecipeInfo(null, "10 min", "15 min", "Facile", composer, 3504, 1);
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
	public final Function2<Composer, Integer, Unit> getLambda$_1450920518$shared_pkgProdRelease() {
		return lambda$_1450920518;
	}
}
