package com.cysanex.fid.android.presentation.ui.account.list

import android.os.Bundle
import android.view.View
import com.cysanex.fid.android.core.base.BaseFragment
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.presentation.ui.account.list.home.AccountListHomeFragment

/**
 * The account's lists screen: a lone container (fragment_account_list) in which the list tabs sit. MainActivity opens
 * it by its tag with the arguments it was given; the lists read [ParentScreen] to tell which screen they sit on.
 * The lists home is its first screen.
 */
class AccountListFragment : BaseFragment(R.layout.fragment_account_list) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(view.id, AccountListHomeFragment()).commit()
        }
    }

    /** The screen a list is shown on: the account's lists, or the basket builder. */
    enum class ParentScreen {
        ACCOUNT_LIST,
        BASKET_BUILDER,
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle? = null) = AccountListFragment().apply {
            arguments = bundle
        }
    }
}
