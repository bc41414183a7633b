/*
 * Shows a white full-screen scaffold with one 200 by 300 dp carousel centered near the top, fed
 * from two image URL lists declared at file level. Tapping an image starts a coroutine that puts a
 * snackbar naming the tapped index on the scaffold's snackbar host. The scaffold state and
 * coroutine scope are remembered, so recompositions keep using the same snackbar host and scope.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.CarouselComponent
import kotlinx.coroutines.launch

/**
 * Both lists hold three entries in the same order with the same picture ids, differing only in the
 * requested pixel size.
 */
private val smallImageUrls = listOf(
    "https://picsum.photos/id/237/200/300",
    "https://picsum.photos/id/236/200/300",
    "https://picsum.photos/id/235/200/300",
)

private val largeImageUrls = listOf(
    "https://picsum.photos/id/237/300/450",
    "https://picsum.photos/id/236/300/450",
    "https://picsum.photos/id/235/300/450",
)

@Composable
fun CarouselDemo() {
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        scaffoldState = scaffoldState
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The trailing lambda receives the tapped image's index and uses it only to build the
            // snackbar text.
            CarouselComponent(
                modifier = Modifier.size(200.dp, 300.dp),
                smallImageUrls = smallImageUrls,
                largeImageUrls = largeImageUrls
            ) { imageIndex ->
                scope.launch {
                    // Dismissing the showing snackbar first lets a new tap's message appear at
                    // once instead of waiting behind it. showSnackbar suspends until that snackbar
                    // is dismissed or times out, so it has to run inside the launched coroutine.
                    scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
                    scaffoldState.snackbarHostState.showSnackbar(
                        "Image $imageIndex clicked"
                    )
                }
            }
        }
    }
}
