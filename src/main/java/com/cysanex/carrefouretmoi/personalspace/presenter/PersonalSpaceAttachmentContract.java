/*
 * Declares the card-attachment screen's View, which reflects card-number validity, lookup and code
 * results and progress, and its ActionsListener, which validates a card, checks a card and code
 * together and handles event bus registration.
 */
package com.cysanex.carrefouretmoi.personalspace.presenter;

public class PersonalSpaceAttachmentContract {

    public interface View {
        void setCardFormError();

        void setCardFormToValid();

        void notifyCardNotExists();

        void notifyCardExists();

        void notifyBadCode();

        void notifyCardNotActivated();

        void notifyAuthSuccess();

        void showProgressBarCode();
        void hideProgressBarCode();

        void showError(String messageError);

        void showErrorByID(int messageError);
    }

    public interface ActionsListener {

        void checkCardNumber(String card);

        void checkAccount(String card, String mCode);

        void registerEventBus();

        void unregisterEventBus();

    }
}
