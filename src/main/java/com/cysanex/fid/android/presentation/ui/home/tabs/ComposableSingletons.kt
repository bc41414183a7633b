/*
 * Keeps three composable item lambdas as fields of nested singleton objects, so each lambda is
 * created once and the same instance is reused every time it is read instead of being rebuilt.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.presentation.ui.home.services.activeServiceLoadingComponent

object ComposableSingletons {
	// Shared item contents of the e-commerce tab's lazy list
	object ECommerceTabContentStatefulKt {
		val lambda1: @Composable LazyItemScope.() -> Unit = {
			PreviewPaymentInfoComponent()
		}

		val lambda2: @Composable LazyItemScope.() -> Unit = {
			PreviewOrderStatusBlock()
		}

		/**
		 * Unlike the two preview lambdas above, this one shows the loading component imported from
		 * the services package.
		 */
		val lambda3: @Composable LazyItemScope.() -> Unit = {
			activeServiceLoadingComponent()
		}
	}
}
