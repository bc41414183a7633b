/*
 * Keeps composable lambdas in static fields of one object, so each is created once and shared
 * across compositions. lambda4 to lambda7 each draw one department row, and the first three are
 * followed by a divider. lambda8 lays these rows out in a LazyColumn. Because lambda8 reads the
 * fields when its list content runs, reassigning any field changes what later compositions show.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.skydoves.landscapist.glide.GlideImageState

internal object DepartmentItemComposableSingletons {
    /**
     * Shaped as a Glide image failure slot: it runs inside a BoxScope and receives the Failure
     * state.
     */
    @JvmField
    var lambda1: @Composable BoxScope.(GlideImageState.Failure) -> Unit = DepartmentItemLambda1

    @JvmField
    var lambda2: @Composable () -> Unit = DepartmentItemLambda2

    @JvmField
    var lambda3: @Composable () -> Unit = DepartmentItemLambda3

    /**
     * lambda4, lambda5 and lambda6 have identical bodies, and each divider gets 4 dp of padding
     * above and below.
     */
    @JvmField
    var lambda4: @Composable LazyItemScope.() -> Unit = {
        DepartmentItemComponent(name = "Bio et Ecologie", imageUrl = "")
        HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp), color = ColorPalette.dividerColor)
    }

    @JvmField
    var lambda5: @Composable LazyItemScope.() -> Unit = {
        DepartmentItemComponent(name = "Bio et Ecologie", imageUrl = "")
        HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp), color = ColorPalette.dividerColor)
    }

    @JvmField
    var lambda6: @Composable LazyItemScope.() -> Unit = {
        DepartmentItemComponent(name = "Bio et Ecologie", imageUrl = "")
        HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp), color = ColorPalette.dividerColor)
    }

    // Last item of the sample list, without a divider below it
    @JvmField
    var lambda7: @Composable LazyItemScope.() -> Unit = {
        DepartmentItemComponent(name = "Bio et Ecologie", imageUrl = "")
    }

    // Sample list built from the four items above
    @JvmField
    var lambda8: @Composable () -> Unit = {
        LazyColumn(modifier = Modifier.padding(horizontal = 16.dp)) {
            // Four item calls give four rows in this order, with dividers only between them.
            item(content = lambda4)
            item(content = lambda5)
            item(content = lambda6)
            item(content = lambda7)
        }
    }
}
