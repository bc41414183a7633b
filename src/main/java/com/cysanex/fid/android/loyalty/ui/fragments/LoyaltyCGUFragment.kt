/*
 * Shows terms text bundled as an HTML asset in a WebView, with a button that navigates on and
 * passes along the mail notification flag it received. onViewCreated sets up the click listener
 * and loads the page, then builds the presenter and sends the screen tag through it.
 */
package com.cysanex.fid.android.loyalty.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import androidx.fragment.app.Fragment
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.analytics.AnalyticManager
import com.cysanex.fid.android.app.extensions.navigateTo
import com.cysanex.fid.android.app.extensions.overrideTransition
import com.cysanex.fid.android.loyalty.presentation.contracts.IInitLoyaltyCGUPresenter
import com.cysanex.fid.android.loyalty.presentation.presenters.LoyaltyCGUPresenter

@Deprecated("this fragment will be removed after create new design and task for CGU info")
class LoyaltyCGUFragment: Fragment() {

    private lateinit var mPresenter: IInitLoyaltyCGUPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cgu_loyalty, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initUI()
        mPresenter = LoyaltyCGUPresenter(AnalyticManager)
        mPresenter.sendTagScreenCGU()
    }

    private fun initListeners() {
        // view!! holds here because this only runs from onViewCreated, after onCreateView has
        // returned the inflated layout.
        view!!.findViewById<Button>(R.id.acceptButton).setOnClickListener {
            activity?.overrideTransition(-1, R.anim.no_change, R.anim.slide_out_right)
            this.navigateTo(false, Bundle().apply {
                // getInt yields 0 for a missing key, so the elvis return only fires when arguments
                // is null, which leaves the forwarded bundle empty.
                putInt("isNotifyFidByMailEnabled", arguments?.getInt("isNotifyFidByMailEnabled") ?: return@apply)
            }, 144)
        }
    }

    private fun initUI() {
        view!!.findViewById<WebView>(R.id.cguWebView).loadUrl(CGU_FILE_PATH)
    }

    companion object {
        const val CGU_FILE_PATH = "file:///android_asset/loyalty_card_cgu.html"

        fun newInstance(bundle: Bundle?): LoyaltyCGUFragment {
            return LoyaltyCGUFragment().apply {
                // A null bundle leaves arguments null, so pressing accept then forwards no flag.
                arguments = bundle
            }
        }
    }
}
