/*
 * Shows each MessageViewModel as a MessageComponent page that fills its parent. Every page
 * forwards its three buttons to the same adapter-level callbacks. The callbacks are read only when
 * a click happens, so they can be set or replaced after pages are bound. A null callback makes
 * that button's click do nothing.
 */
package com.cysanex.fid.android.design.components.widgets.viewpager

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.design.components.widgets.MessageComponent

@StabilityInferred(parameters = 0)
class MessagePagerAdapter(
    private val messagesViewModels: List<MessageComponent.MessageViewModel>
) : RecyclerView.Adapter<MessagePagerAdapter.MessageViewHolder>() {

    var onPrimaryButtonClick: (() -> Unit)? = null
    var onSecondaryButtonClick: (() -> Unit)? = null
    var onThirdButtonClick: (() -> Unit)? = null

    override fun getItemCount(): Int = messagesViewModels.size

    /**
     * Listeners are set again on each bind, so a recycled holder shows the new position's model.
     * The click does not depend on position.
     */
    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.itemCustomView.bind(messagesViewModels[position])
        holder.itemCustomView.setOnPrimaryButtonClickListener {
            onPrimaryButtonClick?.invoke()
        }
        holder.itemCustomView.setOnSecondaryButtonClickListener {
            onSecondaryButtonClick?.invoke()
        }
        holder.itemCustomView.setOnThirdButtonClickListener {
            onThirdButtonClick?.invoke()
        }
    }

    /**
     * Each holder gets a fresh MessageComponent whose width and height are MATCH_PARENT. viewType
     * is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return MessageViewHolder(
            MessageComponent(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        )
    }

    inner class MessageViewHolder(val itemCustomView: MessageComponent) :
        RecyclerView.ViewHolder(itemCustomView)
}
