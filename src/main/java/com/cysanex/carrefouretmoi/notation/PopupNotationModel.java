/*
 * Decides when the rating popup appears, from a session count and two flags kept in one
 * NotationModelData object stored in shared preferences under its class's simple name. init must
 * run before getInstance returns anything but null. Every change is written at once, on the
 * caller's thread. The popup is due after 10 sessions the first time, then 20 sessions after each
 * display, and never once the store button was clicked.
 */
package com.cysanex.carrefouretmoi.notation;

import android.content.Context;

import com.cysanex.mobile.android.framework.database.C4SharedPrefManager;

public class PopupNotationModel
{
    private static final int NUMBER_SESSION_FIRST_DISPLAY = 10; // number of sessions to display the popup the first time
    private static final int NUMBER_SESSION_OTHERS_DISPLAY = 20; // number of sessions to display the popup again
    public static final int DELAY_SESSION_IN_MS = 8000;

    private static PopupNotationModel instance;
    private NotationModelData data;
    private final Context context;

    private PopupNotationModel(Context context)
    {
        this.context = context;
        // Loads stored state immediately; with nothing stored the defaults are zero sessions and
        // both flags false.
        loadData();
    }

    private void loadData()
    {
        C4SharedPrefManager c4SharedPrefManager = new C4SharedPrefManager(context, NotationModelData.class.getSimpleName());
        data = c4SharedPrefManager.load(NotationModelData.class.getSimpleName(), NotationModelData.class);
        if (data == null)
        {
            data = new NotationModelData();
        }
    }

    private void saveData()
    {
        C4SharedPrefManager c4SharedPrefManager = new C4SharedPrefManager(context, NotationModelData.class.getSimpleName());
        c4SharedPrefManager.save(NotationModelData.class.getSimpleName(), data);
    }

    /**
     * Resetting to zero restarts the wait, now measured against the twenty-session threshold.
     */
    public void setPopupDisplayed()
    {
        data.setIndicPopupDisplayedFirstime(true);
        data.setCountSession(0);
        saveData();
    }

    public void setPopupClicked()
    {
        data.setIndicPopupClicked(true);
        saveData();
    }

    /**
     * The persisted state; this object is what the preference manager saves and loads.
     */
    private class NotationModelData
    {
        private int countSession;
        private boolean indicPopupClicked;
        private boolean indicPopupDisplayedFirstime;

        public int getCountSession()
        {
            return countSession;
        }

        public void setCountSession(int countSession)
        {
            this.countSession = countSession;
        }

        public boolean isIndicPopupDisplayedFirstime()
        {
            return indicPopupDisplayedFirstime;
        }

        public void setIndicPopupDisplayedFirstime(boolean indicPopupDisplayedFirstime)
        {
            this.indicPopupDisplayedFirstime = indicPopupDisplayedFirstime;
        }

        public void incrementSessionCount()
        {
            this.countSession++;
        }

        public boolean isIndicPopupClicked()
        {
            return indicPopupClicked;
        }

        public void setIndicPopupClicked(boolean indicPopupClicked)
        {
            this.indicPopupClicked = indicPopupClicked;
        }
    }

    /**
     * Only the first call builds the instance; later calls ignore their context and return it.
     */
    public static synchronized PopupNotationModel init(Context context)
    {
        if (instance == null)
        {
            instance = new PopupNotationModel(context);
        }
        return instance;
    }

    /**
     * Not synchronized, and returns null until init has run.
     */
    public static PopupNotationModel getInstance()
    {
        return instance;
    }

    // Counts one more session and stores it
    public void incrementSessionCounter()
    {
        data.incrementSessionCount();
        saveData();
    }

    /**
     * Return true if the popup must be shown
     * Don't show the popup if the user clicked it
     * Don't show the popup if the min number of sessions is not reached
     *
     * @return whether the popup must be shown
     */
    public boolean shouldShowPopUp()
    {
        // Trace: never displayed with count 10 gives true and count 9 false; once displayed the
        // count was reset, so it needs 20; a recorded click always gives false.
        boolean shouldShow = false;
        if (!data.isIndicPopupClicked())
        {
            if (!data.isIndicPopupDisplayedFirstime())
            {
                if (data.getCountSession() >= NUMBER_SESSION_FIRST_DISPLAY)
                {
                    shouldShow = true;
                }
            } else if (data.getCountSession() >= NUMBER_SESSION_OTHERS_DISPLAY)
                shouldShow = true;
        }
        return shouldShow;
    }
}
