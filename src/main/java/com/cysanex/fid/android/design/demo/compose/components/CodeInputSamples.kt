package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The seven rows of CodeInputDemo, in its order: the default, unsecured-password and disabled rows
 * (CodeInputDemoLambda1..3), then the prefilled, information, helper-link and five-field rows
 * (CodeInputDemoItem4..7).
 */
@Composable
fun LazyItemScope.CodeInputSample1() = CodeInputDemoLambda1.lambda(this)

@Composable
fun LazyItemScope.CodeInputSample2() = CodeInputDemoLambda2.lambda(this)

@Composable
fun LazyItemScope.CodeInputSample3() = CodeInputDemoLambda3.lambda(this)

@Composable
fun LazyItemScope.CodeInputSample4() = CodeInputDemoItem4(this)

@Composable
fun LazyItemScope.CodeInputSample5() = CodeInputDemoItem5(this)

@Composable
fun LazyItemScope.CodeInputSample6() = CodeInputDemoItem6(this)

@Composable
fun LazyItemScope.CodeInputSample7() = CodeInputDemoItem7(this)
