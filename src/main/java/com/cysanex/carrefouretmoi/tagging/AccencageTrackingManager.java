/*
 * Pushes user attributes to the A4S device-info API whenever watched shared preferences change,
 * and also on demand through sendTracking. A single shared instance is registered as a listener on
 * two named preference files. Each change is turned into a Bundle of attribute keys, and a
 * background task sends it. registerPreferenceListener must run before any send, because every
 * TrackingTask is built from the stored application context.
 */
package com.cysanex.carrefouretmoi.tagging;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;

import com.ad4screen.sdk.A4S;
import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the preference listener itself, so the same instance passed to register must be passed
 * to unregister.
 */
public class AccencageTrackingManager implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static final String TAG = "AccencageTrackingManager";

    // Tag de la préférence qui stock le le type de produitListe
    public static final String PRODUIT_LISTE = "produit_liste";
    // Tag de la préférence qui stock la date (et l'heure) de mise à jour de la liste
    public static final String DATE_DERNIER_PRODUIT_LISTE = "date_dernier_produit_liste";
    // Tag de la préférence qui stock le type espace perso
    public static final String ESPACE_PERSO = "espace_perso";

    public static final String MAGASIN_FAVORI = "magasin_favori";
    public static final String ID_MAGASIN_FAVORI = "id_magasin_favori";
    public static final String CP_MAGASIN_FAVORI = "cp_magasin_favori";
    public static final String TYPE_MAGASIN_FAVORI = "type_magasin_favori";
    private static final String MONTANT_CAGNOTTE = "montant_cagnotte";
    // Tag de la préférence qui stock le nom du dernier catalogue visité
    public static final String NOM_CATALOGUE_VU = "nom_catalogue_vu";
    public static final String VISITE_COUPONS = "visite_coupons";

    // Tag de la préférence qui stock le type d'activation du module station service
    public static final String VISITE_STATION_SERVICE = "visite_station_service";

    public static final String MEALPLANNER_DATE_PLANNING = "mealplanner_date_planning";

    public static final String DEAL_DU_JOUR = "deal_du_jour";

    /**
     * The card keys: UserCode takes HAS_LOYALTY_CODE or NO_LOYALTY_CODE depending on whether the
     * card has a password, and FidCardNumber carries the card number.
     */
    public static final String USER_CODE = "UserCode";
    public static final String NO_LOYALTY_CODE = "NO_LOYALTY_CODE";
    public static final String HAS_LOYALTY_CODE = "HAS_LOYALTY_CODE";
    public static final String FID_CARD_NUMBER = "FidCardNumber";

    public static final String OUI = "Oui";
    public static final String NON = "Non";

    /**
     * Format de date utilisé par Accencage
     */
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss zzz";

    /**
     * Created lazily by getInstance; the synchronized accessor keeps concurrent first calls from
     * building two listeners.
     */
    private static AccencageTrackingManager manager;

    /**
     * Static and appended on every registration, so calling registerPreferenceListener twice
     * stores each preference file twice; release then unregisters each entry.
     */
    private static List<SharedPreferences> preferencesList = new ArrayList<SharedPreferences>();

    /**
     * Application context
     */
    private Context appContext;

    public static synchronized AccencageTrackingManager getInstance() {
        if (manager == null) {
            manager = new AccencageTrackingManager();
        }
        return manager;
    }

    /**
     * Enregistre le {@link AccencageTrackingManager} comme OnSharedPreferenceListener pour
     * certaine préférence.
     */
    public void registerPreferenceListener(Context context) {
        // Opens the two preference files whose changes are tracked; both use private mode, and the
        // listener receives keys from either.
        SharedPreferences mainPref = context.getSharedPreferences("com.cysanex.fid.android.c4_and_me_prefs", Context.MODE_PRIVATE);
        mainPref.registerOnSharedPreferenceChangeListener(this);
        SharedPreferences pref = context.getSharedPreferences("C4ECSharePref", Context.MODE_PRIVATE);
        pref.registerOnSharedPreferenceChangeListener(this);

        // Kept as the application context so the singleton does not hold on to an Activity passed
        // in as context.
        appContext = context.getApplicationContext();
        preferencesList.add(pref);
        preferencesList.add(mainPref);
    }

    /**
     * Libère les ressource, en particulier - désabonne à toutes les listes de préférence
     */
    public void release() {
        for (SharedPreferences pref : preferencesList) {
            pref.unregisterOnSharedPreferenceChangeListener(this);
        }
    }


    /**
     * Needs appContext to be set, since TrackingTask calls getApplicationContext on it; before
     * registration this call would fail.
     */
    public void sendTracking(Bundle bundle){
        TrackingTask trackingTask = new TrackingTask(appContext);
        trackingTask.execute(bundle);
    }

    /**
     * Wraps a single key/value pair, for example VISITE_COUPONS with OUI, into a one-entry Bundle.
     */
    public void sendTracking(String key, String value){
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        sendTracking(bundle);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        PLog.d(TAG, "onSharedPreferenceChanged with key=" + key + "\n in pref.");
        Bundle accengageBundle = new Bundle();

        // Only three keys fill the bundle; for any other key, or when the store, card or balance
        // is missing or invalid, an empty Bundle is still sent.
        if ("store.name.as.store".equals(key)) {
            StoreLocatorStore favStore = ContextManager.getFavoriteStore();
            if (favStore != null) {
                accengageBundle.putString(MAGASIN_FAVORI, favStore.getName());
                accengageBundle.putString(CP_MAGASIN_FAVORI, favStore.getZipcode());
                accengageBundle.putString(TYPE_MAGASIN_FAVORI, Tag.getStoreType(favStore.getTypologyId()));
                accengageBundle.putString(ID_MAGASIN_FAVORI, favStore.getCarrefourStoreUid());
            }
        } else if (AccountCard.class.getCanonicalName().equals(key)) {
            AccountCard accountCard = CouponFidInjection.getInstance().getBackUpCardNumber();
            // Nothing about the card is sent unless isValideCardNumber accepts it.
            if (AccountCard.isValideCardNumber(accountCard)) {
                accengageBundle.putString(FID_CARD_NUMBER, accountCard.getCardNumber());
                if (accountCard.hasPasswd()) {
                    accengageBundle.putString(USER_CODE, HAS_LOYALTY_CODE);
                } else {
                    accengageBundle.putString(USER_CODE, NO_LOYALTY_CODE);
                }
            }
        } else if ("loyalty_card_balance".equals(key)) {
            String montantCagnotte = sharedPreferences.getString(key, null);
            if (montantCagnotte != null) {
                // Strips the euro sign and surrounding spaces, so a stored "12,50 €" is sent as
                // "12,50".
                accengageBundle.putString(MONTANT_CAGNOTTE, montantCagnotte.replace("€", "").trim());
            }
        }

        TrackingTask trackingTask = new TrackingTask(appContext);
        trackingTask.execute(accengageBundle);

    }

    /**
     * Declared static so it keeps no reference to the manager, only the application context.
     */
    private static class TrackingTask extends AsyncTask<Bundle, Void, Void> {

        private Context applicationContext;


        TrackingTask(Context cxt){
            this.applicationContext = cxt.getApplicationContext();
        }

        @Override
        protected Void doInBackground(Bundle... bundles) {
            for (Bundle bundle : bundles) {
                A4S.get(applicationContext).updateDeviceInfo(bundle);
            }
            return null;
        }
    }

}
