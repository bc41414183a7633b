/*
 * Holds one static composable lambda that shows SectionTitle with the heading Ingrédients and the
 * list drawable from the shared module's resources. On each invocation it draws the title only
 * when the composer does not skip, emitting trace start and end events around it while tracing is
 * active. The getter hands out the same lambda instance every time.
 */
package com.cysanex.fid.android.shared.presentation.composables.recipe;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.cysanex.fid.android.shared.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$SectionTitleKt {
	@NotNull
	public static final ComposableSingletons$SectionTitleKt INSTANCE = new ComposableSingletons$SectionTitleKt();
	@NotNull
	private static Function2<Composer, Integer, Unit> lambda$_1999547956 = (Function2)ComposableLambdaKt.composableLambdaInstance(-1999547956, false,
			(Function2)(new Function2<Composer, Integer, Unit>() {
				@Composable
				@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
				public final Unit invoke(Composer composer, Integer changed) {
					// For example, changed = 6 gives 6 & 3 = 2, which lets the composer skip to
					// the group end. Changed = 4 gives 0, and the title is drawn.
					if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventStart(-1999547956, changed, -1, "com.cysanex.fid.android.shared.presentation.composables.recipe.ComposableSingletons$SectionTitleKt.lambda$-1999547956.<anonymous> (SectionTitle.kt:38)");
						}

						SectionTitleKt.SectionTitle("Ingrédients", R.drawable.ic_list, composer, 6);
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
	public final Function2<Composer, Integer, Unit> getLambda$_1999547956$shared_pkgProdRelease() {
		return lambda$_1999547956;
	}
}
