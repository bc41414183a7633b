/*
 * Abstract RecyclerView view holder base that adds nothing beyond wrapping the item view.
 */
package com.cysanex.fid.android.product.presentation.ui.list.other

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal abstract class BaseViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView)
