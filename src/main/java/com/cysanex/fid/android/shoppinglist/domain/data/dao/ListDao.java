/*
 * Persists a shopping list as Gson JSON, plus its id, in a private SharedPreferences file held in
 * a static field shared by every ListDao. Companion.init must run first to open that file. Until
 * then the save methods do nothing, while the reads and clearData throw a ServiceInitError
 * OneAppApiException through rethrow. The list and the id live under separate keys in the same
 * file, so clearData removes both.
 */
package com.cysanex.fid.android.shoppinglist.domain.data.dao;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysanex.fid.android.shoppinglist.domain.data.pojo.ShoppingListContent;
import com.cysanex.fid.android.utils.OneAppApiException;
import com.google.gson.Gson;

import kotlin.jvm.internal.Reflection;

/*
Access to the persisted list (prefs)
 */
public final class ListDao implements IListDao{
    public ListDao() {
    }
    @Override
    public void saveListOmnicanale(ShoppingListContent listPojoDao) {
     // Without init this save is dropped with no error, unlike the getters, which throw.
     SharedPreferences sharedPref = mListPreferences;
     if (sharedPref != null) {
         SharedPreferences.Editor editor = sharedPref.edit();
         editor.putString(PREFERENCE_NAME, new Gson().toJson(listPojoDao));
         editor.apply();
     }
 }

@Override
public void saveShoppingListId(String idShop){
    SharedPreferences sharedPref = mListPreferences;
    if (sharedPref != null) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("ID_SHOPPING_LIST", idShop);
        editor.apply();
    }
}

/**
 * If the preferences have not been initialized yet, a ServiceInitError is thrown.
 */
@Override
public String getShoppingListId(){
    SharedPreferences sharedPref = mListPreferences;
    String shoppingListId;
  if(sharedPref!=null){
      // An id that was never saved comes back as the empty default, not null.
      shoppingListId = sharedPref.getString("ID_SHOPPING_LIST", "");
      return shoppingListId;
  }
  throw rethrow(new OneAppApiException(OneAppApiException.ErrorType.ServiceInitError));
}
@Override
public ShoppingListContent getListOmnicanale() {
     SharedPreferences sharedPref = mListPreferences;
     if (sharedPref != null) {
         // A missing entry reads as the empty default "", which Gson turns into null rather than a
         // list.
         String json = sharedPref.getString(PREFERENCE_NAME, "");
         if (json != null) {
             return (ShoppingListContent)(new Gson()).fromJson(json, ShoppingListContent.class);
         }
         return null;
     } else {
         throw rethrow(new OneAppApiException(OneAppApiException.ErrorType.ServiceInitError));
     }
 }
 
 @Override
 public void clearData() {
     SharedPreferences sharedPref = mListPreferences;
     if (sharedPref != null) {
         SharedPreferences.Editor editor = sharedPref.edit();
         if (editor != null) {
             SharedPreferences.Editor clearedEditor = editor.clear();
             if (clearedEditor != null) {
                 // commit writes synchronously, unlike apply in the save methods, so the data is
                 // gone once this returns.
                 clearedEditor.commit();
                 return;
             }
         }
     }
     throw rethrow(new OneAppApiException(OneAppApiException.ErrorType.ServiceInitError));
 }

 // Throws the given exception unchecked, so no throws clause is needed
 private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
     // The declared return type lets callers write "throw rethrow(...)", so the compiler sees the
     // path end; the erased cast throws the original exception unwrapped.
     throw (T) thrown;
 }

 public static final class Companion{

     private Companion() {
     }


     public final String getTAG() {
         return TAG;
     }

     public final synchronized IListDao init(Context context) {
         // Each call replaces the shared preferences for all instances; the file name matches
         // PREFERENCE_NAME, which is also the list's key.
         ListDao.mListPreferences = context.getSharedPreferences("ListOmnicanaleDao", Context.MODE_PRIVATE);
         return mListDao;
     }

     public final synchronized ListDao getInstance() {

         return mListDao;
     }

 }
private static final String TAG = Reflection.getOrCreateKotlinClass(ListDao.class).getSimpleName();
public static final String PREFERENCE_NAME = "ListOmnicanaleDao";
public static final String ID_SHOPPING_LIST = "ID_SHOPPING_LIST";
private static ListDao mListDao = new ListDao();
private static SharedPreferences mListPreferences;
public static final Companion Companion = new Companion();

}
