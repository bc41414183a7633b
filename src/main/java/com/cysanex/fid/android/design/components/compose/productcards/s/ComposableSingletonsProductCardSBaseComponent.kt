package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.skydoves.landscapist.glide.GlideImageState

/**
 * Composable singletons for [ProductCardSBaseComponent] slot lambdas and render functions.
 */
internal val lambda1: @Composable BoxScope.() -> Unit = renderContent

internal val lambda2: @Composable ColumnScope.() -> Unit = renderButton

internal val lambda3: @Composable ColumnScope.() -> Unit = renderLabel

internal val lambda4: @Composable ColumnScope.() -> Unit = renderPrice

/**
 * Shares renderButton with lambda2, so changing that function changes both slots.
 */
internal val lambda5: @Composable ColumnScope.() -> Unit = renderButton

internal val lambda6: @Composable BoxScope.() -> Unit = renderAddToCartOverlay

internal val lambda7: @Composable BoxScope.() -> Unit = renderEmpty

internal val lambda8: @Composable ColumnScope.() -> Unit = renderEmptySlot

/**
 * Shares renderEmpty with lambda7.
 */
internal val lambda9: @Composable BoxScope.() -> Unit = renderEmpty

internal val lambda10: @Composable ColumnScope.() -> Unit = renderDetails

internal val lambda11: @Composable ColumnScope.() -> Unit = renderFooter

/**
 * The only lambda taking an GlideImageState.Failure argument as well as a receiver.
 */
internal val lambda12: @Composable BoxScope.(GlideImageState.Failure) -> Unit = renderImagePlaceholder

/**
 * Has no receiver, so callers need no BoxScope or ColumnScope scope.
 */
internal val lambda13: @Composable () -> Unit = renderSpacer

internal val lambda14: @Composable ColumnScope.() -> Unit = renderPriceXs
