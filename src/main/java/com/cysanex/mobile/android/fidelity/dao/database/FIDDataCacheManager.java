package com.cysanex.mobile.android.fidelity.dao.database;

import android.content.Context;

import com.cysanex.companion.dao.database.C4SharedPrefManager;
import com.cysanex.companion.dao.database.cipher.CipherSharedPrefManager;
import com.cysanex.companion.dao.database.cipher.ICipherStrategy;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.fidelity.model.CompleteFamilyDataInternet;
import com.cysanex.mobile.android.fidelity.model.ReleveFideliteLigne;
import com.google.gson.Gson;

import java.util.List;

/**
 * Caches the customer card and family account both in memory and in one preference file.
 */
public class FIDDataCacheManager {

    /**
     * dernières visites en cache
     */
    public static final String DERNIERS_VISITES = "derniers_visites";

    /**
     * Nom du fichier de préférence du module fidelité.
     */
    public static final String NAME_FID_PREF = "C4ECSharePref";

    /**
     * Clé utilisée pour sauvegarder une valeur de l'heure de dernier backup.
     */
    private static final String KEY_LASTBACKUPTIMEMILLIS = "LASTBACKUPTIMEMILLIS";

    /**
     * The mapper use for serializing objects
     */
    private static Gson mapper = new Gson();

    /**
     * The simple JSONParser
     */
    private C4SharedPrefManager.JsonParserInterface jsonParser = new C4SharedPrefManager.JsonParserInterface() {
        @Override
        public String toJson(Object src) {
            // Any serialization failure is printed and turned into a null result instead of an
            // exception.
            String retour = null;
            try {
                retour = mapper.toJson(src);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return retour;
        }

        @Override
        public <T> T fromJson(String json, Class<T> classOfT) {
            // Malformed or mismatched JSON yields null, so loads report a bad stored value as
            // absent.
            T obj = null;
            try {
                obj = mapper.fromJson(json, classOfT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return obj;
        }
    };

    /**
     * Gestionnaire de sauvegarde en base des SharedPreferences classiques.
     */
    private C4SharedPrefManager sharedPrefManager;

    /**
     * Gestionnaire de sauvegarde en base des SharedPreferences chiffrées.
     */
    private C4SharedPrefManager cipherSharedPrefManager;

    /**
     * Backup du numero de carte du client.
     */
    private AccountCard accountCard;

    /**
     * Backup des infos sur le compte
     */
    private CompleteFamilyDataInternet accountFamily;

    /**
     * Instancie le {@link FIDDataCacheManager}
     */
    public FIDDataCacheManager(Context context) {
        // Both managers use the same file name; only the second one applies FIDCipherStrategy.
        ICipherStrategy  cipherStrategy = new FIDCipherStrategy();

        sharedPrefManager = new C4SharedPrefManager(context, NAME_FID_PREF, jsonParser);
        cipherSharedPrefManager = new CipherSharedPrefManager(cipherStrategy, context,
                NAME_FID_PREF, jsonParser);
    }

    /**
     * @return la carte du client sauvegardée en cache
     */
    public AccountCard getBackUpCardNumber() {
        // Storage is read only while the memory copy is null, so a missing value is re-read on
        // each call.
        if (accountCard == null)
            accountCard = cipherSharedPrefManager.load(AccountCard.class);
        return accountCard;
    }

    /**
     * sauvegarder le numéro de carte du client
     * 
     * @param accountCard
     *            la carte du client
     */
    public void saveAccountCard(AccountCard accountCard) {
        // The memory copy is set first, so later reads return this object without reloading.
        this.accountCard = accountCard;
        cipherSharedPrefManager.save(accountCard);
    }

    /**
     * sauvegarder les dernières visites en cache
     * 
     * @param listReleveFideliteLigne
     *            dernières visites
     */
    public void saveLastVisits(List<ReleveFideliteLigne> listReleveFideliteLigne) {
        // Visits are stored unciphered under a fixed key, written as a List but read back as an
        // array.
        sharedPrefManager.save(DERNIERS_VISITES, listReleveFideliteLigne);
    }

    /**
     * lire les dernières visites du cache
     */
    public ReleveFideliteLigne[] readLastVisits() {
        return sharedPrefManager.load(DERNIERS_VISITES, ReleveFideliteLigne[].class);
    }

    /**
     * effacer le numéro de carte et le compte famille sauvegardés en cache
     */
    public void clearAccountCard() {
        accountCard = null;
        // Clearing the card always clears the family account as well.
        clearAccountFamily();
        // On force la valeur chiffrée à null
        cipherSharedPrefManager.save(AccountCard.class.getName(), null);
    }

    /**
     * Fournit les informations sur le compte family sauvegardées en cache.
     * 
     * @return le compte family en cache
     */
    public CompleteFamilyDataInternet getBackUpAccountFamily() {
        // Lazy load like getBackUpCardNumber; a missing value stays null and is retried next time.
        if (accountFamily == null)
            accountFamily = cipherSharedPrefManager.load(CompleteFamilyDataInternet.class);
        return accountFamily;
    }

    /**
     * Sauvegarde les informations sur la famille du client
     * 
     * @param accountFamily
     *            le compte du client
     */
    public void saveAccountFamily(CompleteFamilyDataInternet accountFamily) {
        this.accountFamily = accountFamily;
        cipherSharedPrefManager.save(accountFamily);
    }

    /**
     * efface les données account family
     */
    public void clearAccountFamily() {
        accountFamily = null;
        // Keyed by class name, the same form clearAccountCard uses for AccountCard.
        cipherSharedPrefManager.save(CompleteFamilyDataInternet.class.getName(), null);
    }

}
