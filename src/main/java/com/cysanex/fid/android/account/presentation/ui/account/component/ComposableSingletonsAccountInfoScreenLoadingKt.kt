/*
 * Provides two composable lambdas for the account info loading state. The first takes content
 * padding and fills the screen with a column of shimmering placeholder blocks. The second takes no
 * parameters and only calls AccountInfoScreenLoading. Each is built once through
 * composableLambdaInstance with a fixed key and tracked = false, and is held as a val of this
 * object.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.ColorPalette

@Suppress("ObjectPropertyName")
@OptIn(ComposeCompilerApi::class)
object ComposableSingletonsAccountInfoScreenLoadingKt {
    // Loading placeholder: five shimmering blocks separated by spacers
    val `lambda-1` = composableLambdaInstance(
        key = 731848349,
        tracked = false,
        block = @Composable { paddingValues: PaddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
            ) {
                // The background is set before the padding, so color31 also fills the 16 dp side
                // and 24 dp top and bottom insets around the blocks.
                Column(
                    modifier = Modifier
                        .background(ColorPalette.color31)
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // Each of the five passes adds one block and one gap, so the list ends with a
                    // gap after the last block.
                    repeat(5) {
                        Spacer(
                            Modifier
                                .fillMaxWidth()
                                .height(100.dp)
                                .dsShimmer(
                                    isVisible = true,
                                )
                        )

                        // Padding of 16 dp on each side of an empty Spacer makes it 32 dp tall, so
                        // each pass is 132 dp and all five are 660 dp, inside a column with no
                        // scroll modifier.
                        Spacer(modifier = Modifier.padding(16.dp))
                    }
                }
            }
        },
    )

    val `lambda-2` = composableLambdaInstance(
        key = -644703768,
        tracked = false,
        block = @Composable {
            AccountInfoScreenLoading()
        },
    )
}
