/*
 * Reduces each club list outcome to a single initPrimeClubs call on the detail view, with a status
 * code and a list.
 */
package com.cysanex.fid.android.loyalty.presentation.presenters

import com.cysanex.fid.android.cms.domain.data.DataPrimeCms
import com.cysanex.fid.android.loyalty.presentation.contracts.ILoyaltyClubDetailPresenter
import com.cysanex.fid.android.loyalty.ui.contracts.ILoyaltyDetailViewFragment

class LoyaltyClubDetailPresenter(loyaltyDetailView: ILoyaltyDetailViewFragment) : ILoyaltyClubDetailPresenter {

    private val loyaltyDetailView : ILoyaltyDetailViewFragment = loyaltyDetailView

    // Codes: 0 = no club selected, 1 = at least one club selected, 2 = error
    override fun primeFidSuccess(primeFisList: List<DataPrimeCms>) {
        // none is also true for an empty list, so zero clubs yields code 0, the same as clubs with
        // none selected.
        if(primeFisList.none { it.isSelected }){
            loyaltyDetailView.initPrimeClubs(0, primeFisList)
        } else {
            loyaltyDetailView.initPrimeClubs(1,primeFisList)
        }
    }

    override fun primeFidError() {
        // The error path passes a new empty list, so the view always receives a non-null list.
        val emptyList : MutableList<DataPrimeCms> = ArrayList()
        loyaltyDetailView.initPrimeClubs(2,emptyList)
    }

}
