/*
 * Ties a screen to the default EventBus and turns bus NetworkOFF and ServiveOFF events into the
 * view's error callbacks. Subclasses add their own @Subscribe handlers and may override these two,
 * still receiving those events through the annotations declared here.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.presenter;

import android.support.annotation.NonNull;

import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.data.event.ErrorEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseFidPresenter implements AllFidContrat.BaseFidActionsListener{
    /**
     * Private; each subclass keeps its own reference typed to its narrower view.
     */
    private AllFidContrat.BaseFidView contratView;

    protected CouponFidInjection couponFidInjection;

    public BaseFidPresenter(@NonNull AllFidContrat.BaseFidView contratBaseView, @NonNull CouponFidInjection manager) {
        this.contratView = contratBaseView;
        this.couponFidInjection = manager;
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }


    @Subscribe
    public void onNetworkOFF(ErrorEvent.NetworkOFF networkOFF) {
        contratView.onNetworkError();
    }

    @Subscribe
    public void onServiceOFF(ErrorEvent.ServiveOFF serviveOFF) {
        contratView.onServiceError();
    }
}
