/*
 * Shows a list of image URLs as full-size, zoomable TouchImageView pages loaded by Glide with a
 * placeholder. Each page's touch listener decides, event by event, whether the image pans and
 * zooms or the parent keeps the gesture.
 */
package com.cysanex.fid.android.product.presentation.ui.details.adapter

import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cysanex.fid.android.product.R
import com.ortiz.touchview.TouchImageView

class ProductZoomImageAdapter : RecyclerView.Adapter<ProductZoomImageAdapter.ViewHolder>() {
    /**
     * Any assignment rebinds every page through notifyDataSetChanged, even for an equal list.
     */
    var images = listOf<String>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(holder.productImage.context)
            .load(images[position])
            .apply(RequestOptions().placeholder(R.drawable.ic_product_placeholder))
            .into(holder.productImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            TouchImageView(parent.context).also {
                it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                // Returning true consumes the event before TouchImageView sees it; this happens
                // for single-finger events when the image can't scroll further right or left, so
                // the parent keeps the swipe.
                it.setOnTouchListener { view, event ->
                    if (event.pointerCount < 2 &&
                        (!view.canScrollHorizontally(1) || !it.canScrollHorizontally(-1))
                    ) {
                        true
                    } else {
                        // Otherwise down and move block parent interception and return false so
                        // the image pans or zooms, while up lifts the block; other actions are
                        // consumed.
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                parent.requestDisallowInterceptTouchEvent(true)
                                false
                            }
                            MotionEvent.ACTION_UP -> {
                                parent.requestDisallowInterceptTouchEvent(false)
                                true
                            }
                            MotionEvent.ACTION_MOVE -> {
                                parent.requestDisallowInterceptTouchEvent(true)
                                false
                            }
                            else -> true
                        }
                    }.also {
                        // Runs for every event, whichever branch produced the result.
                        view.performClick()
                    }
                }
            },
        )
    }

    inner class ViewHolder(view: TouchImageView) : RecyclerView.ViewHolder(view) {
        val productImage = view
    }
}
