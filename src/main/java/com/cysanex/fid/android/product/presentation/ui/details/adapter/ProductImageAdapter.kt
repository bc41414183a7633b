/*
 * Shows a list of product pictures in a RecyclerView, passing each picture's path to a view holder
 * and reporting taps by row position to a listener the caller sets.
 */
package com.cysanex.fid.android.product.presentation.ui.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.domain.models.product.ProductPicture
import com.cysanex.fid.android.product.databinding.ItemProductDetailsImageBinding
import com.cysanex.fid.android.product.presentation.ui.details.adapter.viewHolder.ProductImageViewHolder

class ProductImageAdapter :
    RecyclerView.Adapter<ProductImageViewHolder>() {

    var productPictures: List<ProductPicture> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws all rows, so callers should set a new list rather than
            // change the old one.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return productPictures.size
    }

    interface ItemImageClickListener {
        /**
         * Click event on image item.
         * @param position - Position of item.
         */
        fun onItemClickListener(position: Int)
    }

    /** click listener  */
    lateinit var listenerImage: ItemImageClickListener

    override fun onBindViewHolder(holder: ProductImageViewHolder, position: Int) {
        holder.bindView(productPictures[position].path)

        holder.itemView.setOnClickListener {
            // listenerImage is read only when a row is tapped, so it must be assigned before the
            // first tap. The position passed is the one captured when the row was bound.
            listenerImage.onItemClickListener(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductImageViewHolder {
        return ProductImageViewHolder(
            ItemProductDetailsImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
