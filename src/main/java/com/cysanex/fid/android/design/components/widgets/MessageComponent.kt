/*
 * Shows a message block from a UiModel. bind sets each part and hides it when its content is null
 * or empty. bindViewModel and setViewModel only forward to bind. setList fills an optional list
 * under the description and installs its adapter on first use. Button listeners are set separately
 * from bind and survive later binds.
 */
package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysanex.fid.android.design.components.databinding.DsComponentMessageBinding
import ui.listitem.ListItemAdapter
import ui.listitem.ListItemUI

/**
 * A full message (an empty list, an error, an onboarding step): an image, a title, a description and up to
 * three action buttons. A part left null in the model is hidden.
 */
class MessageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The type is carried in the model; bind does not read it.
     */
    enum class Type { ERROR, ON_BOARDING }

    /**
     * What a message shows.
     */
    interface UiModel {
        /**
         * A null drawable hides the image view.
         */
        val imageDrawable: Drawable?
        val title: String?
        val description: String?
        val actionButtonText: String?
        val secondaryButtonText: String?
        val thirdButtonText: String?
        val type: Type
    }

    /**
     * The secondary and third buttons and the type have defaults, so a one-button error message
     * needs only the first four values.
     */
    data class MessageViewModel(
        override val imageDrawable: Drawable?,
        override val title: String?,
        override val description: String?,
        override val actionButtonText: String?,
        override val secondaryButtonText: String? = null,
        override val thirdButtonText: String? = null,
        override val type: Type = Type.ERROR
    ) : UiModel

    private val binding = DsComponentMessageBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each part's text is set even when it is hidden, so a hidden view holds null rather than a
     * stale value from an earlier bind.
     */
    fun bind(model: UiModel) {
        with(binding) {
            messageImage.setImageDrawable(model.imageDrawable)
            // The image is hidden only for a null drawable; there is no empty case for images.
            messageImage.isVisible = model.imageDrawable != null
            messageTitle.text = model.title
            // isNullOrEmpty treats an empty string like null, so "" hides the title too. The same
            // rule applies to the description and each button below.
            messageTitle.isVisible = !model.title.isNullOrEmpty()
            messageDescription.text = model.description
            messageDescription.isVisible = !model.description.isNullOrEmpty()
            messagePrimaryButton.text = model.actionButtonText
            messagePrimaryButton.isVisible = !model.actionButtonText.isNullOrEmpty()
            messageSecondaryButton.text = model.secondaryButtonText
            messageSecondaryButton.isVisible = !model.secondaryButtonText.isNullOrEmpty()
            messageThirdButton.text = model.thirdButtonText
            messageThirdButton.isVisible = !model.thirdButtonText.isNullOrEmpty()
        }
    }

    /**
     * Same as bind; kept as another entry point.
     */
    fun bindViewModel(model: UiModel) = bind(model)

    /** Shows the list items under the description (a message's list of points); an empty list hides it. */
    fun setList(items: List<ListItemUI>) {
        binding.messageRecyclerview.apply {
            // The adapter and layout manager are created on the first call only. Later calls reuse
            // the same adapter.
            if (adapter !is ListItemAdapter) {
                adapter = ListItemAdapter()
                layoutManager = LinearLayoutManager(context)
            }
            (adapter as ListItemAdapter).setList(items)
            // This redraws every row after the adapter's list is replaced.
            adapter?.notifyDataSetChanged()
            // An empty list hides the list view but keeps its adapter.
            isVisible = items.isNotEmpty()
        }
    }

    /**
     * Same as bind.
     */
    fun setViewModel(model: UiModel) = bind(model)

    /**
     * Each setter replaces the button's earlier listener. A button hidden by bind keeps its
     * listener.
     */
    fun setOnPrimaryButtonClickListener(onClick: () -> Unit) {
        binding.messagePrimaryButton.setOnClickListener { onClick() }
    }

    fun setOnSecondaryButtonClickListener(onClick: () -> Unit) {
        binding.messageSecondaryButton.setOnClickListener { onClick() }
    }

    fun setOnThirdButtonClickListener(onClick: () -> Unit) {
        binding.messageThirdButton.setOnClickListener { onClick() }
    }

    /**
     * All three listeners are required, even for buttons the model hides.
     */
    fun initListeners(onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit, onThirdClick: () -> Unit) {
        setOnPrimaryButtonClickListener(onPrimaryClick)
        setOnSecondaryButtonClickListener(onSecondaryClick)
        setOnThirdButtonClickListener(onThirdClick)
    }

    /**
     * Enables or disables the main action, while the retry that it starts runs.
     */
    fun toggleActionButton(enabled: Boolean) {
        // Only the primary button is affected; the secondary and third buttons keep their enabled
        // state.
        binding.messagePrimaryButton.isEnabled = enabled
    }
}
