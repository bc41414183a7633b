/*
 * Abstract RecyclerView holder for rows whose entire item view is a single TextView.
 */
package com.cysanex.fid.android.presentation.ui.account.list.home.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

abstract class AccountListHomeViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The cast runs on first access, so a non-TextView item view throws ClassCastException there,
     * not at construction.
     */
    val label by lazy { itemView as TextView }
}
