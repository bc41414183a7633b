/*
 * Takes the loaded account and copies its card number and loyalty validation flag onto the
 * presenter, then shows the card code. Depending on the presenter's delivery mode, it either
 * fetches delivery info or hides loyalty info. A new disposable goes to the composite last.
 */
package com.cysanex.fid.android.ecommerce.checkout.presentation

import com.cysanex.fid.android.login_wlec.domain.data.UserInfo
import com.cysanex.fid.android.utils.TextUtils2
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class UserInfoConsumer(
    private val disposables: io.reactivex.disposables.CompositeDisposable,
    private val presenter: CheckoutStepTwoPresenter
) : Consumer<UserInfo> {

    override fun accept(t: UserInfo) {
        onUserInfoLoaded(t)
    }

    fun onUserInfoLoaded(account: UserInfo) {
        presenter.setUserInfo(account)
        presenter.setCardNumber(account.cardNumber)
        presenter.setLoyaltyCardCodeValidate(account.loyaltyCardCodeValidate)
        // The flag is false for an empty or whitespace-only card number, so "  " gives false.
        presenter.setHasCardNumber(!account.cardNumber.isBlank())
        // cardCode() is read after the setters above, so it can reflect the values just stored,
        // and parsing runs only when it is non-null.
        val cardCode: String? = presenter.cardCode()
        if (cardCode != null) {
            CheckoutStepTwoPresenter.setLoyaltyCardCodeValue(
                presenter,
                TextUtils2.parseInt(cardCode)
            )
        }
        presenter.view.setCardCode(presenter.cardCode())
        // Any mode other than "HOME_DELIVERY", including null, triggers fetchDeliveryInfo. For
        // home delivery, the loyalty info is hidden instead.
        if (CheckoutStepTwoPresenter.getDeliveryMode(presenter) != "HOME_DELIVERY") {
            presenter.fetchDeliveryInfo()
        } else {
            presenter.view.hideLoyaltyInfo()
        }
        disposables.b(CheckoutStepTwoPresenter.newDisposable(presenter) as Disposable)
    }
}
