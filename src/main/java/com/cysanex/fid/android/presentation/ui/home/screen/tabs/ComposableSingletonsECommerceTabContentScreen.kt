/*
 * Holds the e-commerce tab's two lazy-list item lambdas, each built once by
 * composableLambdaInstance under a fixed integer key and ignoring its LazyItemScope receiver. The
 * cast adds the Composer and change-flag Int that a composable lambda takes at runtime.
 */
package com.cysanex.fid.android.presentation.ui.home.screen.tabs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.cysanex.fid.android.presentation.ui.home.services.ActiveServiceLoadingComponent

// List items of the e-commerce tab that capture nothing, created once and shared.
@Suppress("UNCHECKED_CAST", "ObjectPropertyName", "ClassName")
internal object `ComposableSingletons$ECommerceTabContentScreenKt` {

	/**
	 * Both items have the same Function3 shape, so either can fill any lazy item slot.
	 */
	val `lambda$-527605732`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
		-527605732, false, @Composable { _: LazyItemScope ->
			ActiveServiceLoadingComponent()
		}
	) as Function3<LazyItemScope, Composer, Int, Unit>

	val `lambda$-117375419`: Function3<LazyItemScope, Composer, Int, Unit> =
		composableLambdaInstance(-117375419, false, @Composable { _: LazyItemScope ->
			AlcoholLegalInformationComponent()
		}) as Function3<LazyItemScope, Composer, Int, Unit>
}
