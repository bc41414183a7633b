/*
 * Lists seven code input samples in a full-width lazy column, centered horizontally and spaced 16
 * dp apart, below a 20 dp spacer.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CodeInputDemo() {
    Spacer(Modifier.height(20.dp))

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each sample sits in its own item, so the lazy column composes only the samples that are
        // on screen.
        item { CodeInputSample1() }
        item { CodeInputSample2() }
        item { CodeInputSample3() }
        item { CodeInputSample4() }
        item { CodeInputSample5() }
        item { CodeInputSample6() }
        item { CodeInputSample7() }
    }
}
