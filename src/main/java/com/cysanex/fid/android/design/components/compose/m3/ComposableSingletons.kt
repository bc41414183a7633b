/*
 * Holds fixed composable lambdas that render design components with sample arguments, with one
 * nested object per component. Each lambda is stored in a val, so it is built once when its object
 * is first used, and every later read returns that same instance. Some lambdas, such as lambda1F
 * and lambda10 to lambda12, only wrap another lambda of the same object in a Surface. They read
 * that lambda when they run, so the wrapper always draws the current inner content.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.DateRange
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.material.icons.twotone.KeyboardArrowDown
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletons {
    // Shared composable lambdas used by the component previews.
    object ListQuantityComponentKt {
        /**
         * The values 0 and 6 are passed by position after the named modifier, which Kotlin only
         * allows when modifier is the first parameter. Their order must therefore match
         * ListQuantityComponent's second and third parameters.
         */
        val lambda1: @Composable () -> Unit = {
            ListQuantityComponent(
                    modifier = Modifier.fillMaxWidth(),
                    0,
                    6,
                    quantity = 1
                )
        }
        val lambda1F: @Composable () -> Unit = {
            Surface(content = lambda1)
        }
    }
    object QuantityComponentKt {
        /**
         * The trailing empty lambda fills the component's last function parameter without doing
         * anything when it is invoked.
         */
        val lambda1: @Composable () -> Unit = {
            QuantityComponent(
                    modifier = Modifier.padding(16.dp),
                    quantity = 17
                ) {}
        }
        val lambda1F: @Composable () -> Unit = {
            Surface(content = lambda1)
        }
    }
    object SearchBarComponentKt1 {
        /**
         * The Column holds the search bar in a fixed 350 by 36 dp box, anchored at the top start,
         * so the bar is always laid out at that one size.
         */
        val instance: @Composable () -> Unit = {
            Column(
                    modifier = Modifier.size(
                        width = 350.dp, 
                        height = 36.dp
                    ), 
                    verticalArrangement = Arrangement.Top, 
                    horizontalAlignment = Alignment.Start
                ) {
                searchBar(
                        variant = SearchBarVariant.WHITE, 
                        hint = "SearchBar hint"
                    )
            }
        }
    }
    object HeaderComponentKt {
        /**
         * Lambdas with a RowScope receiver can only be invoked inside a RowScope. The plain ones,
         * lambda4, lambda7 and lambda9, are instead wrapped in Surface by lambda10 to lambda12.
         */
        val lambda1: @Composable RowScope.() -> Unit = {
            HeaderIcon(
                    imageVector = Icons.Rounded.KeyboardArrowLeft
                )
        }
        val lambda2: @Composable RowScope.() -> Unit = {
            HeaderIcon(
                    imageVector = Icons.TwoTone.KeyboardArrowDown
                )
        }
        val lambda3: @Composable RowScope.() -> Unit = {
            HeaderIcon(
                    imageVector = Icons.Filled.KeyboardArrowLeft
                )
        }
        val lambda4: @Composable () -> Unit = {
            HeaderIcon(
                    imageVector = Icons.Rounded.KeyboardArrowLeft
                )
        }
        /**
         * This passes an empty subtitle, while lambda13 leaves subtitle out. The two show the
         * header with an explicit empty value and with the parameter left unset.
         */
        val lambda5: @Composable () -> Unit = {
            navigationHeader(
                title = "Navigation Preview", 
                subtitle = "", 
                back = {}
            )
        }
        val lambda6: @Composable RowScope.() -> Unit = {
            HeaderIcon(
                    imageVector = Icons.Filled.KeyboardArrowLeft
                )
        }
        val lambda7: @Composable () -> Unit = {
            HeaderIcon(
                    imageVector = Icons.Rounded.Add
                )
        }
        /**
         * Draws the same icon as lambda3 and lambda6, but each property holds its own lambda
         * instance.
         */
        val lambda8: @Composable RowScope.() -> Unit = {
            HeaderIcon(
                    imageVector = Icons.Filled.KeyboardArrowLeft
                )
        }
        val lambda9: @Composable () -> Unit = {
            HeaderIcon(
                    imageVector = Icons.Rounded.DateRange
                )
        }
        val lambda10: @Composable () -> Unit = {
            Surface(content = lambda4)
        }
        val lambda11: @Composable () -> Unit = {
            Surface(content = lambda7)
        }
        val lambda12: @Composable () -> Unit = {
            Surface(content = lambda9)
        }
        val lambda13: @Composable () -> Unit = {
            navigationHeader(
                title = "Header", 
                back = {}
            )
        }
    }
}
