/*
 * Builds the product card demo view for an activity: the binding is inflated through getView, and
 * its list is wired with setUpAdapter and filled with the fake product card entries built from
 * that same activity.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.view.View
import app.binding2.ProductCardBinding as ComponentProductCardBinding
import com.cysanex.fid.android.design.demo.ui.fake_content.productCardDemoList
import recycler.setUpAdapter

fun Activity.getProductCardDemoView(): View {
    return getView(ComponentProductCardBinding::inflate) { binding ->
        binding.list.setUpAdapter(this@getProductCardDemoView)
            .setList(productCardDemoList(this@getProductCardDemoView))
    }
}
