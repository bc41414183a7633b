/*
 * Abstract base for this package's view holders, adding nothing beyond RecyclerView.ViewHolder.
 */
package com.cysanex.fid.android.presentation.ui.product.list.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
