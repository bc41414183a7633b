/*
 * Holds one reusable composable lambda that builds a complete OrdersOfflineDetailsModel from
 * literal products, payments, VAT lines, reward groups and stickers, wraps it in a Success view
 * state, and renders OrdersOfflineDetailsScreen with it. The model reaches the screen twice,
 * directly and inside the view state, as the same instance. The receipt callback ignores its
 * argument. Like the other lambdas, it runs only when the composer asks and traces itself while
 * tracing is on.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.cysanex.fid.android.presentation.ui.orders.offline.model.DownloadReceipt
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsModel
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsPaymentModel
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsProductModel
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsRewardGroupItemModel
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsRewardGroupModel
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsVATModel
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineDetailViewModel

import androidx.compose.ui.unit.Dp

internal object `ComposableSingletons$OrdersOfflineDetailsScreenKt` {
	internal val `lambda$-1171648385`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1171648385, false) { composer: Composer, changed: Int ->
		if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
			if (isTraceInProgress()) {
				traceEventStart(-1171648385, changed, -1, "com.cysanex.fid.android.presentation.ui.orders.offline.details.ComposableSingletons\$OrdersOfflineDetailsScreenKt.lambda\$-1171648385.<anonymous> (OrdersOfflineDetailsScreen.kt:124)")
			}
			// Prices are kept as preformatted strings, so the currency sign can sit on either
			// side, as in "3.99€" against "€2.50"; the model never parses them as numbers.
			val products = listOf(
				OrdersOfflineDetailsProductModel("Organic Bananas", "3.99€", "€1.99/kg", 2.0, "2.0 kg", 2, "kg"),
				OrdersOfflineDetailsProductModel("Fresh Milk 1L", "€2.50", "€2.50", 0.22, "1.0 L", 1, "L"),
				OrdersOfflineDetailsProductModel("Whole Wheat Bread", "€1.99", "€1.99", 0.2, "500g", 1, "g")
			)

			val payments = listOf(
				OrdersOfflineDetailsPaymentModel("04", "Credit Card", 40.99),
				OrdersOfflineDetailsPaymentModel("CARD", "Espece", 5.99)
			)

			val vat = listOf(
				OrdersOfflineDetailsVATModel("20%", 7.67, 45.99),
			)

			val rewardItems = listOf(
				OrdersOfflineDetailsRewardGroupItemModel("150G PARMESAN BIO", 98.00),
			)

			val rewardGroup = listOf(
				OrdersOfflineDetailsRewardGroupModel("Avantage 15% Club PASS", rewardItems, 4.23),
			)

			val stickers = listOf(
				"sticker1",
				"sticker2"
			)

			// Arguments are positional, so their order must match the model's constructor; the
			// lists built above fill the seventh, eleventh, fourteenth, sixteenth and seventeenth
			// positions.
			val model = OrdersOfflineDetailsModel(
				"Milly La Foret",
				"123 Main Street, Paris 75001",
				"45.99€",
				"04/11/2025",
				"12:42",
				"https://example.com/receipt.pdf",
				products,
				"46.19€",
				.2,
				true,
				payments,
				"1234567890",
				2.3,
				vat,
				38.32,
				rewardGroup,
				stickers,
				"872-87-09",
			)

			val modifier = SizeKt.f(Modifier, 0.0f, 1, null)
			// The view state holds a Success state wrapping the same model built above, plus two
			// false Boolean values.
			val viewState = OrderOfflineDetailViewModel.ViewState(
				OrderOfflineDetailViewModel.OrderOfflineDetailState.Success(model),
				false,
				false,
			)

			// The receipt callback is remembered once and reused on recomposition
			var onRouteRequest = composer.rememberedValue()
			if (onRouteRequest === Composer.Empty) {
				// The callback accepts a DownloadReceipt and discards it, so the lambda itself
				// does nothing with a receipt request.
				onRouteRequest = { _: DownloadReceipt -> }
				composer.updateRememberedValue(onRouteRequest)
			}

			// The modifier comes from SizeKt.f applied to Modifier; it is passed with the model,
			// the view state, the remembered callback and zero padding.
			OrdersOfflineDetailsScreen(
				modifier,
				model,
				viewState,
				onRouteRequest as (DownloadReceipt) -> Unit,
				PaddingValues(Dp(0f)),
				composer,
				27654,
				0,
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	} as Function2<Composer, Int, Unit>
}
