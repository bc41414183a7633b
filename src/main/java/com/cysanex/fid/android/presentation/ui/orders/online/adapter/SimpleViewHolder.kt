/*
 * Holds an unbound plain view; view type 1 marks the clickable header row.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        const val viewType = 1
    }
}
