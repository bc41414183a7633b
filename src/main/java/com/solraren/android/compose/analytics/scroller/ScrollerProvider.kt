package com.solraren.android.compose.analytics.scroller

import android.graphics.Rect
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.solraren.android.compose.analytics.scroller.verticalscroller.VerticalLazyScroller
import com.solraren.android.compose.analytics.scroller.verticalscroller.VerticalScroller
import com.solraren.android.core.utils.toNodeList
import annotation.ScrollerApi
import query.NodeQueryBuilder
import R0.f_2
import containerid.getScrollableContainerIdV2
import scrollable.Scroller

/**
 * Method used to find a scroller in a given SemanticNode's hierarchy. First, the [findScroller] lookup gets triggered, then
 * if none has been found it defaults to the [findScrollerRecursive] implementation.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal fun findScrollerFromRoot(
    rootNode: SemanticsNode,
    scrollContext: f_2? = null,
): Scroller? = findScroller(rootNode, scrollContext) ?: findScrollerRecursive(rootNode)

/**
 * Method used to iterate through the [node]'s [SemanticsNode] hierarchy to find one node with a
 * registered [Scroller].
 * The node itself is checked first, then its children depth-first, in the order in which they are provided.
 */
internal fun findScrollerRecursive(node: SemanticsNode): Scroller? {
    // The node is checked before its children and the first match is returned, so an outer
    // scrollable wins over any scrollable nested inside it.
    val scroller = createScroller(node)
    if (scroller != null) {
        return scroller
    }
    for (child in node.children) {
        val foundScroller = findScrollerRecursive(child)
        if (foundScroller != null) return foundScroller
    }

    return null
}

/**
 * Method used to find a scroller among the nodes returned by a [NodeQueryBuilder] query for the container of [node]
 * and the given [scrollContext]. Returns null when [scrollContext] is null or no scroller is found.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal fun findScroller(
    node: SemanticsNode,
    scrollContext: f_2?,
): Scroller? {
    // Without a scroll context no query runs and null is returned, which makes
    // findScrollerFromRoot fall back to the recursive search.
    val nodes =
        scrollContext?.let {
            NodeQueryBuilder()
                .query(node.getScrollableContainerIdV2(), it.A())
                .toNodeList()
        } ?: return null

    // The sequence is lazy, so conversion stops at the first node that yields a scroller; nodes
    // that do not map to a SemanticsNode are skipped.
    return nodes.asSequence()
        .mapNotNull { it.toSemanticsNode() }
        .mapNotNull { createScroller(it) }
        .firstOrNull()
}

/**
 * Method used to create an appropriate [Scroller] for a given node. Null is returned when the node has no vertical
 * scroll range or no scroll-by action. A [VerticalLazyScroller] is created when the node's collection info matches
 * and it can scroll to an index, otherwise a [VerticalScroller].
 */
@OptIn(ExperimentalComposeUiApi::class)
@ScrollerApi
internal fun createScroller(node: SemanticsNode): Scroller? {
    val scrollAxisRange = node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
    val scrollAction = node.config.getOrNull(SemanticsActions.ScrollBy)?.action

    // Both are required: the range supplies the current and maximum positions, and the scroll-by
    // action is the only way the scroller moves.
    if (scrollAxisRange == null || scrollAction == null) return null

    // Fractional bounds are truncated by toInt, e.g. a top of 10.7 becomes 10.
    val scrollerRect = with(node.k()) { Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt()) }
    val collectionInfo = node.config.getOrNull(SemanticsProperties.CollectionInfo)
    val scrollToIndex = node.config.getOrNull(SemanticsActions.ScrollToIndex)?.action

    // The lazy variant needs the collection info check to pass and a scroll-to-index action; if
    // either is missing, the plain scroll-by scroller is used.
    return if (collectionInfo == null || collectionInfo.a() != 1 || scrollToIndex == null) {
        VerticalScroller(
            containerId = node.p().m().toString(),
            scrollabeRect = scrollerRect,
            scrollAxisRange,
            scrollAction,
        )
    } else {
        VerticalLazyScroller(
            scrollToIndex,
            scrollAction,
            scrollAxisRange,
            scrollerRect,
            node.getScrollableContainerIdV2(),
        )
    }
}
