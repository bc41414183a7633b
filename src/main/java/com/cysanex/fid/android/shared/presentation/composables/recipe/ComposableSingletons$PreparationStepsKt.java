/*
 * Keeps one composable lambda, built once in a static field and returned by its getter, that draws
 * PreparationSteps for a fixed French recipe with steps numbered 1 and 2. When invoked, the lambda
 * checks with the composer whether it may skip. If it runs, it emits trace start and end events
 * around the call while tracing is on; otherwise it skips to the end of its group.
 */
package com.cysanex.fid.android.shared.presentation.composables.recipe;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.cysanex.fid.android.domain.models.shopperagent.PreparationStep;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$PreparationStepsKt {
	@NotNull
	public static final ComposableSingletons$PreparationStepsKt INSTANCE = new ComposableSingletons$PreparationStepsKt();
	@NotNull
	private static Function2<Composer, Integer, Unit> lambda$_68899246 = (Function2)ComposableLambdaKt.composableLambdaInstance(-68899246, false,
			(Function2)(new Function2<Composer, Integer, Unit>() {
				@Composable
				@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
				public final Unit invoke(Composer composer, Integer changed) {
					// Only changed values whose two low bits are 2, for example 2 or 6, let the
					// composer skip. Values such as 0, 1 or 3 make the body run.
					if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventStart(-68899246, changed, -1, "com.cysanex.fid.android.shared.presentation.composables.recipe.ComposableSingletons$PreparationStepsKt.lambda$-68899246.<anonymous> (PreparationSteps.kt:49)");
						}

						PreparationStepsKt.PreparationSteps(null, CollectionsKt.listOf(new PreparationStep[]{new PreparationStep(1, "Lavez et coupez les légumes."), new PreparationStep(2, "Faites cuire les légumes à la poêle.")}), composer, 0, 1);
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventEnd();
						}
					} else {
						// Skipping moves the composer past this lambda's recorded group instead of
						// drawing the steps again.
						composer.skipToGroupEnd();
					}

					return Unit.INSTANCE;
				}
			}));

	@NotNull
	public final Function2<Composer, Integer, Unit> getLambda$_68899246$shared_pkgProdRelease() {
		return lambda$_68899246;
	}
}
