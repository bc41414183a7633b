package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.cysanex.fid.android.R
import com.cysanex.fid.android.shared.base.BaseFragment

/**
 * Sets up the empty state that [BaseFragment.showEmpty] then inflates from [BaseFragment.emptyLayout]
 * (its layout's `view_empty`): its [title], [description] and a [button] running [action]; with
 * [isMisDocuments] it shows the catalogue illustration. The stub is inflated once, so the first
 * setup is the one shown.
 */
internal fun BaseFragment<*>.showEmptyState(
    @StringRes title: Int,
    @StringRes description: Int,
    @StringRes button: Int,
    isMisDocuments: Boolean,
    action: () -> Unit,
) {
    val stub = emptyLayout() ?: return
    stub.setOnInflateListener { _, emptyView: View ->
        emptyView.findViewById<TextView>(R.id.text_view_empty_title)?.setText(title)
        emptyView.findViewById<TextView>(R.id.text_view_empty_message)?.setText(description)
        if (isMisDocuments) {
            emptyView.findViewById<ImageView>(R.id.image_view_empty_icon)?.setImageResource(R.drawable.ic_catalog_empty_image)
        }
        emptyView.findViewById<Button>(R.id.button_empty_view)?.apply {
            setText(button)
            setOnClickListener { action() }
        }
    }
}
