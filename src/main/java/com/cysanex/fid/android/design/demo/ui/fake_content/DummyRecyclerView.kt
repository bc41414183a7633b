/*
 * A ListItemRecyclerView that fills itself with the 30-item repeated list as it is built, so it
 * shows content as soon as it is inflated from XML.
 */
package com.cysanex.fid.android.design.demo.ui.fake_content

import android.content.Context
import android.util.AttributeSet
import com.cysanex.fid.android.design.components.widgets.list.ListItemRecyclerView

class DummyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ListItemRecyclerView(context, attrs, defStyleAttr) {

    init {
        setList(createRepeatedItemList(context))
    }
}
