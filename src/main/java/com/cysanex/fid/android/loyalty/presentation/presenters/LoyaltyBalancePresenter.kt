/*
 * Passes the result of a loyalty balance request to the detail view. On success, the received
 * balance goes through unchanged with the flag false. On any failure, the error kind first chooses
 * a banner, a pop-in, a coupon reset or nothing, and then the view gets a zero balance.
 */
package com.cysanex.fid.android.loyalty.presentation.presenters

import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.network.exception.OneAppServiceException
import com.cysanex.fid.android.loyalty.domain.data.pojo.LoyaltyBalanceDomain
import com.cysanex.fid.android.loyalty.presentation.contracts.ILoyaltyBalancePresenter
import com.cysanex.fid.android.loyalty.ui.contracts.ILoyaltyDetailViewFragment

class LoyaltyBalancePresenter(loyaltyDetailView: ILoyaltyDetailViewFragment) : ILoyaltyBalancePresenter {

    private val loyaltyDetailView : ILoyaltyDetailViewFragment = loyaltyDetailView

    override fun loyaltyBalanceSuccess(loyaltyBalance: LoyaltyBalanceDomain) {
        loyaltyDetailView.initLoyaltyAmount(loyaltyBalance,false)
    }

    override fun loyaltyBalanceError(error: Throwable) {
        // Every failure still ends with an amount call, with 0.0 and an empty list, so the view
        // can reset its display.
        var balanceError = LoyaltyBalanceDomain(0.0, emptyList())
        // This stays true unless the HTTP code is 3 or 4033; other throwables keep it true and
        // trigger no other view call.
        var isServiceError = true

        if (error is OneAppServiceException) {
            when(error.getKind()){
                OneAppServiceException.Kind.NETWORK -> {
                    loyaltyDetailView.showBanner(R.string.no_network_message)
                }
                OneAppServiceException.Kind.HTTP_WITH_BODY ->{
                    // A null response or an unlisted code adds no view call before the final
                    // amount call.
                    when(error.getResponse()?.code()){
                        3,4033 -> { isServiceError = false }
                        127,603 -> { loyaltyDetailView.showPopInDetachCard() }
                        900 -> { loyaltyDetailView.initNbCoupon(0)}
                    }
                }
                else -> { loyaltyDetailView.showBanner(R.string.server_not_responding_message) }
            }
        }
        loyaltyDetailView.initLoyaltyAmount(balanceError,isServiceError)
    }

}
