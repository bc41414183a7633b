/*
 * Presenter for the postal code error screen: it reads a postal code and a JSON-encoded selected
 * store from a Bundle, shows the code on the view, and reports whether the signed-in account has a
 * billing address. It registers itself as a lifecycle observer when built and unregisters on
 * ON_DESTROY.
 */
package com.cysanex.fid.android.ecommerce.onboarding.presentation.presenters

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.account.domain.managers.AccountManager
import com.cysanex.fid.android.core.type.AddressType
import com.cysanex.fid.android.ecommerce.onboarding.presentation.contracts.PostalCodeErrorPresenterContract
import com.cysanex.fid.android.ecommerce.onboarding.ui.contracts.PostalCodeErrorView
import com.cysanex.fid.android.storelocator.domain.data.pojo.StorePojo
import com.google.gson.Gson

import javax.inject.Inject

class PostalCodeErrorPresenter(private val view: PostalCodeErrorView, private var lifecycle: Lifecycle) :
    LifecycleObserver, PostalCodeErrorPresenterContract {
    @Inject
    lateinit var accountManager: AccountManager
    var deliveryStore: StorePojo? = null
    var postalCode: String = ""

    init {
        // Injection must run before userHasBillingAddress, because reading the uninjected lateinit
        // accountManager throws.
        OneAppApplication.appComponent().inject(this)
        lifecycle.addObserver(this)
    }

    override fun updateValuesFromBundle(bundle: Bundle) {
        // Falls back to an empty string when the key is absent.
        postalCode = bundle.getString("postal_code", "")
        deliveryStore =
            Gson().fromJson(bundle.getString("store_selected"), StorePojo::class.java)
        view.showPostalCode(postalCode)
    }

    /**
     * Called by the lifecycle on ON_DESTROY, removing the observer registered in init.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun detachView() {
        lifecycle.removeObserver(this)
    }

    override fun getStoreSelected(): StorePojo? {
        return this.deliveryStore
    }

    override fun fetchPostalCode(): String {
        return postalCode
    }

    override fun userHasBillingAddress(): Boolean {
        // Any null link in the chain, or an empty address list, yields false.
        return accountManager.getAccount()?.profileInfoObjectPojo?.accountInfoPojo?.listAddress?.any {
            it.category == AddressType.BILLING.value
        } ?: false
    }

}
