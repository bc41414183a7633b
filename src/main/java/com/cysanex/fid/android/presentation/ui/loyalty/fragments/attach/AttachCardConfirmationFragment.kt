/*
 * Shows the attach-card confirmation screen by inflating a fixed layout, with no state or event
 * handling.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cysanex.fid.android.R

class AttachCardConfirmationFragment: Fragment(){

    /**
     * Passing false for attachToRoot leaves attaching the view to the fragment system; the
     * container only supplies layout parameters.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_attach_card_confirmation, container, false)
    }

    companion object{
        fun newInstance(): AttachCardConfirmationFragment {
            return AttachCardConfirmationFragment()
        }
    }
}
