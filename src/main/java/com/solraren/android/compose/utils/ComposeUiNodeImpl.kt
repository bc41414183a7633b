/*
 * Wraps a LayoutNode as a ComposeUiNode, exposing its layout info, its bounds, its children and
 * its SemanticsNode. Bounds and children are recomputed on every read, while the semantics node is
 * searched for once and then cached. The search walks the node's modifier chain depth-first, using
 * a bitmask to skip entries and a stack for branching delegates. Children are wrapped through
 * toComposeUiNode and ordered by BoundsComparator.
 */
package com.solraren.android.compose.utils

import R0.i_2
import R0.j_2
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.layout.t_2
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.W_2
import androidx.compose.ui.node.Y_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.node.h_2
import androidx.compose.ui.node.n0_2
import androidx.compose.ui.semantics.SemanticsNode
import k1.v_2
import kotlin.comparisons.compareValues
import uinode.ComposeUiNode
import uinodeext.toComposeUiNode

internal class ComposeUiNodeImpl(private val node: LayoutNode) : ComposeUiNode {

    override val layoutInfo: t_2 = node

    override val bounds: i_2
        get() {
            // The bounds come from the a() of the first entry of node.o(); if that list is empty,
            // node.t() is used instead.
            val layoutInfo = node.o().firstOrNull()?.a() ?: node.t()

            return j_2.c(
                p_2.g(layoutInfo),
                v_2.f(layoutInfo.a()),
            )
        }
    /**
     * Only children whose l() is true are kept, then they are sorted by the B() value of their
     * bounds.
     */
    override val children
        get() = node.W()
            .filter { it.l() }
            .map { it.toComposeUiNode() }
            .sortedWith(BoundsComparator())

    /**
     * The search runs on first access and the result, including null, is kept for the lifetime of
     * this wrapper.
     */
    override val semanticsNode: SemanticsNode? by lazy { resolveSemanticsNode() }

    /**
     * Searches the node chain of [node] for an [n0_2] entry, also looking into the delegates of [h_2] nodes.
     */
    private fun resolveSemanticsNode(): SemanticsNode? {
        val nodes = node.u0()
        val mask = Y_2.b(8)
        var found: n0_2? = null
        // The whole search is skipped unless W_2.c(nodes) shares a bit with the mask.
        if ((W_2.c(nodes) and mask) != 0) {
            var head: Modifier.Node? = nodes.m()
            search@ while (head != null) {
                if ((head.T6() and mask) != 0) {
                    var current: Modifier.Node? = head
                    var stack: MutableVector<Modifier.Node>? = null
                    while (current != null) {
                        if (current is n0_2) {
                            found = current
                            break@search
                        }
                        // For a matching h_2, its delegate list is scanned. A single matching
                        // delegate simply replaces current, so no stack is needed. With two or
                        // more matches, current and every further match are pushed onto a stack
                        // that is created on first use.
                        if ((current.T6() and mask) != 0 && current is h_2) {
                            var count = 0
                            var delegate: Modifier.Node? = current.x7()
                            while (delegate != null) {
                                if ((delegate.T6() and mask) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                        }
                                        if (current != null) {
                                            stack.c(current)
                                            current = null
                                        }
                                        stack.c(delegate)
                                    }
                                }
                                delegate = delegate.P6()
                            }
                            // With exactly one match, the inner loop goes on with that delegate
                            // and takes nothing from the stack.
                            if (count == 1) {
                                continue
                            }
                        }
                        // The next node comes from g_2.b(stack). When this yields null, the inner
                        // loop ends and the search moves on to the next head.
                        current = g_2.b(stack)
                    }
                }
                // The walk stops at the first head whose O6() has no mask bit, so the rest of the
                // chain is never visited.
                if ((head.O6() and mask) == 0) {
                    break
                }
                head = head.P6()
            }
        }
        // A match alone is not enough: a SemanticsNode is built only when the matched entry's w()
        // is non-null.
        return if (found?.w() != null) {
            androidx.compose.ui.semantics.o_2.a(node, false)
        } else {
            null
        }
    }

    /**
     * Default comparator for UiNodes based on their bounds.
     */
    internal class BoundsComparator : Comparator<ComposeUiNode> {

        /**
         * Compares two UI nodes by their bounds.
         *
         * @param first The first [ComposeUiNode] to compare.
         * @param second The second [ComposeUiNode] to compare.
         * @return Negative Int, zero or positive Int.
         */
        override fun compare(first: ComposeUiNode, second: ComposeUiNode): Int =
            compareValues(first.bounds.B(), second.bounds.B())
    }
}
