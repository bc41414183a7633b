/*
 * Stores the e-coupon data in a local ORM database with three tables: wallets, coupons and
 * per-coupon status updates. Each public method gets its table's DAO through a lazy getter, runs
 * one query, update or delete, and catches any exception. On failure a method returns null for
 * loads, 0 for saves and updates, or whatever count was last reached for the bulk delete. The
 * static version field must be set before the constructor runs, because it is passed to the
 * superclass. Calling close drops the cached DAOs, so the next call fetches them again.
 */
package com.cysanex.c4ecoupon.dao.database;

import android.content.Context;
import android.util.Log;

import com.cysanex.c4ecoupon.manager.ECouponStatus;
import com.cysanex.c4ecoupon.model.ECUpdate;
import com.cysanex.c4ecoupon.model.ECWallet;
import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.mobile.android.framework.database.C4OrmLiteManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public class ECDataBaseManager extends C4OrmLiteManager {


    /**
     * Package-private and not final because the cache manager assigns it before the first instance
     * is built; if it is still unset, it is 0 when passed to the superclass.
     */
    static int DATABASE_VERSION;
    private static final String TAG = "ECDataBaseManager";
    
    
    private static final String DATABASE_NAME = "ecoupon2.db";

  
    /**
     * DAOs are created on first use by the getters below and reset to null in close.
     */
    private Dao<ECWallet, String> walletDao = null;
    private Dao<ECoupon, String> couponDao = null;
    private Dao<ECUpdate, String> ecupdateDao = null;

    public ECDataBaseManager(Context context) {

        super(context, DATABASE_NAME, DATABASE_VERSION, getTableForCreateOrUpdate());

    }

    private Dao<ECWallet, String> getWalletDao() throws SQLException {
        if (walletDao == null) {
            walletDao = getDao(ECWallet.class);
        }
        return walletDao;
    }

    private Dao<ECoupon, String> getCouponDao() throws SQLException {
        if (couponDao == null) {
            couponDao = getDao(ECoupon.class);
        }
        return couponDao;
    }

    private Dao<ECUpdate, String> getEcupdateDao() throws SQLException {
        if (ecupdateDao == null) {
            ecupdateDao = getDao(ECUpdate.class);
        }
        return ecupdateDao;
    }
    
    
    /**
     * Returns every status update whose status differs from IN_CART, or null if the query fails.
     */
    public List<ECUpdate> loadEcupdateWhereNotInCardStatus()
    {
    List<ECUpdate> retour = null;
    try {
                 retour = getEcupdateDao().queryBuilder().where().ne("status",  ECouponStatus.IN_CART.getStatus()).query();
        } catch (Exception e) {
            e.printStackTrace();
        }                 

        return retour;
    }

    
    public List<ECUpdate> loadEcupdateOnlyWhereInCardStatus()
    {
    List<ECUpdate> retour = null;
    try {
                 retour = getEcupdateDao().queryForEq("status", ECouponStatus.IN_CART.getStatus());
                         } catch (Exception e) {
            e.printStackTrace();
        }                 

        return retour;
    }

    /**
     * Inserts the update or overwrites the row with the same id, and returns the rows changed (0
     * if an exception is caught).
     */
    public int saveECouponStatus(ECUpdate ecUpdate){

        int retour = 0;
        try {
            Dao.CreateOrUpdateStatus help = getEcupdateDao().createOrUpdate(ecUpdate);
            retour = help.getNumLinesChanged();
        }
        catch(Exception  e){
            e.printStackTrace();
        }
        return retour;
    }


    /**
     * Deletes coupons, then wallets, then status updates. Only the last count is returned. If an
     * earlier delete throws, the later ones are skipped and the result is -1 or the count of the
     * last delete that succeeded.
     */
    public int deleteAllCouponsInfo(){
        int retour = -1;
        Log.d(TAG, "will delete all the coupons");
        try {
            retour = getCouponDao().deleteBuilder().delete();
            retour = getWalletDao().deleteBuilder().delete();
            retour = getEcupdateDao().deleteBuilder().delete();
        } catch (SQLException e) {
            Log.e(TAG, "deleteAllCouponsInfo()", e);
        }
        return retour;
    }

    /**
     * Returns the number of rows removed for the given updates, or 0 on error.
     */
    public int deleteECouponStatus(Collection<ECUpdate> ecUpdates){

        int retour = 0;

        try {
             retour = getEcupdateDao().delete(ecUpdates);
        }
        catch(Exception  e){
            e.printStackTrace();
        }
        return retour;
    }


    /**
     * Moves only rows whose status is NEW to VIEWED; rows in any other status are left as they
     * are. Returns the number of rows changed.
     */
    public int setAllECouponsStatusToViewed(){
    	
        int retour = 0;
        try{
            UpdateBuilder<ECUpdate, String> updateBuilder = getEcupdateDao().updateBuilder();
            updateBuilder.updateColumnValue("status", ECouponStatus.VIEWED.getStatus()).where().eq("status", ECouponStatus.NEW.getStatus());
            retour = updateBuilder.update();

        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return retour;
    }


    public int saveECoupon(ECoupon ecoupon){

        int retour = 0;
        try {
            Dao.CreateOrUpdateStatus help = getCouponDao().createOrUpdate(ecoupon);
            retour = help.getNumLinesChanged();
        }
        catch(Exception  e){
            e.printStackTrace();
        }
        return retour;
    }



    public int setAllECouponsToViewed(){
    	
        int retour = 0;
        try{
            UpdateBuilder<ECoupon, String> updateBuilder = getCouponDao().updateBuilder();
            updateBuilder.updateColumnValue("status", ECouponStatus.VIEWED.getStatus()).where().eq("status", ECouponStatus.NEW.getStatus());
            retour = updateBuilder.update();

        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return retour;
    }


    /**
     * The EAN is used as the coupon's primary key, so this is a lookup by id; it returns null when
     * there is no match or the query fails.
     */
    public ECoupon loadECouponByEan(String ean) {

        ECoupon coupon = null;

        try {
            coupon = getCouponDao().queryForId(ean);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return coupon;
    }

    /**
     * Takes the first stored wallet. With an empty table, get(0) throws, the catch swallows it,
     * and null is returned.
     */
    public ECWallet loadWalletWithAllCoupon() {
        ECWallet wallet = null;
        try {
               wallet = getWalletDao().queryForAll().get(0);
               
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wallet;
    }

    /**
     * Coupons are written only when the wallet row itself was inserted or updated. Each coupon
     * gets its wallet reference set before it is saved, which links it to the wallet row. The
     * return value counts only wallet rows, not coupons.
     */
    public int saveWalletWithAllCoupon(ECWallet wallet){

        int retour = 0;
        try {
            Dao.CreateOrUpdateStatus help = getWalletDao().createOrUpdate(wallet);
            if (help.getNumLinesChanged() > 0){
                for(ECoupon ec : wallet.getCoupons()){
                	ec.setWallet(wallet);
                    getCouponDao().createOrUpdate(ec);
                }
            }
            retour = help.getNumLinesChanged();
        }
        catch(Exception  e){
            e.printStackTrace();
        }
        return retour;
    }

    /**
     * Clearing the cached DAOs after the superclass closes makes the getters request new ones if
     * the manager is used again.
     */
    @Override
    public void close() {
        super.close();
        walletDao = null;
        couponDao = null;
        ecupdateDao = null;

    }


    /**
     * Static because it is evaluated inside the super(...) call, before the instance exists.
     */
    private static Class[] getTableForCreateOrUpdate() {
        return new Class[] { ECWallet.class, ECoupon.class, ECUpdate.class };
    }
}
