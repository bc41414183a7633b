/*
 * Drives the lost-card-code screen. It checks a card number, asks CouponFidInjection which
 * channels can receive the code again, and sends the code through the channel the user picks.
 * Answers come back through the methods annotated for EventBus. They fill in up to two email and
 * two SMS choices on the view, or fall back to showing only the phone number. The
 * validationMediaType field, set when a valid answer arrives, is read by the four email/SMS
 * setters and by sendLoyaltyCode, so those must run after onSuccessMediaType. The
 * selectedMediaType and isMediaPhoneSelected fields then decide whether sendLoyaltyCode dials,
 * reports that no option is chosen, or sends the code.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.presenter;

import android.support.annotation.NonNull;

import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.data.event.FidEvent;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.fidelity.model.MediaType;
import com.cysanex.mobile.android.fidelity.model.ValidationMediaType;

import org.greenrobot.eventbus.Subscribe;

/**
 * Fid lost code Presenter pour demander un code carte oublié.
 *
 */
public class FidLostCodePresenter extends BaseFidPresenter implements AllFidContrat.FidLostCodeActionsListener {

    /**
     * Number passed to the view's callPhoneNumber when the phone option is chosen and no media is
     * selected.
     */
    public static final String PHONE_NUMBER_FOR_LOST_CODE = "0 800 00 00 00";
    private CouponFidInjection fidManager;
    private AllFidContrat.FidLostCodeView contratView;
    /**
     * Last valid channel answer. It stays null until onSuccessMediaType accepts one, and the
     * selection setters dereference it.
     */
    private ValidationMediaType validationMediaType;
    private MediaType selectedMediaType;
    /**
     * Set only by setSelectedMediaTypeTel. No shown code sets it back to false, so after the phone
     * choice any null media selection still makes sendLoyaltyCode dial.
     */
    private boolean isMediaPhoneSelected = false;
    private C4ZentaTix mZentaTix;

    public FidLostCodePresenter(@NonNull AllFidContrat.FidLostCodeView view , @NonNull CouponFidInjection dataRepository , C4ZentaTix c4ZentaTix) {
        super(view, dataRepository);
        this.contratView = view;
        // fidManager is taken from the CouponFidInjection singleton, while the dataRepository
        // argument only goes to the base presenter.
        fidManager = CouponFidInjection.getInstance();
        this.mZentaTix = c4ZentaTix;
    }

    @Subscribe
    public void onSuccessMediaType(ValidationMediaType valMediaType) {
        // An invalid answer is handled like a missing channel. Passing null is fine because
        // onFailedMediaType never reads its event.
        if(valMediaType.isValide()) {
            validationMediaType = valMediaType;
            // The email and SMS choices are built from the stored answer before the view receives
            // the user's default channel.
            updateViewByMediaType();
            contratView.initChannelForLostPassword(valMediaType.getDefaultUserMediaType());
            contratView.showOrHideProgressBar(false , true);
        } else {
            onFailedMediaType(null);
        }
    }

    @Subscribe
    public void onFailedMediaType(FidEvent.NoChannelForLostPassword event) {
        contratView.showOrHideProgressBar(false , true);
        contratView.notifyError(R.string.service_fid_forgot_pass_indisponible);
        contratView.showOnlyFreeNumber();
    }

    @Subscribe
    public void onSuccessSendLoyaltyCode(FidEvent.SendLoyaltyCodeSuccess event) {
        int resText = event.getResMediaText();
        // A resource id of 0 means there is no text to show, so only the progress bar is hidden.
        if (resText != 0) {
            contratView.notifySendCodeSuccess(resText);
        }else{
            contratView.showOrHideProgressBar(false, false);
        }
    }

    @Subscribe
    public void onErrorSendLoyaltyCode(FidEvent.SendLoyaltyCodeError event) {
        contratView.showOrHideProgressBar(false, false);
        int resText = event.getResMediaText();
        // The progress bar is hidden in every case, but an error is shown only when a message
        // resource id is supplied.
        if (resText != 0) contratView.notifyError(resText);
    }

    public void onNoChannelForLostPassword(FidEvent.NoChannelForLostPassword event) {
        contratView.showOrHideProgressBar(false, false);
        contratView.notifyError(R.string.card_not_found);
    }

    @Override
    public void requestChannelForLostPasswordAndUpdateView(String cardNumber) {
        contratView.showOrHideProgressBar(true , false);
        String cardNumberSelected;
        boolean isValidcardNumberSelected;

        // With no explicit number, the backed-up card is used and validated as an AccountCard
        // object rather than as a string. In both cases an invalid number shows card_not_found and
        // hides the progress bar.
        if (cardNumber != null){
            cardNumberSelected = cardNumber;
            isValidcardNumberSelected = AccountCard.isValideCardNumber(cardNumber);
        }else{
            AccountCard accountCard = fidManager.getBackUpCardNumber();
            cardNumberSelected = accountCard.getCardNumber();
            isValidcardNumberSelected = AccountCard.isValideCardNumber(accountCard);
        }

        if (isValidcardNumberSelected) {
            // The result arrives later as a ValidationMediaType or NoChannelForLostPassword event,
            // and the progress bar stays visible until then.
            fidManager.retrievePreferedChannelForLostPassword(cardNumberSelected);
        } else { // no card
            contratView.notifyError(R.string.card_not_found);
            contratView.showOrHideProgressBar(false , false);
        }
    }

    /**
     * Applies the same rule to email and SMS. With no first entry, the label and both buttons are
     * hidden. With a first entry only, the label and button one show its value. With both entries,
     * everything is shown. Example: email one null and email two set leaves all email controls
     * hidden.
     */
    private void updateViewByMediaType() {

        MediaType mediaEmailOne = validationMediaType.getMediaEmailOne();
        MediaType mediaEmailTwo = validationMediaType.getMediaEmailTwo();

        if(mediaEmailOne == null) {
            contratView.showOrHideMailLabel(false);
            contratView.showOrHideMailRadioBtnOne(false, null);
            contratView.showOrHideMailRadioBtnTwo(false, null);
        } else if(mediaEmailTwo == null) {
            contratView.showOrHideMailLabel(true);
            contratView.showOrHideMailRadioBtnOne(true, mediaEmailOne.value);
            contratView.showOrHideMailRadioBtnTwo(false, null);
        } else {
            contratView.showOrHideMailLabel(true);
            contratView.showOrHideMailRadioBtnOne(true, mediaEmailOne.value);
            contratView.showOrHideMailRadioBtnTwo(true, mediaEmailTwo.value);
        }

        MediaType mediaSmsOne = validationMediaType.getMediaSmsOne();
        MediaType mediaSmsTwo = validationMediaType.getMediaSmsTwo();
        if(mediaSmsOne == null) {
            contratView.showOrHideSmsLabel(false);
            contratView.showOrHideSmsRadioBtnOne(false, null);
            contratView.showOrHideSmsRadioBtnTwo(false, null);
        } else if(mediaSmsTwo == null) {
            contratView.showOrHideSmsLabel(true);
            contratView.showOrHideSmsRadioBtnOne(true, mediaSmsOne.value);
            contratView.showOrHideSmsRadioBtnTwo(false, null);
        } else {
            contratView.showOrHideSmsLabel(true);
            contratView.showOrHideSmsRadioBtnOne(true, mediaSmsOne.value);
            contratView.showOrHideSmsRadioBtnTwo(true, mediaSmsTwo.value);
        }
    }

    @Override
    public void setSelectedMediaTypeSmsOne() {
        // Each setter copies one slot of the answer and may store null if that slot is empty.
        // sendLoyaltyCode then reports that no option was selected, unless the phone flag is set.
        this.selectedMediaType = validationMediaType.getMediaSmsOne();
    }

    @Override
    public void setSelectedMediaTypeSmsTwo() {
        this.selectedMediaType = validationMediaType.getMediaSmsTwo();
    }

    @Override
    public void setSelectedMediaTypeMailOne() {
        this.selectedMediaType = validationMediaType.getMediaEmailOne();
    }

    @Override
    public void setSelectedMediaTypeMailTwo() {
        this.selectedMediaType = validationMediaType.getMediaEmailTwo();
    }

    @Override
    public void setSelectedMediaTypeTel() {
        this.isMediaPhoneSelected = true;
        // The media is cleared so that sendLoyaltyCode takes its phone branch.
        this.selectedMediaType = null;
    }

    @Override
    public void setSelectedMediaTypeToNull() {
        this.selectedMediaType = null;
    }

    @Override
    public void sendLoyaltyCode() {

        // The phone branch is tested first. For example, after setSelectedMediaTypeTel and then
        // setSelectedMediaTypeToNull, the number is still dialled rather than showing
        // fid_select_option.
        if(isMediaPhoneSelected && selectedMediaType == null) {
            contratView.callPhoneNumber(PHONE_NUMBER_FOR_LOST_CODE);
            mZentaTix.sendFidRecevoirOkClickTag("call");
        }else if(selectedMediaType == null){
            contratView.notifyError(R.string.fid_select_option);
        }else{
            contratView.showOrHideProgressBar(true , false);
            // The card number comes from the stored channel answer, not from the number passed to
            // requestChannelForLostPasswordAndUpdateView. A tag is sent only when typeMedia is
            // "E-Mail" or "SMS"; any other value sends the code without a tag.
            fidManager.sendLoyaltyCode(validationMediaType.getNumCard(), selectedMediaType);
            if (selectedMediaType.typeMedia.equals("E-Mail")){
                mZentaTix.sendFidRecevoirOkClickTag("email");
            }
            if (selectedMediaType.typeMedia.equals("sms".toUpperCase())){
                mZentaTix.sendFidRecevoirOkClickTag("sms");
            }
        }
    }

}
