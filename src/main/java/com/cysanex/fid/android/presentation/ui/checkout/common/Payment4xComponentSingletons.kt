/*
 * Groups composable lambdas in one object so each is created once and the same instance is reused
 * on every access. Eight of them point at existing top-level lambdas, and the ninth builds a
 * padded, centred not-eligible layout.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object Payment4xComponentSingletons {
    /**
     * These eight fields alias existing top-level values, so they share those instances and create
     * no new ones.
     */
    val lambda1: @Composable () -> Unit = payment4xLambda1
    val lambda2: @Composable () -> Unit = payment4xLambda2
    val lambda3: @Composable () -> Unit = payment4xLambda3
    val lambda4: @Composable () -> Unit = payment4xLambda4
    val lambda5: @Composable () -> Unit = payment4xLambda5
    val lambda6: @Composable () -> Unit = payment4xLambda6
    val lambda7: @Composable () -> Unit = payment4xLambda7
    val lambda8: @Composable () -> Unit = payment4xLambda8
    /**
     * Pads the content by 16dp on all sides and centres it in the box, which gives the
     * not-eligible component a fixed inset.
     */
    val lambda9: @Composable () -> Unit = @Composable {
        Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.Center) {
            Payment4xNotEligibleComponent()
        }
    }
}
