/*
 * Drives the add-card screen: it reacts to each edit, asks the service whether a card number
 * exists, then authenticates the card and code. Lookup results and errors come back as bus events
 * and are cached against the last checked number and a timestamp. Repeating the same check within
 * the validity window replays the stored outcome instead of calling again. checkBackUpCard
 * restores a saved card and, if it has a password, logs in at once.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.presenter;

import android.support.annotation.NonNull;

import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.data.event.ErrorEvent;
import com.cysanex.carrefouretmoi.couponfid.data.event.FidEvent;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.fidelity.model.CompleteFamilyDataInternet;

import org.greenrobot.eventbus.Subscribe;

public class FidAddCardPresenter extends BaseFidPresenter implements AllFidContrat.FidAddCardActionsListener {


    /**
     * Cache of the last lookup: the number plus one flag per outcome; checkCardNumber clears all
     * four flags before each new request, and the bus handlers set the matching one.
     */
    private String saveCardNumberForCheking;
    private boolean saveCardNumberIsExist = false;
    private boolean saveCardNumberNotExist = false;
    private boolean saveNetworkError = false;
    private boolean saveServiceError = false;

    /**
     * Set to false by onScanResult, so the next updateCardValue call is ignored once and sets it
     * back to true.
     */
    private boolean canDoUpdateCardValue = true;
    /**
     * Start of the current cache window in milliseconds; -1 until the first lookup.
     */
    private long saveTimeMillisForCheking = -1;

    private AllFidContrat.FidAddCardView contratView;

    public FidAddCardPresenter(@NonNull AllFidContrat.FidAddCardView contratView, @NonNull CouponFidInjection manager) {
        super(contratView, manager);
        this.contratView = contratView;
    }


    @Override
    public void checkBackUpCard() {
        AccountCard cardNumber = this.couponFidInjection.getBackUpCardNumber();
        if (AccountCard.isValideCardNumber(cardNumber)) {
            contratView.setCardNumber(cardNumber.getCardNumber());
            contratView.notifyCardExists();
            contratView.showCodeContainer(true);

            // With a stored password the login starts at once; without one the user must type the
            // code.
            if (cardNumber.hasPasswd()) {
                contratView.setCardCode(cardNumber.getPasswd());
                this.checkAccount(cardNumber.getCardNumber(), cardNumber.getPasswd());
            }
        } else {
            // With no valid saved card, whether the code field shows comes from the injection's
            // forceShowCodeContainer flag.
            contratView.showCodeContainer(this.couponFidInjection.forceShowCodeContainer);
        }
    }

    @Override
    public void onScanResult(String cardNumber) {
        // check if is a valide card
        if (AccountCard.isValideCardNumber(cardNumber)) {
            checkCardNumber(cardNumber);
            // Set after checkCardNumber and before setCardNumber, so the next updateCardValue call
            // only re-arms the flag and does not evaluate or save the number again.
            canDoUpdateCardValue = false;
            contratView.setCardNumber(cardNumber);
        }
    }

    @Override
    public void updateCardValue(String cardNumber) {
        if (canDoUpdateCardValue) {
            // cardNumber must not be null. From MIN_CARD_NUMBER characters up the normal style and
            // action button show; from MAX_CARD_NUMBER the number is also saved with null as
            // second argument and the keyboard closes; 1 to MIN_CARD_NUMBER-1 characters show the
            // warning style; an empty field changes nothing.
            int len = cardNumber.length();

            if (len >= AccountCard.MIN_CARD_NUMBER) {
                contratView.showNormalApparenceCard();
                contratView.showActionButtonCard();

                if (len >= AccountCard.MAX_CARD_NUMBER) {
                    CouponFidInjection.getInstance().saveCardNumber(cardNumber, null);
                    contratView.closeKeyBoard();
                }

            } else if (len > 0) {
                contratView.showWarningApparenceCard();
            }

        } else {
            canDoUpdateCardValue = true;
        }
    }

    @Override
    public void updateCodeValue(String code) {
        int len = code.length();

        // Five or more characters enable the action button and close the keyboard; a 4-character
        // code only restores the normal style; an empty code changes nothing.
        if (len >= 5) {
            contratView.showActionButtonCode();
            contratView.closeKeyBoard();

        } else if (len > 0) {
            contratView.showNormalApparenceCode();
        }

    }

    @Override
    public void checkCardNumber(String cardNumber) {

        // Same number within the window: replay the cached outcome. If the earlier request has not
        // answered yet, no flag is set, so nothing is shown and no second request goes out.
        if (this.cardNumberHasBeenChecked(cardNumber)) {
            // call UI method to fill the views
            if (this.saveCardNumberIsExist) {
                contratView.notifyCardExists();

            } else if (this.saveCardNumberNotExist) {
                contratView.notifyCardNotExists();

            } else if (this.saveServiceError) {
                // Calls the base handler directly, not this class's override, so the flag and
                // timestamp are left as they are.
                super.onServiceOFF(null);

            } else if (this.saveNetworkError) {
                super.onNetworkOFF(null);
            }

        } else {
            // call the api and reset all memory values
            saveCardNumberForCheking = cardNumber;
            saveCardNumberIsExist = false;
            saveCardNumberNotExist = false;
            saveServiceError = false;
            saveNetworkError = false;
            // A new 120000 ms validity window starts now.
            saveTimeMillisForCheking = System.currentTimeMillis();

            if (AccountCard.isValideCardNumber(cardNumber)) {
                contratView.showProgressBarCard();
                couponFidInjection.checkPassAccount(cardNumber);
            } else {
                // An invalid number is marked as not existing locally, without a service call, and
                // stays cached like a real answer.
                saveCardNumberNotExist = true;
                contratView.notifyCardNotExists();
            }

        }
    }

    @Override
    public void checkAccount(String cardNumber, String code) {

        // checkAccount and checkResumeAccount differ only in the request they start; both show the
        // code progress bar first.
        if (AccountCard.isValideCardNumber(cardNumber)) {
            contratView.showProgressBarCode();
            couponFidInjection.getAccountPME(cardNumber, code);

        } else {
            contratView.notifyCardNotExists();
        }
    }

    @Override
    public void checkResumeAccount(String cardNumber, String code) {
        if (AccountCard.isValideCardNumber(cardNumber)) {
            contratView.showProgressBarCode();
            couponFidInjection.getAccountType2(cardNumber, code);
        } else {
            contratView.notifyCardNotExists();
        }
    }

    private boolean cardNumberHasBeenChecked(String cardNumber) {
        // saveCardNumberForCheking is null until the first lookup, so the first check always
        // misses.
        return cardNumber.equals(saveCardNumberForCheking) && this.isValideTimeForCardChecking();
    }

    private boolean isValideTimeForCardChecking() {
        // 2 × 60 × 1000 = 120000 ms; with saveTimeMillisForCheking still at -1 the span is far
        // larger.
        long chekingValideTimeSpanMillis = (60 * 2) * 1000;
        long millisTimeSpan = System.currentTimeMillis() - saveTimeMillisForCheking;
        return millisTimeSpan < chekingValideTimeSpanMillis;
    }

    private void buildTimeMillisForCheking() {
        // Example: an error at time T stores T-110000, so the span reaches 120000 at T+10000, and
        // the cached error is replayed only within those 10 seconds.
        saveTimeMillisForCheking = System.currentTimeMillis() - (1000 * 110);
        // modify starting time of 110 sec so the call to the api will be done after just 10 sec
    }


    @Subscribe
    public void onAccessDinied(ErrorEvent.AccessDenied accessDenied) {
        contratView.notifyBadCode();
    }

    @Subscribe
    public void onSuccessAccount(CompleteFamilyDataInternet completeFamilyDataInternet) {
        contratView.notifyAuthSuccess();
    }


    @Subscribe
    public void onCardFidExists(FidEvent.CardFidExists cardFidExists) {
        // Only the flag is set; it applies to whatever number saveCardNumberForCheking holds at
        // that moment.
        saveCardNumberIsExist = true;
        contratView.notifyCardExists();
        contratView.showCodeContainer(true);
    }

    @Subscribe
    public void onCardFidNotExists(FidEvent.CardFidNotExists cardFidNotExists) {
        saveCardNumberNotExist = true;
        contratView.notifyCardNotExists();
    }

    @Override
    public void onNetworkOFF(ErrorEvent.NetworkOFF networkOFF) {
        saveNetworkError = true;
        buildTimeMillisForCheking();
        super.onNetworkOFF(networkOFF);
    }


    /**
     * Same pattern as onNetworkOFF, for service failures.
     */
    @Override
    public void onServiceOFF(ErrorEvent.ServiveOFF serviveOFF) {
        saveServiceError = true;
        buildTimeMillisForCheking();
        super.onServiceOFF(serviveOFF);
    }
}
