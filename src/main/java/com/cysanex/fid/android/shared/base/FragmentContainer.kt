package com.cysanex.fid.android.shared.base

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit

@Composable
fun FragmentContainer(
    modifier: Modifier = Modifier,
    fragmentManager: FragmentManager,
    commit: FragmentTransaction.(containerId: Int) -> Unit,
    tagScreenPreview: () -> Unit
) {
    // The id is saved so it survives recomposition and recreation, because findFragmentById needs
    // the same id to find a restored fragment.
    val containerId = rememberSaveable { mutableStateOf(View.generateViewId()) }

    AndroidView(
        factory = { context ->
            tagScreenPreview()

            // If the fragment transition has already happened, the AndroidView factory is
            // called again while the existing fragment exists. The fragment view is already
            // attached to the previous container so it has to be removed first in order to
            // be displayed in the current changed view.
            fragmentManager.findFragmentById(getContainerId(containerId = containerId))?.view
                ?.let {
                    (it.parent as? ViewGroup)?.removeView(it)
                    // The existing fragment view becomes this AndroidView's view, and no new
                    // transaction is committed.
                    return@AndroidView it
                }

            FragmentContainerView(context).apply {
                val fragmentId = getContainerId(containerId = containerId)
                this.id = fragmentId

                // This runs only when no fragment is in this container yet, so the transaction
                // commits once per id.
                fragmentManager.commit {
                    this.commit(fragmentId)
                }
            }
        },
        modifier = modifier,
        update = {}
    )
}

private fun unwrapContainerId(state: MutableState<Int>): Int = state.value

private fun getContainerId(containerId: MutableState<Int>): Int =
    unwrapContainerId(state = containerId)

/**
 * The returned transaction adds the fragment to the given container id under the given tag.
 */
fun getCommitFunction(
    fragment: Fragment,
    tag: String
): FragmentTransaction.(Int) -> Unit = { add(it, fragment, tag) }
