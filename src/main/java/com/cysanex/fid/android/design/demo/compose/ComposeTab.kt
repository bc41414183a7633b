package com.cysanex.fid.android.design.demo.compose

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.demo.compose.components.AddToCartDemo
import com.cysanex.fid.android.design.demo.compose.components.BannerDemo
import com.cysanex.fid.android.design.demo.compose.components.ButtonDemo
import com.cysanex.fid.android.design.demo.compose.components.CarouselDemo
import com.cysanex.fid.android.design.demo.compose.components.CodeInputDemo
import com.cysanex.fid.android.design.demo.compose.components.ExpandableButtonDemo
import com.cysanex.fid.android.design.demo.compose.components.LabelComponent
import com.cysanex.fid.android.design.demo.compose.components.LabelTextDemo
import com.cysanex.fid.android.design.demo.compose.components.MemoListInputDemo
import com.cysanex.fid.android.design.demo.compose.components.PriceDemo
import com.cysanex.fid.android.design.demo.compose.components.SearchBarDemo
import com.cysanex.fid.android.design.demo.compose.components.ServiceSetDemo
import unnamed.DialogDemo

/**
 * Renders nothing, for when a composable slot has to be filled but there is no demo to show.
 */
val emptyContent: @Composable () -> Unit = {}

/**
 * Each demo is held in a top-level val, so its lambda is created once and the same instance is
 * returned on every read. Call sites never build a new lambda per use, and every caller passing a
 * given demo passes the same reference.
 */
val dialogDemo: @Composable () -> Unit = { DialogDemo() }

val codeInputDemo: @Composable () -> Unit = { CodeInputDemo() }

val labelTextDemo: @Composable () -> Unit = { LabelTextDemo() }

val searchBarDemo: @Composable () -> Unit = { SearchBarDemo() }

val memoListInputDemo: @Composable () -> Unit = { MemoListInputDemo() }

val bannerDemo: @Composable () -> Unit = { BannerDemo() }

val buttonDemo: @Composable () -> Unit = { ButtonDemo() }

val carouselDemo: @Composable () -> Unit = { CarouselDemo() }

val priceDemo: @Composable () -> Unit = { PriceDemo() }

val labelComponentDemo: @Composable () -> Unit = { LabelComponent() }

val serviceSetDemo: @Composable () -> Unit = { ServiceSetDemo() }

val addToCartDemo: @Composable () -> Unit = { AddToCartDemo() }

val expandableButtonDemo: @Composable () -> Unit = { ExpandableButtonDemo() }
