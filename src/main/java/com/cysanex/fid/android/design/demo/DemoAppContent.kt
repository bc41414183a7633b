/*
 * Builds a two-tab demo screen in which a tab row and a horizontal pager share one PagerState, so
 * tapping a tab scrolls the pager and swiping changes the selected tab. Page 0 hosts a Compose tab
 * and page 1 inflates a view-binding layout. Each tab has its own menu-mode flag in TabsContent,
 * which the tab clears when the user leaves its menu. One back handler reads the active page and
 * that page's flag to decide whether to restore the menu or call onBackPressed.
 */
package com.cysanex.fid.android.design.demo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.binding2.ActivityMainBinding
import com.cysanex.fid.android.design.components.compose.BackHandlerComponent
import com.cysanex.fid.android.design.demo.compose.ComposeTab
import com.cysanex.fid.android.design.demo.viewsystem.configureLayout
import kotlinx.coroutines.launch

/**
 * The list size sets the pager's page count, and the order must match TabsContent, where index 0
 * is the Compose page and index 1 the view page.
 */
val tabNames = listOf("Compose", "View system")

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DemoAppContent(
    onBackPressed: () -> Unit
) {
    val pagerState = rememberPagerState { tabNames.size }
    Column(modifier = Modifier.fillMaxWidth()) {
        Tabs(pagerState)
        TabsContent(pagerState, onBackPressed)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Tabs(pagerState: PagerState) {
    // The click handler runs outside composition, so the suspending animated scroll is launched in
    // a scope tied to this composable's lifetime.
    val coroutineScope = rememberCoroutineScope()

    TabRow(selectedTabIndex = pagerState.currentPage) {
        tabNames.forEachIndexed { index, tabName ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(index)
                    }
                },
                modifier = Modifier.height(35.dp)
            ) {
                Text(tabName, style = MaterialTheme.typography.body2)
            }
        }
    }

}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TabsContent(pagerState: PagerState, onBackPressed: () -> Unit) {
    // derivedStateOf changes only when currentPage moves to or away from page 0, so readers see a
    // single boolean rather than every page change.
    val isComposeTabActive by remember { derivedStateOf { pagerState.currentPage == 0 } }
    // The flags live here, not in the tabs, so the back action can read and reset them; true means
    // the tab is showing its menu.
    var isComposeMenuMode by remember { mutableStateOf(true) }
    var isViewMenuMode by remember { mutableStateOf(true) }
    // Back returns the active tab to its menu first, and only leaves once the menu is shown
    val backAction = remember(onBackPressed) {
        {
            // For example, on the view page with its content open, isViewMenuMode is false, so the
            // first back sets it to true and the update block below shows the menu again; a second
            // back then calls onBackPressed.
            if (isComposeTabActive) {
                if (isComposeMenuMode) {
                    onBackPressed()
                } else {
                    isComposeMenuMode = true
                }
            } else {
                if (isViewMenuMode.not()) {
                    isViewMenuMode = true
                } else {
                    onBackPressed()
                }
            }
        }
    }

    BackHandlerComponent(onBack = backAction)

    HorizontalPager(state = pagerState) { index ->
        when (index) {
            0 -> ComposeTab(
                isMenuMode = isComposeMenuMode,
                onMenuLeave = {
                    isComposeMenuMode = false
                }
            )
            1 -> {
                // This is a precondition: the hosting context must be an AppCompatActivity, or the
                // cast throws ClassCastException.
                val context = LocalContext.current as AppCompatActivity

                // AndroidViewBinding calls this factory when it creates the view. The callback
                // passed to configureLayout clears the view tab's flag.
                val inflateTab = { inflater: LayoutInflater, viewGroup: ViewGroup, attachToParent: Boolean ->
                    ActivityMainBinding.inflate(inflater, viewGroup, attachToParent).also {
                        it.configureLayout(activity = context) {
                            isViewMenuMode = false
                        }
                    }
                }

                AndroidViewBinding(
                    factory = inflateTab,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // This block runs again when isViewMenuMode changes, but it acts only in menu
                    // mode and does nothing while the flag is false.
                    if (isViewMenuMode) {
                        rootScrollView.visibility = View.VISIBLE
                        contentScrollView.visibility = View.GONE
                    }
                }
            }
        }
    }
}
