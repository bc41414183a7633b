/*
 * Validates a loyalty card number, or a card and code pair, and passes the results to the
 * attachment view. The format check is local, through AccountCard.isValideCardNumber. The account
 * check goes through the FID manager from CouponFidInjection with a callback that hides the
 * progress bar on both outcomes. Separately, once registerEventBus has run, EventBus delivers
 * access-denied and card-exists or card-not-exists events to the @Subscribe methods, which map
 * them to view notices. unregisterEventBus must be paired with it to stop delivery.
 */
package com.cysanex.carrefouretmoi.personalspace.presenter;

import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.data.event.ErrorEvent;
import com.cysanex.carrefouretmoi.couponfid.data.event.FidEvent;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.manager.FIDManager;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.fidelity.model.CompleteFamilyDataInternet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalSpaceAttachmentPresenter implements PersonalSpaceAttachmentContract.ActionsListener {

    private PersonalSpaceAttachmentContract.View mView;
    private CouponFidInjection mCouponFidInjection;

    public PersonalSpaceAttachmentPresenter(CouponFidInjection couponFidInjection, PersonalSpaceAttachmentContract.View view){
        mCouponFidInjection = couponFidInjection;
        mView = view;
    }


    @Override
    public void checkCardNumber(String card) {
        // Only toggles the form state. No request is made here.
        if(AccountCard.isValideCardNumber(card)) {
            mView.setCardFormToValid();
        } else {
            mView.setCardFormError();
        }
    }

    @Override
    public void checkAccount(final String card, String code) {
        // An invalid number fails fast with notifyCardNotExists and sends no request, so the
        // progress bar is never shown in that branch.
        if(AccountCard.isValideCardNumber(card)) {
            mView.showProgressBarCode();
            mCouponFidInjection.getFidManager().getAccountPME(card, code, new FIDManager.AccountPMECallBack() {
                @Override
                public void onSuccess(CompleteFamilyDataInternet completeFamilyDataInternet) {
                    mView.notifyAuthSuccess();
                    mView.hideProgressBarCode();
                }

                @Override
                public void onError(int errorId, String errorMsg, Throwable t) {
                    // Every error maps to the same wrong-code string resource, whatever its
                    // errorId or message.
                    mView.showErrorByID(R.string.code_wrong);
                    mView.hideProgressBarCode();
                }
            });
        } else {
            mView.notifyCardNotExists();
        }

    }

    /**
     * EventBus calls this only while this instance is registered. Any posted AccessDenied event
     * shows the bad-code notice.
     */
    @Subscribe
    public void onAccessDenied(ErrorEvent.AccessDenied event) {
        mView.notifyBadCode();
    }

    @Subscribe
    public void onSuccessAccount(CompleteFamilyDataInternet accountFamily) { }

    @Subscribe
    public void onCardFidExists(FidEvent.CardFidExists event) {
        mView.notifyCardExists();
    }

    @Subscribe
    public void onCardFidNotExists(FidEvent.CardFidNotExists event) {
        mView.notifyCardNotExists();
    }


    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }
}
