/*
 * Holds the loyalty home view and sends analytics screen views and click events for the loyalty
 * card and pass card flows. Construction runs dependency injection, onAttachView stores the view,
 * and detachView disposes the optional subscription passed in or set on mDisposable. Loyalty card
 * create and terms events go through sendTag with a parameter map. Pass card and attach events go
 * through sendTagEvent, with category and action as separate arguments and null as the last one.
 */
package com.cysanex.fid.android.loyalty.presentation.presenters

import android.content.Context

import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.app.analytics.AnalyticManager
import com.cysanex.fid.android.app.presenters.BasePresenter
import com.cysanex.fid.android.loyalty.presentation.contracts.IHomeLoyaltyPresenter
import com.cysanex.fid.android.loyalty.ui.contracts.IHomeLoyaltyView
import com.cysanex.fid.android.utils.DefaultSchedulerProvider
import com.cysanex.fid.android.utils.SchedulerProvider

import io.reactivex.disposables.Disposable

class HomeLoyaltyPresenter(
    var mContext: Context?,
    var mAnalyticManager: AnalyticManager = AnalyticManager,
    var mScheduler: SchedulerProvider = DefaultSchedulerProvider(),
    var mDisposable: Disposable? = null
) : BasePresenter(), IHomeLoyaltyPresenter {

    /**
     * Reading this before onAttachView has run throws, since a lateinit property has no default
     * value.
     */
    private lateinit var mView: IHomeLoyaltyView

    init {
        // Injection happens during construction, so the application's appComponent must already be
        // set up before this presenter is created.
        OneAppApplication.appComponent.inject(this)
    }

    override fun onAttachView(view: IHomeLoyaltyView) {
        mView = view
    }

    override fun detachView() {
        // Nothing happens when there is no subscription or it is already disposed. The field is
        // not cleared, so a second detach sees isDisposed and does nothing.
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable?.dispose()
        }
    }

    override fun sendTagScreenViewCardFid() {
        mAnalyticManager.sendTag("screenview", "fidelite", "presentation-carte-crf")
    }

    /**
     * Although this is a screen view, it goes through sendTagEvent with a category and action,
     * unlike sendTagScreenViewCardFid, which sends neither.
     */
    override fun sendTagScreenViewCardPass() {
        mAnalyticManager.sendTagEvent("screenview", "fidelite", "presentation-carte-crf", "fidelite", "affichage-presentation-carte-pass", null)
    }

    override fun sendTagClickAttachCardFid() {
        mAnalyticManager.sendTagEvent("event", "fidelite", "presentation-carte-crf", "fidelite", "rattacher-carte-crf", null)
    }

    override fun sendTagClickAttachCardPass() {
        mAnalyticManager.sendTagEvent("event", "fidelite", "presentation-carte-crf", "fidelite", "rattacher-carte-pass", null)
    }

    override fun sendTagClickCreateCardFid() {
        mAnalyticManager.sendTag("event", "fidelite", "presentation-carte-crf", mapOf("event_category" to "fidelite", "event_action" to "creer-carte-crf"))
    }

    override fun sendTagClickCreateCardPass() {
        mAnalyticManager.sendTagEvent("event", "fidelite", "presentation-carte-crf", "fidelite", "creer-carte-pass", null)
    }

    override fun sendTagClickAcceptCGU() {
        mAnalyticManager.sendTag("event", "fidelite", "presentation-carte-crf", mapOf("event_category" to "fidelite", "event_action" to "accepter-conditions-carte-crf"))
    }

    override fun sendTagClickDenyCGU() {
        mAnalyticManager.sendTag("event", "fidelite", "presentation-carte-crf", mapOf("event_category" to "fidelite", "event_action" to "refuser-conditions-carte-crf"))
    }

    override fun sendTagClickSeeCGU() {
        mAnalyticManager.sendTag("event", "fidelite", "presentation-carte-crf", mapOf("event_category" to "fidelite", "event_action" to "voir-conditions-carte-crf"))
    }

    override fun sendTagCardCreated() {
        mAnalyticManager.sendTag("event", "fidelite", "presentation-carte-crf", mapOf("event_category" to "fidelite", "event_action" to "validation-creation-carte-crf"))
    }

}
