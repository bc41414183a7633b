/*
 * Keeps composable lambdas in one object, so each is built once when the object initializes and
 * the same instance is handed out on every read.
 */
package com.cysanex.fid.android.design.components.compose

import binding.ViewBindingInflater
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Shared composable lambda instances used by EnergyLabel.kt; the Surface ones wrap the lambda declared just before them.
object ComposableSingletonsEnergyLabelKt {
    /**
     * Typed as ViewBindingInflater over RowScope, Composer and Int rather than as a plain
     * composable function type, so callers invoke it through that interface.
     */
    val rowContentLambda: ViewBindingInflater<RowScope, Composer, Int, Unit> = ComposableSingletonsEnergyLabelKt1
    val contentLambdaA: @Composable () -> Unit = ComposableSingletonsEnergyLabelKt12
    val surfaceLambdaA: @Composable () -> Unit = ComposableSingletonsEnergyLabelKt15
    val contentLambdaB: @Composable () -> Unit = ComposableSingletonsEnergyLabelKt16
    val surfaceLambdaB: @Composable () -> Unit = ComposableSingletonsEnergyLabelKt17
    val contentLambdaC: @Composable () -> Unit = ComposableSingletonsEnergyLabelKt18
    val surfaceLambdaC: @Composable () -> Unit = ComposableSingletonsEnergyLabelKt19
    val surfaceLambdaD: @Composable () -> Unit = ComposableSingletonsEnergyLabelKt20
    /**
     * This lambda reads surfaceLambdaD each time it runs, not when the object initializes, so the
     * order of the field declarations does not affect it.
     */
    val surfaceLambdaE: @Composable () -> Unit = { Surface(content = surfaceLambdaD) }
    val surfaceLambdaF: @Composable () -> Unit = ComposableSingletonsEnergyLabelKt2
    val surfaceLambdaG: @Composable () -> Unit = { Surface(content = surfaceLambdaF) }
    /**
     * Labels C, D and E each pass a one-letter grade to EnergyLabel, and the field on the next
     * line wraps each one in a Surface.
     */
    val textLambdaC: @Composable () -> Unit = { EnergyLabel("C") }
    val surfaceLambdaH: @Composable () -> Unit = { Surface(content = textLambdaC) }
    val textLambdaD: @Composable () -> Unit = { EnergyLabel("D") }
    val surfaceLambdaI: @Composable () -> Unit = { Surface(content = textLambdaD) }
    val textLambdaE: @Composable () -> Unit = { EnergyLabel("E") }
    val surfaceLambdaJ: @Composable () -> Unit = { Surface(content = textLambdaE) }
    val labelLambdaF: @Composable () -> Unit = ComposableSingletonsEnergyLabelKt10
    val surfaceLambdaK: @Composable () -> Unit = ComposableSingletonsEnergyLabelKt11
    val surfaceLambdaL: @Composable () -> Unit = ComposableSingletonsEnergyLabelKt13
    val labelLambdaG: @Composable () -> Unit = ComposableSingletonsEnergyLabelKt14
}
