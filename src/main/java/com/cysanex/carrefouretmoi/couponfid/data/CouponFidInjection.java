/*
 * Wraps a loyalty-card manager and an e-coupon manager behind one process-wide object, turning
 * their callbacks into events posted on the default EventBus rather than returning results.
 * Callers first call init with a Context and a Configuration that supplies the two base URLs; both
 * managers are then built lazily on first use. Fetching coupons can be chained after a commit of
 * pending coupon status changes, and two boolean flags drop repeated account requests while one is
 * still pending. Failures become network-off, service-off or more specific error events, depending
 * on connectivity and on the error code returned.
 */
package com.cysanex.carrefouretmoi.couponfid.data;

import android.content.Context;

import com.cysanex.c4ecoupon.manager.ECouponCodeError;
import com.cysanex.c4ecoupon.manager.ECouponManager;
import com.cysanex.c4ecoupon.manager.ECouponStatus;
import com.cysanex.c4ecoupon.manager.FetchECouponsCallBack;
import com.cysanex.c4ecoupon.manager.UpdateECouponsCallBack;
import com.cysanex.c4ecoupon.manager.impl.ECouponManagerImpl;
import com.cysanex.c4ecoupon.model.ECImage;
import com.cysanex.c4ecoupon.model.ECWallet;
import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.couponfid.data.event.CouponEvent;
import com.cysanex.carrefouretmoi.couponfid.data.event.ErrorEvent;
import com.cysanex.carrefouretmoi.couponfid.data.event.FidEvent;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.mobile.android.fidelity.dao.database.FIDDataCacheManager;
import com.cysanex.mobile.android.fidelity.manager.FIDManager;
import com.cysanex.mobile.android.fidelity.manager.impl.FIDManagerImpl;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.fidelity.model.AccountTransmitCheck;
import com.cysanex.mobile.android.fidelity.model.CompleteFamilyDataInternet;
import com.cysanex.mobile.android.fidelity.model.FIDStatement;
import com.cysanex.mobile.android.fidelity.model.MediaType;
import com.cysanex.mobile.android.fidelity.model.ReleveFideliteLigne;
import com.cysanex.mobile.android.fidelity.model.ValidationMediaType;
import com.cysanex.mobile.android.framework.android.util.C4ConnectivityHelper;

import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one shared instance, set by init and read by getInstance; methods here post their results
 * to subscribers instead of returning them.
 */
public class CouponFidInjection {
    private Context mContext;
    private FIDManager fidManager;
    private ECouponManager couponManager;
    private static CouponFidInjection instance = null;
    /**
     * Public and only ever reset to false in this class, by clearCardNumber.
     */
    public boolean forceShowCodeContainer = false;
    /**
     * Shared by getAccountPME and getAccountType2, so while either request is pending a call to
     * either method returns without doing anything.
     */
    private boolean canDoGetAccountPME = true;
    /**
     * Cleared when checkPassAccount starts and set again in both of its callbacks, so repeated
     * taps before the answer arrives are ignored.
     */
    private boolean canDoCheckPassAccount = true;


    private Configuration configuration;
    /**
     * Set only by the filtered path of commitUpdateECoupons, but cleared by every update
     * completion, including unfiltered ones.
     */
    private boolean indicUpdateCouponsInProgress;

    /**
     * Passed to the coupon manager as a long when it is built.
     */
    public static final int VALIDITY_COUPONS_IN_SECONDS = 300;
    private final int ECOUPON_DATABASE_VERSION = 5;


    private CouponFidInjection(Context mContext, Configuration config) {
        this.mContext = mContext;
        this.configuration = config;
    }

    /**
     * Each call replaces the shared instance, so managers built by an earlier instance are not
     * reused by the new one.
     */
    public static CouponFidInjection init(Context mContext, Configuration config) {
        instance = new CouponFidInjection(mContext, config);
        return instance;
    }

    /**
     * Builds the manager on first use from the fidelity base URL and the value 120L, then keeps
     * returning the same one; init must have supplied a Configuration first.
     */
    public FIDManager getFidManager() {
        if (fidManager == null) {
            fidManager = FIDManagerImpl.init(mContext, configuration.getFidelityBaseUrl(), 120L);
        }
        return fidManager;
    }


    /**
     * Lazily built like getFidManager, from the coupon base URL, the database version 5 and the
     * 300-second validity.
     */
    public ECouponManager getCouponManager() {
        if (couponManager == null) {
            couponManager = ECouponManagerImpl.init(mContext, configuration.getCouponBaseUrl(), ECOUPON_DATABASE_VERSION, (long) VALIDITY_COUPONS_IN_SECONDS);
        }
        return couponManager;
    }

    public void clearCoupons() {
        getCouponManager().clearCouponsInfo();
    }

    public void saveCardNumber(String cardNumber, String passwd) {
        getFidManager().saveCardNumber(cardNumber, passwd);
    }


    /**
     * Forgets the saved card and its cached details, then pushes pending coupon status changes
     * without the concurrency filter. The coupon manager's card data is reset whether that push
     * succeeds or fails, so the reset happens only after the update has had its chance to send.
     */
    public void clearCardNumber() {
        forceShowCodeContainer = false;
        getFidManager().clearBackUpCardNumber();
        ContextManager.clearLoyaltyCardDetails();
        commitUpdateECoupons(new UpdateECouponsCallBack() {
            @Override
            public void onUpdateCouponsSuccess(boolean succes) {
                getCouponManager().resetLoyaltyCardData();
            }

            @Override
            public void onUpdateCouponsFailed(ECouponCodeError couponError, String readableMessage, Exception exception) {
                getCouponManager().resetLoyaltyCardData();
            }
        }, false);

    }

    public AccountCard getBackUpCardNumber() {
        return getFidManager().getBackUpCardNumber();
    }

    public CompleteFamilyDataInternet getBackUpCompleteFamilyData() {
        return getFidManager().getBackUpCompleteFamilyData();
    }

    /**
     * Offline gives NetworkOFF, while online gives ServiveOFF, so a failure is blamed on the
     * service only when a network is present.
     */
    private void parseError() {
        if (C4ConnectivityHelper.isConnectedToNetwork(mContext)) {
            EventBus.getDefault().post(new ErrorEvent.ServiveOFF());
        } else {
            EventBus.getDefault().post(new ErrorEvent.NetworkOFF());
        }
    }

    /**
     * When connected, posts a specific event followed by the error enum itself, so subscribers can
     * react to either. NO_COUPONS_TO_UPDATE leaves event null and posts nothing, because having
     * nothing to push is not reported as a failure. When offline, only NetworkOFF is posted,
     * whatever the code.
     */
    private void parseCouponError(ECouponCodeError couponCodeError) {
        if (C4ConnectivityHelper.isConnectedToNetwork(mContext)) {
            Object event = null;
            switch (couponCodeError) {
                case FETCH_COUPONS_ERROR:
                    event = new CouponEvent.FechCouponsFailed();
                    break;
                case UPDATE_COUPONS_ERROR:
                    event = new CouponEvent.UpdateCouponsFailed();
                    break;
                case NO_COUPONS_TO_UPDATE:
                    break;
                default:
                    event = new ErrorEvent.ServiveOFF();
            }

            if (null != event) {
                EventBus.getDefault().post(event);
                EventBus.getDefault().post(couponCodeError);
            }
        } else {
            EventBus.getDefault().post(new ErrorEvent.NetworkOFF());
        }
    }


    public void checkPassAccount(String numAccount) {
        if (!canDoCheckPassAccount) {
            return;
        }

        canDoCheckPassAccount = false;

        getFidManager().checkPassAccount(numAccount, new FIDManager.CheckPassCallBack() {
            @Override
            public void onExists() {
                canDoCheckPassAccount = true;
                EventBus.getDefault().post(new FidEvent.CardFidExists());
            }

            @Override
            public void onError(int errorCode, String errorDescription, Throwable throwable) {
                canDoCheckPassAccount = true;
                switch (errorCode) {
                    // Code 1001 is the one case mapped to CardFidNotExists; any other code goes
                    // through the connectivity check in parseError.
                    case 1001:
                        EventBus.getDefault().post(new FidEvent.CardFidNotExists());
                        break;
                    default:
                        parseError();
                }
            }
        });
    }

    public void requestForFetchEcoupons() {
        requestForFetchEcoupons(false);
    }

    /**
     * Uses the saved card only when it is valid and has a password; otherwise it only logs a
     * warning, and no event is posted.
     */
    public void requestForFetchEcoupons(final boolean forceFromNetwork) {
        AccountCard acc = getBackUpCardNumber();
        if (AccountCard.isValideAndHasPwd(acc)) {
            String cardNumber = acc.getCardNumber();
            String passwd = acc.getPasswd();
            requestForFetchEcoupons(forceFromNetwork, cardNumber, passwd);
        } else {
            PLog.w("requestForFechEcoupons called but no valid card logged");
        }

    }

    /**
     * When a network refresh is forced, pending status changes are committed first so the fetched
     * wallet reflects them. Example: with forceFromNetwork true, a failed update with
     * UPDATE_COUPONS_ERROR recurses with false and fetches without forcing, while
     * NO_COUPONS_TO_UPDATE runs the fetch still forced.
     */
    private void requestForFetchEcoupons(final boolean forceFromNetwork, final String cardNumber, final String passwd) {

        PLog.d("requestForFechEcoupons, with network force:" + forceFromNetwork);
        final Runnable runnableFetchCoupons = new Runnable() {
            @Override
            public void run() {
                getCouponManager().fetchECoupons(AccountCard.wsCardNumber(cardNumber), passwd, forceFromNetwork,
                        new FetchECouponsCallBack() {
                            @Override
                            public void onFetchCouponsSuccess(ECWallet wallet, boolean fromDatabase) {
                                // The card and password are saved through the current shared
                                // instance only after a successful fetch, so a card that fails
                                // here is not remembered.
                                CouponFidInjection.getInstance().saveCardNumber(cardNumber, passwd);
                                if (wallet != null) {
                                    EventBus.getDefault().post(wallet);
                                }

                            }

                            @Override
                            public void onFetchCouponsFailed(ECouponCodeError couponError, String readableMessage, Exception cause) {
                                parseCouponError(couponError);
                                PLog.d("requestForFechEcoupons failed", readableMessage + couponError);
                            }
                        });
            }
        };


        // This update is unfiltered, so it runs even if a filtered update is already in progress.
        if (forceFromNetwork) {
            commitUpdateECoupons(new UpdateECouponsCallBack() {
                @Override
                public void onUpdateCouponsSuccess(boolean succes) {
                    runnableFetchCoupons.run();
                }

                @Override
                public void onUpdateCouponsFailed(ECouponCodeError couponCodeError, String readableMessage, Exception originalException) {
                    if (!ECouponCodeError.NO_COUPONS_TO_UPDATE.equals(couponCodeError)) {
                        requestForFetchEcoupons(false, cardNumber, passwd);
                    } else {
                        runnableFetchCoupons.run();
                    }

                }
            }, false);
        } else {
            runnableFetchCoupons.run();
        }

    }

    public void retrievePreferedChannelForLostPassword(String numAccount) {
        getFidManager().retrievePreferedChannelForLostPassword(numAccount, new FIDManager.ChannelForLostPasswordCallBack() {
            @Override
            public void onSuccess(ValidationMediaType validationMediaType) {
                EventBus.getDefault().post(validationMediaType);
            }

            @Override
            public void onError(int errorCode, String errorDescription, Throwable throwable) {
                switch (errorCode) {
                    // Code 1001 becomes NoChannelForLostPassword; other codes go through
                    // parseError.
                    case 1001:
                        EventBus.getDefault().post(new FidEvent.NoChannelForLostPassword());
                        break;
                    default:
                        parseError();
                }
            }
        });
    }

    /**
     * Only records the new status with the coupon manager; nothing is sent until an update is
     * committed, for example through synchronizeUpdateCoupons.
     */
    public void backupNewECouponStatus(ECoupon coupon, ECouponStatus newStatus) {
        getCouponManager().backupNewECouponStatus(coupon, newStatus);
    }

    public void backupECouponsStatusToViewed() {
        getCouponManager().backupECouponsStatusToViewed();
    }


    private void commitUpdateECoupons() {
        commitUpdateECoupons(null, true);
    }

    /**
     * With the filter on, the update starts only when none is flagged in progress, and the flag is
     * raised first; a second filtered call before completion is skipped, and its callback never
     * runs. With the filter off, the update always runs and the flag is left unchanged.
     */
    private void commitUpdateECoupons(UpdateECouponsCallBack callBackCopy, boolean filterConcurrentUpdateCalls) {

        if (filterConcurrentUpdateCalls && !indicUpdateCouponsInProgress) {
            indicUpdateCouponsInProgress = true;
            doUpdateCoupons(callBackCopy);

        } else if (!filterConcurrentUpdateCalls) {
            doUpdateCoupons(callBackCopy);
        }

    }

    /**
     * UpdateCouponsSuccess or the parsed error is posted, and the progress flag is cleared, before
     * the caller's callback runs. That order means a callback which starts another update is not
     * blocked by the flag.
     */
    private void doUpdateCoupons(final UpdateECouponsCallBack callBackCopy) {
        getCouponManager().commitUpdateECoupons(new UpdateECouponsCallBack() {
            @Override
            public void onUpdateCouponsSuccess(boolean succes) {
                EventBus.getDefault().post(new CouponEvent.UpdateCouponsSuccess());
                indicUpdateCouponsInProgress = false;
                if (callBackCopy != null) {
                    callBackCopy.onUpdateCouponsSuccess(succes);
                }
            }

            @Override
            public void onUpdateCouponsFailed(ECouponCodeError couponCodeError, String readableMessage, Exception originalException) {
                parseCouponError(couponCodeError);
                indicUpdateCouponsInProgress = false;
                if (callBackCopy != null) {
                    callBackCopy.onUpdateCouponsFailed(couponCodeError, readableMessage, originalException);
                }
            }
        });
    }


    /**
     * mediaType is dereferenced in both callbacks, so it must not be null. Any error code, when
     * connected, becomes SendLoyaltyCodeError carrying the media type.
     */
    public void sendLoyaltyCode(String cardNumber, final MediaType mediaType) {
        getFidManager().sendLoyaltyCode(cardNumber, mediaType, new FIDManager.SendLoyaltyCodeCallBack() {
            @Override
            public void onSendSuccess() {
                EventBus.getDefault().post(new FidEvent.SendLoyaltyCodeSuccess(mediaType.typeMedia));
            }

            @Override
            public void onError(int errorCode, String errorDescription, Throwable throwable) {
                if (C4ConnectivityHelper.isConnectedToNetwork(mContext)) {
                    EventBus.getDefault().post(new FidEvent.SendLoyaltyCodeError(mediaType.typeMedia));
                } else {
                    EventBus.getDefault().post(new ErrorEvent.NetworkOFF());
                }
            }
        });
    }

    /**
     * On success the balance and its date, formatted as day/month/four-digit year, are stored in
     * ContextManager before the data is posted. Subscribers can then read the cached balance as
     * soon as they receive the event. The guard flag is released only after the post.
     */
    public void getAccountPME(String cardNumber, String code) {
        if (!canDoGetAccountPME) {
            return;
        }

        canDoGetAccountPME = false;

        getFidManager().getAccountPME(cardNumber, code, new FIDManager.AccountPMECallBack() {
            @Override
            public void onSuccess(CompleteFamilyDataInternet completeFamilyDataInternet) {
                ContextManager.setLoyaltyCardBalance(completeFamilyDataInternet.getSoldeCagnote());
                ContextManager.setLoyaltyCardBalanceDate(new SimpleDateFormat("dd/MM/yyyy").format(completeFamilyDataInternet.getDateCagnote()));
                EventBus.getDefault().post(completeFamilyDataInternet);
                canDoGetAccountPME = true;
            }

            @Override
            public void onError(int errorCode, String errorDescription, Throwable throwable) {
                switch (errorCode) {
                    // Code 1003 becomes AccessDenied; every other code goes through parseError.
                    case 1003:
                        EventBus.getDefault().post(new ErrorEvent.AccessDenied());
                        break;
                    default:
                        parseError();
                }
                canDoGetAccountPME = true;
            }
        });

    }


    /**
     * Uses the same guard flag as getAccountPME. On success it posts no event and only sends a tag
     * for the card number.
     */
    public void getAccountType2(final String cardNumber, String code) {
        if (!canDoGetAccountPME) {
            return;
        }

        canDoGetAccountPME = false;

        getFidManager().getAccountType2(cardNumber, code, new FIDManager.AccountType2CallBack() {
            @Override
            public void onSuccess(AccountTransmitCheck accountTransmitCheck) {
                canDoGetAccountPME = true;
                C4ZentaTix.getInstance().sendFIDTypeTag(cardNumber);
            }

            @Override
            public void onError(int errorCode, String errorDescription, Throwable throwable) {
                switch (errorCode) {
                    case 1003:
                        EventBus.getDefault().post(new ErrorEvent.AccessDenied());
                        break;
                    default:
                        parseError();
                }
                canDoGetAccountPME = true;
            }
        });
    }


    /**
     * A new cache manager is built for each call. It is handed to ServiceOffForCagnotte on code
     * 1002, and it stores the visit lines on success.
     */
    public void getLoyaltyStatements(AccountCard acc, String numAbt) {
        final FIDDataCacheManager cacheManager = new FIDDataCacheManager(mContext);

        getFidManager().getLoyaltyStatements(acc.getCardNumber(), acc.getPasswd(), numAbt, new FIDManager.LoyaltyStatementsCallBack() {
            @Override
            public void onError(int errorCode, String errorDescription, Throwable throwable) {
                switch (errorCode) {
                    case 1002:
                        EventBus.getDefault().post(new FidEvent.ServiceOffForCagnotte(cacheManager));
                        break;
                    case 1003:
                        EventBus.getDefault().post(new ErrorEvent.AccessDenied());
                        break;
                    // Any code other than 1002 or 1003 is shown as an empty history rather than as
                    // a network or service error.
                    default:
                        EventBus.getDefault().post(new FidEvent.NoHistoriqueForCagnotte());
                        break;
                }
            }

            @Override
            public void onSuccess(List<FIDStatement> lastStatement, List<ReleveFideliteLigne> releveFideliteLignes) {
                if (releveFideliteLignes == null) {
                    EventBus.getDefault().post(new FidEvent.NoHistoriqueForCagnotte());
                } else {
                    cacheManager.saveLastVisits(releveFideliteLignes);
                    // The list is posted as an array; an empty list still yields an empty array,
                    // not NoHistoriqueForCagnotte.
                    ReleveFideliteLigne[] releveFideliteLignesArray = new ReleveFideliteLigne[releveFideliteLignes.size()];
                    releveFideliteLignesArray = releveFideliteLignes.toArray(releveFideliteLignesArray);
                    EventBus.getDefault().post(releveFideliteLignesArray);
                }
            }
        });
    }


    public String getECouponUrlImage(ECImage imageECoupon) {
        return getCouponManager().getECImageUrl(imageECoupon);
    }

    /**
     * The filtered entry point, so overlapping sync calls start at most one update at a time.
     */
    public void synchronizeUpdateCoupons() {
        commitUpdateECoupons();
    }


    /**
     * Returns null until init has been called.
     */
    public static CouponFidInjection getInstance() {
        return instance;
    }

    /**
     * Supplies the two base URLs that are read the first time each manager is built.
     */
    public static interface Configuration {
        String getFidelityBaseUrl();

        String getCouponBaseUrl();
    }


    /**
     * Reads the coupon manager field directly instead of calling getCouponManager, so it returns
     * null until something has built that manager.
     */
    public ECWallet getWallet() {
        ECWallet wallet = null;
        if (couponManager != null)
            wallet = couponManager.getWallet();
        return wallet;
    }
}
