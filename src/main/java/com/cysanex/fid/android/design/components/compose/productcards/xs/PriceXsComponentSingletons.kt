/*
 * Holds six composable contents that render PriceXsComponent with the same prices and dark theme,
 * varying promoType over PROMO, RD and null.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.offer.PromoType

internal object PriceXsComponentSingletons {
	val previewContent1: @Composable () -> Unit = {
		PriceXsComponent(
			price = "37.95\u20AC",
			previousPrice = "39.90\u20AC",
			promoType = PromoType.PROMO,
			applyDarkTheme = true
		)
	}
	/**
	 * Each even-numbered field reuses the preceding lambda as Surface content, so the two variants
	 * stay identical apart from the Surface wrapper.
	 */
	val previewContent2: @Composable () -> Unit = {
		Surface(content = previewContent1)
	}
	val previewContent3: @Composable () -> Unit = {
		PriceXsComponent(
			price = "37.95\u20AC",
			previousPrice = "39.90\u20AC",
			promoType = PromoType.RD,
			applyDarkTheme = true
		)
	}
	val previewContent4: @Composable () -> Unit = {
		Surface(content = previewContent3)
	}
	/**
	 * With a null promoType, the component is drawn with no promotion type.
	 */
	val previewContent5: @Composable () -> Unit = {
		PriceXsComponent(
			price = "37.95\u20AC",
			previousPrice = "39.90\u20AC",
			promoType = null,
			applyDarkTheme = true
		)
	}
	val previewContent6: @Composable () -> Unit = {
		Surface(content = previewContent5)
	}
}
