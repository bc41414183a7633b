/*
 * Drives the loyalty balance screen. Starting from the saved card it obtains the account data,
 * shows the three balances, then requests the statement history and the e-coupon wallet. Each
 * answer arrives as a bus event and is turned into view calls. The counted coupons are kept in
 * sizeInCardCoupons, which later decides where checkout goes. Access errors are mapped to messages
 * by how much of the saved card, number and password, is present.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.presenter;

import android.support.annotation.NonNull;

import com.cysanex.c4ecoupon.manager.ECouponCodeError;
import com.cysanex.c4ecoupon.manager.ECouponStatus;
import com.cysanex.c4ecoupon.model.ECWallet;
import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.data.event.ErrorEvent;
import com.cysanex.carrefouretmoi.couponfid.data.event.FidEvent;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.wishlist.utils.WishListUtils;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.fidelity.model.CompleteFamilyDataInternet;
import com.cysanex.mobile.android.fidelity.model.ReleveFideliteLigne;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;

import org.greenrobot.eventbus.Subscribe;

public class FidCagnottePresenter extends BaseFidPresenter implements AllFidContrat.FidCagnotteActionsListener {

    /**
     * Set to true by both checkout-opening paths in this class and handed to openCheckout.
     */
    public boolean isLoadToCard;
    /**
     * Count from the last wallet fetch, read by doNormalCheckout; 0 until a wallet arrives.
     */
    private int sizeInCardCoupons = 0;
    private AllFidContrat.FidCagnotteView contratView;
    /**
     * Taken from CouponFidInjection.getInstance() rather than the constructor argument; the
     * argument stays in the inherited couponFidInjection field, which doNormalCheckout uses.
     */
    private CouponFidInjection fidManager;

    public FidCagnottePresenter(@NonNull AllFidContrat.FidCagnotteView contratView, @NonNull CouponFidInjection manager) {
        super(contratView, manager);
        this.contratView = contratView;

        fidManager = CouponFidInjection.getInstance();
    }

    @Subscribe
    public void onSuccessAccount(CompleteFamilyDataInternet accountFamily) {
        // Recorded before the view is updated and the follow-up requests start.
        ContextManager.addWent(ContextManager.AppWent.LOYALTY);
        showSoldeAndDate(accountFamily);
        AccountCard cardNumber = fidManager.getBackUpCardNumber();
        // The account key from the reply is sent with the saved card to request statements; the
        // coupon fetch follows.
        fidManager.getLoyaltyStatements(cardNumber,accountFamily.getCleCompte() );
        CouponFidInjection.getInstance().requestForFetchEcoupons();
    }

    @Subscribe
    public void onFetchCouponsSuccess(ECWallet eCWallet) {
        int sizeCoupons = 0;
        if (eCWallet != null) {
            Collection<ECoupon> couponsList = eCWallet.getCoupons();
            if (couponsList != null && !couponsList.isEmpty()) {
                for (ECoupon eCoupon : couponsList) {
                    // A coupon counts if its status string equals IN_CART's or
                    // WishListUtils.isBurnedCouponsUnder24h accepts it. Example: three coupons,
                    // one in cart, one accepted by the helper and one neither, give 2 and
                    // showNombreCoupons(2).
                    if (ECouponStatus.IN_CART.getStatus().equals(eCoupon.getStatus()) ||
                            WishListUtils.isBurnedCouponsUnder24h(eCoupon) ) {
                        sizeCoupons = sizeCoupons + 1;
                    }
                }
            }
        }
        // Stored even when 0, so a null or empty wallet resets the count and hides it.
        sizeInCardCoupons = sizeCoupons;
        if (sizeCoupons > 0) {
            contratView.showNombreCoupons(sizeCoupons);
        } else {
            contratView.hideNombreCoupons();
        }
    }

    @Override
    public void receiveCustomerConfirmation(boolean confirmed) {
        if (!confirmed) {
            doNormalCheckout();
        } else {
            isLoadToCard = true;
            contratView.openCheckout(isLoadToCard);
        }
    }

    @Subscribe
    public void onFetchCouponsFailed(ECouponCodeError eCouponCodeError) {
        contratView.hideNombreCoupons();
    }

    @Subscribe
    public void onBadCardOrPawd(ErrorEvent.AccessDenied accessDenied) {
        AccountCard accountCard = fidManager.getBackUpCardNumber();
        // Most specific case first: a card with a password sends both back, a valid card alone
        // means a wrong password, and anything else falls to notifyErrorByCard.
        if (AccountCard.isValideAndHasPwd(accountCard)) {
            contratView.notifyErrorBadCardBadPass(accountCard.getCardNumber(), accountCard.getPasswd());
        } else if (AccountCard.isValideCardNumber(accountCard)) {
            contratView.notifyErrorPassword();

        } else {
            notifyErrorByCard(accountCard);
        }
    }

    @Subscribe
    public void onSuccessReleveFideliteLigne(ReleveFideliteLigne[] relevesLigne) {
        // Null and empty arrays both lead to the no-history message.
        if (relevesLigne != null && relevesLigne.length > 0) {
            contratView.showHistoriques(reOrderLine(relevesLigne));

        } else {
            contratView.notifyErrorNoHistoriques();
        }
    }

    /**
     * Sorts the given array in place and returns the same instance; swapping the operands in
     * compare puts the newest date first.
     */
    private ReleveFideliteLigne[] reOrderLine(ReleveFideliteLigne[] relevesLigne) {
        // sort from the most recent to the oldest
        Arrays.sort(relevesLigne, new Comparator<ReleveFideliteLigne>() {
            @Override
            public int compare(ReleveFideliteLigne lhs, ReleveFideliteLigne rhs) {
                return rhs.getDate().compareTo(lhs.getDate());
            }
        });
        return relevesLigne;
    }

    @Subscribe
    public void onNoHistorique(FidEvent.NoHistoriqueForCagnotte event) {
        contratView.notifyErrorNoHistoriques();
    }

    @Subscribe
    public void onCagnotteServiceOff(FidEvent.ServiceOffForCagnotte event) {
        // read the last visits from the cache
        ReleveFideliteLigne[] lastVisits = event.getDataCacheManager().readLastVisits();
        // if at least one, show last visits
        if (lastVisits != null && lastVisits.length > 0) {
            // Cached visits are shown as read, without the reOrderLine sort applied to fresh
            // statements.
            contratView.showHistoriques(lastVisits);

        } else {
            contratView.notifyErrorNoHistoriques();
        }
    }

    @Override
    public void clearCardNumber() {
        fidManager.clearCardNumber();
    }

    @Override
    public void requestForSoldeAndHistorique() {
        AccountCard account = fidManager.getBackUpCardNumber();

        // Needs a saved card that is valid and has a password; otherwise notifyErrorByCard says
        // whether the card or only the password is missing.
        if (AccountCard.isValideAndHasPwd(account)) {
            if (AccountCard.isCzamFidCardNumber(account.getCardNumber())) {
                contratView.showConsultBankingOpsLink();
            }

            CompleteFamilyDataInternet dataFamly = fidManager.getBackUpCompleteFamilyData();
            // Cached account data skips the login but still starts the statement and coupon
            // requests through onSuccessAccount.
            if (dataFamly != null) {
                // reuse the saved account data instead of requesting it again
                this.onSuccessAccount(dataFamly);

            } else {
                // Only the first flag is true: elements are loading, not the history or the coupon
                // count.
                contratView.showProgressBar(true, false, false, false);
                fidManager.getAccountPME(account.getCardNumber(), account.getPasswd());
            }

        } else {
            notifyErrorByCard(account);
        }
    }

    @Override
    public void checkAccountForSoldeAndHistorique(String card, String code) {
        // Unlike requestForSoldeAndHistorique, this does no validation and shows no progress bar;
        // the card and code go straight to the request.
        fidManager.getAccountPME(card, code);
    }

    @Override
    public void doAfficheCoupons() {
        // Same effect as a confirmed receiveCustomerConfirmation.
        isLoadToCard = true;
        contratView.openCheckout(isLoadToCard);
    }

    private void doNormalCheckout() {
        // send click tag to c4 tagging when customer clicked to display coupons.
        C4ZentaTix.getInstance().sendEanCouponsClickTag( String.valueOf(sizeInCardCoupons), String.valueOf(sizeInCardCoupons));
        // The click tag above is sent on every path, before the card is checked, with the coupon
        // count as both arguments.
        AccountCard accountCard = couponFidInjection.getBackUpCardNumber();
        if (AccountCard.isValideCardNumber(accountCard)) {
            // Order matters: counted coupons win over the pass-card check. A count of 2 shows
            // confirmCheckout(2) even for a pass card; with a count of 0 a pass card goes home and
            // any other valid card goes to showOnlyCard.
            if (sizeInCardCoupons > 0) {
                contratView.confirmCheckout(sizeInCardCoupons);

            } else if (accountCard.isPassCardNumber()) {
                contratView.goBackToHome();

            } else {
                contratView.showOnlyCard(accountCard.getCardNumber());
            }

        } else {
            // A missing or invalid saved card also goes home.
            contratView.goBackToHome();
        }
    }


    private void notifyErrorByCard(AccountCard accountCard) {
        // A valid number means only the password is missing; otherwise the card itself is.
        if (AccountCard.isValideCardNumber(accountCard)) {
            contratView.notifyErrorEmptyPwd(accountCard.getCardNumber());

        } else {
            contratView.notifyErrorEmptyCard();
        }
    }

    private void showSoldeAndDate(CompleteFamilyDataInternet account) {
        // Only the cagnotte date is a Date, formatted here as day/month/four-digit year in the
        // default locale; the cumulated and to-use dates arrive as strings and pass through
        // unchanged.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

        // cagnote
        String montant = account.getSoldeCagnote();
        String date = dateFormat.format(account.getDateCagnote());

        contratView.showSoldeCagnotte(montant, date);

        // date cumule
        montant = account.getSoldeCumule();
        date = account.getDateCumule();

        contratView.showSoldeCumule(montant, date);

        // date a utiliser;
        montant = account.getSoldeAutiliser();
        date = account.getDateAutiliser();

        contratView.showSoldeToUse(montant, date);
    }


}
