/*
 * Sits in front of the database manager and two shared-preference stores, keeping in-memory copies
 * of the wallet, loyalty card, auth token and pattern id. The auth token and loyalty card go
 * through a ciphered preference store; the pattern id and last backup time go through a plain one.
 * Both stores use the same preference name and Gson for JSON. Database writes that touch coupons
 * or statuses drop the cached wallet, so the next getWallet reloads it. Before a new wallet is
 * saved, two merge steps run: coupons that are SELECTED and have an IN_CART status update become
 * IN_CART, and each coupon's burn date is copied from the stored coupon with the same EAN.
 */
package com.cysanex.c4ecoupon.dao.database;

import android.content.Context;

import com.cysanex.c4ecoupon.manager.ECouponStatus;
import com.cysanex.c4ecoupon.model.ECAuthToken;
import com.cysanex.c4ecoupon.model.ECLoyaltyCard;
import com.cysanex.c4ecoupon.model.ECPatternId;
import com.cysanex.c4ecoupon.model.ECUpdate;
import com.cysanex.c4ecoupon.model.ECWallet;
import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.companion.dao.database.C4SharedPrefManager;
import com.cysanex.companion.dao.database.cipher.CipherSharedPrefManager;
import com.cysanex.companion.dao.database.cipher.ICipherStrategy;
import com.google.gson.Gson;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ECDataCacheManager {
	
    private ECWallet wallet;
    private ECLoyaltyCard loyaltycard;
    private ECAuthToken authToken;
    private ECPatternId patternId;

    /**
     * Shared across instances by getHelper, so every cache manager in the process uses the same
     * database manager.
     */
    static ECDataBaseManager databaseHelper;
    private ECDataBaseManager dataBaseManager;
    private C4SharedPrefManager sharedPrefManager;
    private C4SharedPrefManager cipherSharedPrefManager;

    /**
     * The version must be assigned before getHelper. Since the helper is created only once, a
     * version passed to any later constructor has no effect on the database already opened.
     */
    public ECDataCacheManager(Context context, int databaseVersion) {
    	ECDataBaseManager.DATABASE_VERSION = databaseVersion;
    	
    	dataBaseManager = getHelper(context);
        
        ICipherStrategy cipherStrategy = new ECCipherStrategy();
                

    	sharedPrefManager = new C4SharedPrefManager(context, "C4ECSharePref", new C4SharedPrefManager.JsonParserInterface() {
    		Gson gson = new Gson();

    		@Override
    		public String toJson(Object o) {
    			return gson.toJson(o);
    		}

    		@Override
    		public <T> T fromJson(String s, Class<T> aClass) {
    			return gson.fromJson(s, aClass);
    		}
    	});
    	
        cipherSharedPrefManager = new CipherSharedPrefManager(cipherStrategy, context, "C4ECSharePref", new C4SharedPrefManager.JsonParserInterface() {
            Gson gson = new Gson();

            @Override
            public String toJson(Object o) {
                return gson.toJson(o);
            }

            @Override
            public <T> T fromJson(String s, Class<T> aClass) {
                return gson.fromJson(s, aClass);
            }
        });

    }

    /**
     * Lazy singleton; synchronized so that concurrent first calls cannot build two database
     * managers.
     */
    public static synchronized ECDataBaseManager getHelper(Context context) {
        if (databaseHelper == null) {
            databaseHelper = new ECDataBaseManager(context);
        }

        return databaseHelper;
    }


    /**
     * Loaded from the ciphered store on first call; if nothing is stored and load gives null, each
     * later call tries again.
     */
    public ECAuthToken getAuthToken() {
        if (authToken == null) {
            authToken = cipherSharedPrefManager.load(ECAuthToken.class);
        }
        return authToken;
    }

      
    public ECPatternId getPatternId() {
        if (patternId == null) {
            patternId = sharedPrefManager.load(ECPatternId.class);
        }
        return patternId;
    }

       
    public ECLoyaltyCard getLoyaltycard() {
        if (loyaltycard == null) {
           loyaltycard = cipherSharedPrefManager.load(ECLoyaltyCard.class);
        }
        return loyaltycard;
    }
    

    public ECWallet getWallet() {
        if (wallet == null) {
           wallet = dataBaseManager.loadWalletWithAllCoupon();
        }
        return wallet;
    }

    
    
    public void saveLoyaltycard(ECLoyaltyCard loyaltycard) {
        this.loyaltycard = loyaltycard;
        cipherSharedPrefManager.save(loyaltycard);
    }

    /**
     * Clears the memory copy and writes null under the class-name key in the ciphered store.
     */
    public void resetLoyaltycard(){
        loyaltycard = null;
        cipherSharedPrefManager.save(ECLoyaltyCard.class.getName(),null);
    }
    
    public void saveAuthToken(ECAuthToken authToken) {
        this.authToken = authToken;
        cipherSharedPrefManager.save(authToken);
    }

    public void savePatternId(ECPatternId patternId) {
        this.patternId = patternId;
        sharedPrefManager.save(patternId);
    }

    private static final String KEY_LASTBACKUPTIMEMILLIS = "LASTBACKUPTIMEMILLIS";

    /**
     * Returns -1 when no backup time has been saved yet.
     */
    public long getLastBackupTimeMillis() {
        Long retour = sharedPrefManager.load(KEY_LASTBACKUPTIMEMILLIS, Long.class);
        return retour == null ? -1 : retour;
    }

    public void saveLastBackupTimeMillis() {
        sharedPrefManager.save(KEY_LASTBACKUPTIMEMILLIS, System.currentTimeMillis());
    }

       
    /**
     * Drops the cached wallet so the next getWallet reads the updated statuses from the database.
     */
    public  void saveECouponStatus(final ECUpdate ecUpdate){
        wallet = null;
        dataBaseManager.saveECouponStatus(ecUpdate);
    }

    public int setAllECouponsStatusToViewed(){
        wallet = null;
        return dataBaseManager.setAllECouponsStatusToViewed();
    }

    /**
     * Unlike the other writes, this leaves the cached wallet in place.
     */
    public int  deleteECouponStatus(Collection<ECUpdate> ecUpdates){
        return dataBaseManager.deleteECouponStatus(ecUpdates);
    }
    
    
      
    public  void saveECoupon(final ECoupon ecoupon){
        wallet = null;
        dataBaseManager.saveECoupon(ecoupon);
    }

    public int setAllECouponsToViewed(){
        wallet = null;
        return dataBaseManager.setAllECouponsToViewed();
    }


    
    /**
     * The status merge runs first, then the burn-date merge; both change the same wallet object.
     * The burn-date step reads the stored wallet, so it must run before saveWalletWithAllCoupon
     * overwrites that data.
     */
    public void saveWallet(ECWallet wallet){
    	this.wallet = updateEcouponSatus(wallet);
        this.wallet = updateWithDateBurned(wallet);
        dataBaseManager.saveWalletWithAllCoupon(this.wallet);
    }

    
    
    /**
     * Example: if the stored coupon with EAN X has burn date D, the incoming coupon X gets D, even
     * when D is null. Incoming coupons with no stored match keep their own value. Nothing changes
     * when no wallet is stored.
     */
    private ECWallet updateWithDateBurned(ECWallet wallet){
        ECWallet oldWallet = dataBaseManager.loadWalletWithAllCoupon();
        if (oldWallet != null){
            Map<String, ECoupon> mapOldCoupons = getMapOldCoupons(oldWallet.getCoupons());
            Collection<ECoupon> newCoupons = wallet.getCoupons();
            for (ECoupon e : newCoupons){
                ECoupon oldCoupon = mapOldCoupons.get(e.getEan());
                if (oldCoupon != null){
                    e.setDateBurn(oldCoupon.getDateBurn());
                }
            }
        }
        return wallet;
    }

    /**
     * Keys coupons by EAN; if two coupons share an EAN, the later one in iteration order wins.
     */
    private Map<String, ECoupon> getMapOldCoupons(Collection<ECoupon> coupons){
        Map<String, ECoupon> map = new HashMap<String, ECoupon>();
        if (coupons != null){
            for(ECoupon coupon : coupons){
                map.put(coupon.getEan(), coupon);
            }
        }
        return  map;
    }

    
    private Map<String, ECUpdate> getMapOldStatus(List<ECUpdate> updateList){
        Map<String, ECUpdate> map = new HashMap<String, ECUpdate>();
        if (updateList != null){
            for(ECUpdate ecUpdate : updateList){
                map.put(ecUpdate.getEan(), ecUpdate);
            }
        }
        return  map;
    }

    
    /**
     * Example: a coupon with status SELECTED and EAN X, plus a stored update for X with status
     * IN_CART, gives the coupon status IN_CART. Coupons in other statuses are not changed.
     */
    private ECWallet updateEcouponSatus(ECWallet wallet){
        List<ECUpdate> wantedStatus = dataBaseManager.loadEcupdateOnlyWhereInCardStatus();
        Map<String, ECUpdate> mapWantedStatus = getMapOldStatus(wantedStatus);        
        Collection<ECoupon> selectedSatus = wallet.getCouponsWithStatus(ECouponStatus.SELECTED);
        if (mapWantedStatus != null && selectedSatus != null){
            for (ECoupon e : selectedSatus){
                ECUpdate up = mapWantedStatus.get(e.getEan());
                if (up != null){
                    e.setStatus(ECouponStatus.IN_CART);
                }
            }
        }
        return wallet;    
    }

    public List<ECUpdate> loadEcupdateWhereNotInCardStatus(){
    return dataBaseManager.loadEcupdateWhereNotInCardStatus();
 }
    
    
    /**
     * Uses the static helper, which is the same instance as dataBaseManager, and drops the cached
     * wallet so it is not served after the delete.
     */
    public void clearCouponsInfoFromCache(){
        wallet = null;
        databaseHelper.deleteAllCouponsInfo();
    }
}
