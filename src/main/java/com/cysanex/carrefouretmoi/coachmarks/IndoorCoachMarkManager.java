/*
 * Shows each of three indoor coach marks at most once and remembers across launches which ones
 * were requested. getInstance loads a saved singleton through C4SharedPrefManager or creates a new
 * one. checkDisplayIndoorCoachmark and displayMagasinCoachMark route to showCoachMark, which
 * records the id in showedList; one second later it shows an IndoorCoachMarkDialogFragment and
 * saves the singleton on a background thread. markShown and the save thread lock the same
 * instance, so map writes and saves do not overlap.
 */
package com.cysanex.carrefouretmoi.coachmarks;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.FragmentManager;

import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.indoorgeoloc.data.IndoorGeolocInjection;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.database.C4SharedPrefManager;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;

import java.util.HashMap;
import java.util.Map;

public class IndoorCoachMarkManager {

  /**
   * Coach mark ids, used as showedList keys; any other value passed to showCoachMark does nothing.
   */
  public static final int COACH_MARK_CATA = 0;
  public static final int COACH_MARK_MAGASIN = 1;
  public static final int COACH_MARK_WISHLIST = 2;

  public static final int DELAY_SHOW = 1000;

  /**
   * Marked transient, so serializers that honour the modifier skip it; getInstance sets it again
   * after loading, and save() depends on it.
   */
  private transient Context cxt;

  /**
   * Maps an id to true once it has been requested; only a missing key lets showCoachMark display
   * that coach mark.
   */
  private Map<Integer, Boolean> showedList = new HashMap<>();

  private static IndoorCoachMarkManager indoorCoachMarkManager ;

  public void checkDisplayIndoorCoachmark(final FragmentManager fm, int coachMark) {
      StoreLocatorStore favoriteStore = ContextManager.getFavoriteStore();
      // With no favourite store nothing is shown; with one, the coach mark appears only if indoor
      // geolocation is reported for that store's getAnabelCode value.
      if (favoriteStore != null) {
          boolean hasIndoorGeoloc = IndoorGeolocInjection.getIndoorGeolocManager().hasIndoorGeoloc(favoriteStore.getAnabelCode());
          if (hasIndoorGeoloc) {
              showCoachMark(coachMark, fm);
          }
      }
  }

  /**
   * Unlike checkDisplayIndoorCoachmark, skips the favourite store and indoor geolocation checks.
   */
  public void displayMagasinCoachMark(FragmentManager fm) {
            showCoachMark(COACH_MARK_MAGASIN, fm);
  }

    /**
     * Each coach mark is displayed DELAY_SHOW ms (1 s) after the request. The shown flag is
     * set on the singleton at request time and saved when the runnable runs. Unknown ids are ignored.
     */
    private void showCoachMark(int coachMark, final FragmentManager fm) {
        switch (coachMark) {
            case COACH_MARK_CATA: {
                if (showedList.get(COACH_MARK_CATA) == null) {
                    markShown(COACH_MARK_CATA);
                    // The runnable reaches the state through the static singleton, so getInstance
                    // must have run before it fires; it saves only after the dialog is shown.
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() {
                            IndoorCoachMarkDialogFragment.newInstance(R.layout.coach_mark_catalog).showWithAnim(fm);
                            indoorCoachMarkManager.markShown(COACH_MARK_CATA);
                            indoorCoachMarkManager.save();
                        }
                    }, DELAY_SHOW);
                }
            }
            break;
            case COACH_MARK_MAGASIN: {
                if (showedList.get(COACH_MARK_MAGASIN) == null) {
                    markShown(COACH_MARK_MAGASIN);
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() {
                            IndoorCoachMarkDialogFragment.newInstance(R.layout.coach_mark_magasin).showWithAnim(fm);
                            indoorCoachMarkManager.markShown(COACH_MARK_MAGASIN);
                            indoorCoachMarkManager.save();
                        }
                    }, DELAY_SHOW);
                }
            }
            break;
            case COACH_MARK_WISHLIST: {
                if (showedList.get(COACH_MARK_WISHLIST) == null) {
                    markShown(COACH_MARK_WISHLIST);
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() {
                            IndoorCoachMarkDialogFragment.newInstance(R.layout.coach_mark_wishlist).showWithAnim(fm);
                            indoorCoachMarkManager.markShown(COACH_MARK_WISHLIST);
                            indoorCoachMarkManager.save();
                        }
                    }, DELAY_SHOW);
                }
            }
            break;

            default:
                break;
        }
    }

  /**
   * Later calls return the same instance and ignore the context. The application context is kept
   * so the long-lived singleton does not hold on to an activity.
   */
  public static synchronized IndoorCoachMarkManager getInstance(Context context) {
    if (indoorCoachMarkManager == null) {
        // Both the preferences name and the key are the class's simple name, matching the pair
        // save() writes with.
        indoorCoachMarkManager = new C4SharedPrefManager(context, IndoorCoachMarkManager.class.getSimpleName()).load(
                IndoorCoachMarkManager.class.getSimpleName(), IndoorCoachMarkManager.class);

        if (indoorCoachMarkManager == null) {
          indoorCoachMarkManager = new IndoorCoachMarkManager();
        }
      indoorCoachMarkManager.cxt = context.getApplicationContext();
    }
    return indoorCoachMarkManager;
  }

  private synchronized void markShown(int coachMark) {
    showedList.put(coachMark, true);
  }

  /**
   * Each call starts its own thread, keeping the preferences write off the caller's thread.
   */
  private void save() {
    new Thread(new Runnable() {
      @Override public void run() {
        synchronized (IndoorCoachMarkManager.this) {
          new C4SharedPrefManager(cxt, IndoorCoachMarkManager.class.getSimpleName()).save(
                  IndoorCoachMarkManager.class.getSimpleName(), indoorCoachMarkManager);
        }
      }
    }).start();
  }
}
