/*
 * Shows a message pager filled with three pages of the same sample message. The view binding is
 * inflated lazily on first access, which happens when onCreateView returns its root. The model is
 * then built in onViewCreated and handed to the pager.
 */
package com.cysanex.fid.android.design.demo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import app.design.config.R
import com.cysanex.fid.android.design.components.widgets.MessageComponent
import app.binding2.MessagePagerBinding

class MessagePagerFragment : Fragment() {

    /**
     * The binding is kept for the fragment's lifetime once created, and it is inflated with the
     * fragment's own inflater rather than the one passed to onCreateView.
     */
    private val binding by lazy { MessagePagerBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Image
        val image = context?.let { ContextCompat.getDrawable(it, R.drawable.ds_ic_message_black) }

        // Section title
        val sectionTitle = "Title H3 lorem ipsum Title H3 lorem ipsum Title H3 lorem ipsum"

        // Main content
        val description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."

        // Button label
        val buttonLabel = "Action"

        // Secondary button label
        val secondaryButtonLabel = "Action"

        // Third button label
        val thirdButtonLabel = "Action"

        // Viewmodel
        val viewModel = MessageComponent.MessageViewModel(image, sectionTitle, description, buttonLabel, secondaryButtonLabel, thirdButtonLabel)

        // Message pager
        binding.messagePager.run {
            visibility = View.VISIBLE
            // The list holds the same model three times, so all pages look alike; the image is
            // null if no context was available.
            setMessages(listOf(viewModel, viewModel, viewModel))
        }
    }
}
