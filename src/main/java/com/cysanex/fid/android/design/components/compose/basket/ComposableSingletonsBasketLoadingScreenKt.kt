/*
 * Holds the lambdas that draw the basket loading screen: a header of shimmer blocks, a column of
 * product card placeholders, an empty slot and a preview. Each is stored as a val, so the same
 * lambda instance is reused wherever it is passed.
 */
package com.cysanex.fid.android.design.components.compose.basket

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.BasketProductCardSBaseComponentLoading
import com.cysanex.fid.android.design.theme.ColorPalette

/**
 * Shared composable lambdas used by the basket loading screen.
 */
object ComposableSingletonsBasketLoadingScreenKt {
	/**
	 * Draws nothing; it can fill a composable slot that should render no content.
	 */
	val emptyContent: @Composable () -> Unit = {}

	// Shimmer placeholders for the header: two blocks side by side above a full-width block
	val headerLoading: @Composable () -> Unit = {
		val verticalPadding = 8.dp
		val horizontalPadding = 16.dp

		Column {
			// Top padding reuses the 16dp horizontal value rather than the 8dp vertical one.
			Row(
				modifier = Modifier
					.padding(horizontal = horizontalPadding)
					.padding(top = horizontalPadding)
			) {
				// Both blocks take weight 1f, so they share the row's width and are each 2 × 16dp
				// = 32dp tall.
				Spacer(
					modifier = dsShimmer(
						Modifier
							.weight(1f)
							.height(2 * horizontalPadding),
						isVisible = true,
						shape = RoundedCornerShape(4.dp),
						color = Color(0xFFFFE1E1)
					)
				)

				// The 8dp start padding sits inside this block's modifier and separates it from
				// the first block.
				Spacer(
					modifier = dsShimmer(
						Modifier
							.padding(start = verticalPadding)
							.weight(1f)
							.height(2 * horizontalPadding),
						isVisible = true,
						shape = RoundedCornerShape(4.dp),
						color = ColorPalette.loadingPlaceholderSecondary
					)
				)
			}

			// The 8dp padding on every side comes before fillMaxWidth, so the 48dp-tall block
			// fills the width left inside that inset.
			Spacer(
				modifier = dsShimmer(
					Modifier
						.padding(verticalPadding)
						.fillMaxWidth()
						.height(48.dp),
					isVisible = true,
					shape = RoundedCornerShape(4.dp),
					color = ColorPalette.loadingPlaceholder
				)
			)
		}
	}

	/**
	 * The caller's padding is applied to the whole column before the 16dp gap.
	 */
	val contentLoading: @Composable (PaddingValues) -> Unit = { paddingValues ->
		Column(modifier = Modifier
			.fillMaxSize()
			.padding(paddingValues)) {
			Spacer(modifier = Modifier.height(16.dp))

			repeat(3) {
				BasketProductCardSBaseComponentLoading()
			}
		}
	}

	/**
	 * Renders BasketLoadingScreen with its default arguments.
	 */
	val loadingScreenPreview: @Composable () -> Unit = {
		BasketLoadingScreen()
	}
}
