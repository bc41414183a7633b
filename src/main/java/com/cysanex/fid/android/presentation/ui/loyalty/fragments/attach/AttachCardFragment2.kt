/*
 * Displays the fragment_link_card layout and holds no state or logic. newInstance only calls the
 * no-argument constructor, so no arguments are passed.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cysanex.fid.android.R

class AttachCardFragment2: Fragment(){

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_link_card, container, false)
    }

    companion object{
        /**
         * The new fragment gets no arguments Bundle.
         */
        fun newInstance(): AttachCardFragment2 {
            return AttachCardFragment2()
        }
    }
}
