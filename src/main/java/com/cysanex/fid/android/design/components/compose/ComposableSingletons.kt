/*
 * Holds fixed composable lambdas for expandable and header components, each stored once as a
 * property of a nested object and reused. Several lambdas wrap or feed others: lambda2, lambda4
 * and lambda7 place lambda1, lambda3 and lambda6 inside a Surface; lambda6 hands lambda5 to
 * ExpandableComponent; headerContent12 reuses headerContent1 as its action slot. All texts, icons
 * and callbacks are constants or no-ops.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.design.config.R

/**
 * Each nested object is initialised on first access, so every lambda instance is created once and
 * shared.
 */
object ComposableSingletons {

    object ExpandableComponentKt {
        val lambda1: @Composable () -> Unit = {
            Box {
                Text("Content")
            }
        }
        val lambda2: @Composable () -> Unit = {
            Surface(content = lambda1)
        }
        /**
         * actionIcon is false, with the chevron-down drawable as iconDrawable and the chevron-up
         * drawable as iconCollapse.
         */
        val lambda3: @Composable () -> Unit = {
            MoreLessComponent(
                text = "Lire la suite",
                actionIcon = false,
                iconDrawable = R.drawable.ds_ic_chevron_down,
                iconCollapse = R.drawable.ds_ic_chevron_up
            )
        }
        val lambda4: @Composable () -> Unit = {
            Surface(content = lambda3)
        }
        /**
         * The Boolean parameter is ignored, so the same text shows for either value.
         */
        val lambda5: @Composable ColumnScope.(Boolean) -> Unit = {
            Text("Content")
        }
        val lambda6: @Composable () -> Unit = {
            ExpandableComponent(
                modifier = Modifier,
                mainTitle = "Main title",
                textExpand = "Lire la suite",
                textCollapse = "Voir moins",
                content = lambda5
            )
        }
        val lambda7: @Composable () -> Unit = {
            Surface(content = lambda6)
        }
    }

    object HeaderComponentKt {
        // Empty action slot.
        val headerContent3: @Composable RowScope.() -> Unit = {}
        /**
         * The icon has an empty content description and a click handler that does nothing.
         */
        val headerContent1: @Composable RowScope.() -> Unit = {
            ActionIcon(
                icon = painterResource(id = R.drawable.ds_ic_like_outline),
                contentDescription = "",
                onActionClick = {}
            )
        }
        val headerContent10: @Composable () -> Unit = {
            TitleHeader(title = "Title Preview")
        }
        /**
         * Empty back-button text and a no-op back callback.
         */
        val headerContent11: @Composable () -> Unit = {
            navigationHeader(
                title = "Navigation Preview",
                backButtonText = "",
                onBackClick = {}
            )
        }
        /**
         * Passes headerContent1 as actionContent, so this header shows the same like-outline icon.
         */
        val headerContent12: @Composable () -> Unit = {
            NavigationActionHeader(
                title = "Navigation Action Preview",
                backButtonText = "",
                onBackClick = { },
                actionContent = headerContent1
            )
        }
    }
}
