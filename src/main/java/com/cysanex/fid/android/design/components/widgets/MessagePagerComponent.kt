/*
 * Shows messages in a ViewPager2 with a linked TabLayout indicator. setMessages installs a new
 * adapter and then links the tabs. Linking checks first that the tab count matches the adapter's
 * item count.
 */
package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.cysanex.fid.android.design.components.databinding.DsComponentMessagePagerBinding
import com.cysanex.fid.android.design.components.widgets.viewpager.MessagePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Throws when the pager is null or its adapter's item count differs from count, which includes a
 * null adapter; otherwise it attaches a mediator whose tab configurer does nothing, so the tabs
 * get no text.
 */
@Throws(Exception::class)
fun TabLayout.setupWithPager(
    pager: ViewPager2?, count: Int
) {
    if (pager == null || count != pager.adapter?.itemCount) throw Exception(
        "The size of list and the tab count should be equal!"
    )
    TabLayoutMediator(this, pager) { _, _ -> }.attach()
}

/**
 * Messages side by side in a pager, one page each, with a tab dot per page under them.
 */
class MessagePagerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout and attaches it to this FrameLayout during construction.
     */
    private val binding = DsComponentMessagePagerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setMessages(messages: List<MessageComponent.MessageViewModel>) {
        // The adapter must be set before setupWithPager, because that check reads its item count.
        binding.messageViewPager.adapter = MessagePagerAdapter(messages)
        binding.messageTabLayout.setupWithPager(binding.messageViewPager, messages.size)
    }
}
