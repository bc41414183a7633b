/*
 * Keeps two header lambdas with a RowScope receiver, so basketMixingHeader runs inside a Row. They
 * pass a short label and a long label, each with a different promo type and the same 99.9
 * threshold.
 */
package com.cysanex.fid.android.design.components.compose.basket

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.offer.PromoType

/**
 * Shared composable lambdas used by the basket mixing header previews.
 */
object ComposableSingletonsBasketMixingHeaderKt {
	val shortLabelHeader: @Composable RowScope.() -> Unit = {
		basketMixingHeader(label = "3 achetés = 1 offert",
						   threshold = 99.9,
						   type = PromoType.RI,
						   expirationDate = "")
	}

	val longLabelHeader: @Composable RowScope.() -> Unit = {
		basketMixingHeader(label = "long long long long long promo",
						   threshold = 99.9,
						   type = PromoType.RD,
						   expirationDate = "")
	}
}
