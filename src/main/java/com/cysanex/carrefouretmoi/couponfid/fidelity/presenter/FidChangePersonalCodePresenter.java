/*
 * Changes the loyalty personal code. initSecretCode shows progress and calls the FIDManager
 * reached through the CouponFidInjection singleton. On success it posts InitSecretCodeSuccess on
 * the bus and hands the view an Intent for the next screen, chosen by the mode given at
 * construction. On failure the view shows a service-unavailable error.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.data.event.FidEvent;
import com.cysanex.carrefouretmoi.home.HomeActivity;
import com.cysanex.carrefouretmoi.personalspace.ui.infos.PersonalSpaceInfosActivity;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.manager.FIDManager;
import com.cysanex.mobile.android.framework.android.util.C4Exception;

import org.greenrobot.eventbus.EventBus;

public class FidChangePersonalCodePresenter extends BaseFidPresenter implements AllFidContrat.FidChangePersonalCodeActionsListener {

    private AllFidContrat.FidChangePersonalCodeView contratView;
    private CouponFidInjection fidManager;

    /**
     * Compared only with 2 in onSuccess; any other value leads to HomeActivity.
     */
    private int mode;

    public FidChangePersonalCodePresenter(@NonNull AllFidContrat.FidChangePersonalCodeView contratView,
                                          @NonNull CouponFidInjection manager, int mode) {
        super(contratView, manager);
        this.contratView =  contratView;
        this.mode = mode;

        // The singleton, not the constructor argument; getFidManager exposes this instance.
        this.fidManager = CouponFidInjection.getInstance();
    }


    @Override
    public CouponFidInjection getFidManager() {
        return this.fidManager;
    }


    @Override
    public void initSecretCode(String targetNumberToSendCode, String badget, String newPassword) {

        contratView.showProgressBar();
        // The result comes back through this callback, not the event bus; both outcomes hide the
        // progress bar first.
        this.fidManager.getFidManager().initSecretCode(targetNumberToSendCode, badget, newPassword, new FIDManager.InitSecretCodeCallback() {
            @Override
            public void onSuccess(String s) {
                contratView.hideProgressBar();
                // Posted on the default bus before the Intent is built; any subscriber registered
                // for InitSecretCodeSuccess receives it.
                EventBus.getDefault().post(new FidEvent.InitSecretCodeSuccess());

                Intent destient;
                // mode 2: opened from the personal space
                if (mode == 2) {
                    destient = new Intent(contratView.getCurrentActivity(), PersonalSpaceInfosActivity.class );
                } else {
                    destient = new Intent(contratView.getCurrentActivity(), HomeActivity.class );
                }
                contratView.goToSuccessActivity(destient);
            }

            @Override
            public void onError(C4Exception c4Exception) {
                contratView.hideProgressBar();
                // Every C4Exception maps to the same message; its details are not shown.
                contratView.showError(R.string.service_unavailable);
            }
        });
    }




}
