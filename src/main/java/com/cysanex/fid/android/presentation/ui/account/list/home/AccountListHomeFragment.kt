/*
 * Shows the account's lists as rows of a RecyclerView and opens the one picked. ListsAdapter binds
 * each type from LISTS to a row whose label click calls openList. openList records the choice
 * through the injected analytics view model, then swaps this fragment for the list's fragment in
 * the parent's container. The swap is added to the back stack. binding.root is itself the
 * RecyclerView.
 */
package com.cysanex.fid.android.presentation.ui.account.list.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.core.type.AccountListType
import com.cysanex.fid.android.databinding.FragmentAccountListHomeBinding
import com.cysanex.fid.android.databinding.HolderAccountListCategoryBinding
import com.cysanex.fid.android.presentation.ui.account.list.home.adapter.AccountListHomeViewHolder
import com.cysanex.fid.android.presentation.ui.account.list.order.AccountListOrderFragment
import com.cysanex.fid.android.presentation.ui.account.list.shopping.ShoppingListFragment
import com.cysanex.fid.android.presentation.viewmodels.account.list.home.AccountListHomeAnalyticsViewModel
import com.cysanex.fid.android.shared.base.BaseViewBindingFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The account's lists home: one row per list the account keeps; a row opens its list in this screen's place
 * (back returns here).
 */
@AndroidEntryPoint(BaseViewBindingFragment::class)
class AccountListHomeFragment :
    Hilt_AccountListHomeFragment<FragmentAccountListHomeBinding>(FragmentAccountListHomeBinding::inflate) {

    /**
     * Field-injected rather than obtained through viewModels(), so it is set before onViewCreated
     * runs. Reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var accountListHomeAnalyticsViewModel: AccountListHomeAnalyticsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.layoutManager = LinearLayoutManager(requireContext())
        binding.root.adapter = ListsAdapter(LISTS, ::openList)
    }

    /**
     * The choice is tracked before the type is checked, so a type other than Shopping or Order is
     * still tracked but opens nothing.
     */
    private fun openList(type: AccountListType) {
        accountListHomeAnalyticsViewModel.trackListSelected(type)
        val list = when (type) {
            AccountListType.Shopping -> ShoppingListFragment.create()
            AccountListType.Order -> AccountListOrderFragment.newInstance()
            else -> return
        }
        // Opened in the container this home sits in.
        parentFragmentManager.beginTransaction()
            .replace(id, list)
            .addToBackStack(null)
            .commit()
    }

    private class ListsAdapter(
        private val lists: List<AccountListType>,
        private val onClick: (AccountListType) -> Unit,
    ) : RecyclerView.Adapter<AccountListHomeViewHolder>() {

        /**
         * The row is inflated without attaching it to parent, since RecyclerView attaches it
         * itself. An anonymous subclass wraps its root view.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountListHomeViewHolder =
            object : AccountListHomeViewHolder(
                HolderAccountListCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            ) {}

        override fun onBindViewHolder(holder: AccountListHomeViewHolder, position: Int) {
            val type = lists[position]
            // Only the label carries the click. Rebinding replaces the listener, so a recycled row
            // opens its new type, not the old one.
            holder.label.setText(type.titleResId)
            holder.label.setOnClickListener { onClick(type) }
        }

        override fun getItemCount(): Int = lists.size
    }

    companion object {
        /** The lists the account keeps, in the order shown. */
        private val LISTS = listOf(AccountListType.Shopping, AccountListType.Order)
    }
}
