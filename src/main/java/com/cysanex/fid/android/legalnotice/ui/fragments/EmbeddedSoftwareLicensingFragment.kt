/*
 * Shows a scrollable list of embedded-software licence names and opens a matching web page when a
 * row is tapped. The fragment's root view is the list itself. onViewCreated fills it from a
 * string-array resource, lays it out vertically with dividers, and registers a click handler that
 * sends taps to clickListener. That handler is kept in attachListener and released in
 * onDestroyView.
 */
package com.cysanex.fid.android.legalnotice.ui.fragments

import licenses.LicenseAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysanex.fid.android.R
import com.cysanex.fid.android.databinding.FragmentEmbeddedSoftwareLicencingBinding
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.shared.extension.openLinkInBrowser
import com.cysanex.fid.android.shared.extension.runAction
import com.cysanex.fid.android.shared.util.fragmentViewBinding
import ui.recycler.RecyclerClickHandler

class EmbeddedSoftwareLicensingFragment : Fragment() {

    private val binding by fragmentViewBinding(FragmentEmbeddedSoftwareLicencingBinding::inflate)

    /**
     * Nullable because it exists only between onViewCreated and onDestroyView.
     */
    private var attachListener: RecyclerClickHandler? = null

    // Opens the licence page matching the clicked row
    private val clickListener =
        RecyclerClickHandler.ItemClickListener { position: Int, _: View ->
            runAction {
                // Positions are matched to pages by index, so their order must follow the
                // softwareLicenses array. For example, tapping the second row (position 1) opens
                // the second page.
                val url =
                    when (position) {
                        0 -> "https://github.com/facebook/shimmer-android/blob/master/README.md"
                        1 -> "https://github.com/bumptech/glide/blob/master/LICENSE"
                        2 -> "http://square.github.io/retrofit/"
                        else -> ""
                    }
                openLinkInBrowser(url)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the handler, which holds the list view, so it does not outlive the destroyed view.
        attachListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.run {
            this.adapter =
                LicenseAdapter(resources.getStringArray(R.array.softwareLicenses).toList())
            this.layoutManager = LinearLayoutManager(activity)
            this.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))

            attachListener = RecyclerClickHandler(this@run, clickListener)
            // The cast only makes the nullable field's type non-null; it was assigned on the line
            // above.
            this.addOnChildAttachStateChangeListener(attachListener as RecyclerClickHandler)
        }

        (activity as? BottomNavActivity)?.run {
            // Runs only when the host is BottomNavActivity; with any other host, as? yields null
            // and the toolbar is left unchanged.
            toolbarView().setTitleRes(R.string.emb_sw_licensing)
            toolbarView().setupToolbar(true)
        }
    }
}
