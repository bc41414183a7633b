package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.BoxScope as h_2
import androidx.compose.foundation.layout.ColumnScope as l_2
import androidx.compose.runtime.Composable
import com.skydoves.landscapist.glide.GlideImageState as e_2

/**
 * Composable singletons for [ProductCardSBaseComponent] slot lambdas and render functions.
 */
internal val lambda1: @Composable h_2.() -> Unit = renderContent

internal val lambda2: @Composable l_2.() -> Unit = renderButton

internal val lambda3: @Composable l_2.() -> Unit = renderLabel

internal val lambda4: @Composable l_2.() -> Unit = renderPrice

/**
 * Shares renderButton with lambda2, so changing that function changes both slots.
 */
internal val lambda5: @Composable l_2.() -> Unit = renderButton

internal val lambda6: @Composable h_2.() -> Unit = renderAddToCartOverlay

internal val lambda7: @Composable h_2.() -> Unit = renderEmpty

internal val lambda8: @Composable l_2.() -> Unit = renderEmptySlot

/**
 * Shares renderEmpty with lambda7.
 */
internal val lambda9: @Composable h_2.() -> Unit = renderEmpty

internal val lambda10: @Composable l_2.() -> Unit = renderDetails

internal val lambda11: @Composable l_2.() -> Unit = renderFooter

/**
 * The only lambda taking an e_2.Failure argument as well as a receiver.
 */
internal val lambda12: @Composable h_2.(e_2.Failure) -> Unit = renderImagePlaceholder

/**
 * Has no receiver, so callers need no h_2 or l_2 scope.
 */
internal val lambda13: @Composable () -> Unit = renderSpacer

internal val lambda14: @Composable l_2.() -> Unit = renderPriceXs
