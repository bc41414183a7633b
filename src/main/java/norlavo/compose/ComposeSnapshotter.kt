/*
 * Walks a Compose node tree with a NodeQueryBuilder and records a new ViewLight for each node it
 * visits. Each new ViewLight is added under the ViewLight received as the visit's parent, or under
 * the root light passed to snapshot when that parent is null. The visit's return value comes from
 * BindingFragment.createSnapshot.
 */
package norlavo.compose

import androidx.compose.ui.semantics.SemanticsNode
import com.solraren.android.core.communication.norlavo.ViewLight
import geometry.NodeBounds
import tree.ComposeUiNode2
import tree.NodeQueryBuilder
import tree.NodeVisitor

/**
 * Snapshots a live composition into a tree of [ViewLight] nodes.
 */
internal class ComposeSnapshotter(
    private val composeTreeWalker: NodeQueryBuilder = NodeQueryBuilder()
) {

    /**
     * includeNodeNames is off by default, so node names and eq selectors are not recorded unless a
     * caller asks for them.
     */
    internal fun snapshot(
        root: ComposeUiNode2,
        androidViewLight: ViewLight,
        includeNodeNames: Boolean = false
    ) {
        composeTreeWalker.walk(
            root,
            visitor = NodeSnapshotCallback(androidViewLight, includeNodeNames)
        )
    }

    private class NodeSnapshotCallback constructor(
        val light: ViewLight,
        val includeNodeNames: Boolean
    ) : NodeVisitor {

        @Suppress("CyclomaticComplexMethod")
        override fun visit(
            parent: Any?,
            node: ComposeUiNode2,
            bounds: NodeBounds,
            nodeName: String,
            indexPath: Int,
            zIndex: Float
        ): Any? {
            // The parent must be null or a ViewLight, otherwise this cast throws. A null parent
            // attaches the node to the light given to snapshot.
            val viewLight = parent as ViewLight? ?: light

            val childLight = ViewLight.C.d().apply {
                b0(viewLight.w())
                Z(viewLight.j().size)
            }
            viewLight.j().add(childLight)

            if (includeNodeNames) {
                childLight.O(nodeName)
                // For nodeName "Button" and indexPath 2, this passes the string "Button:eq(2)".
                childLight.Y("$nodeName:eq($indexPath)")
            }

            val semanticsNode: SemanticsNode? = node.semanticsNode
            val layoutInfo = node.layoutInfo

            // Visibility is read from the semantics node when both it and its n() value are
            // non-null. Otherwise it falls back to the parent light's G() value.
            val isVisible = semanticsNode?.n()?.let { BindingFragment.readVisibility(it) } ?: viewLight.G()

            return BindingFragment.createSnapshot(
                light = childLight,
                semanticsNode = semanticsNode,
                layoutInfo = layoutInfo,
                boundsInWindow = bounds,
                zIndex = zIndex,
                isVisible = isVisible
            )
        }
    }
}
