/*
 * Callback over view and node pairs that records the node whose view sits directly under the
 * finder's root; a later match overwrites an earlier one.
 */
package com.solraren.android.sdk

import android.view.View
import com.solraren.android.sdk.ViewTree.Holder
import kotlin.jvm.internal.Ref

internal class ParentMatchLambda(
    val owner: Holder,
    val resultRef: Ref.ObjectRef<ViewNode?>
) : Function2<View, ViewNode, Unit> {
    override fun invoke(view: View, json: ViewNode) {
        if (view.parent == owner.finder.getRoot()) {
            resultRef.element = json
        }
    }
}
