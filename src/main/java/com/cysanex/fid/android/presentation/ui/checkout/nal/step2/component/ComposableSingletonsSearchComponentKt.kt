/*
 * Holds two composable lambdas: one shows the localized done string as Text, the other hosts a
 * SearchComponent backed by its own remembered text state.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R

object ComposableSingletonsSearchComponentKt {

    val lambda1: @Composable () -> Unit = {
        Text(stringResource(R.string.done))
    }

    val lambda2: @Composable () -> Unit = {
        var text by remember { mutableStateOf("") }
        SearchComponent(text, { text = it }, { text = "" }, {})
    }
}
