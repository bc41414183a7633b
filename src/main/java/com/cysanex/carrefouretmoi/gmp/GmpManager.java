/*
 * Implements GmpContrat.Action by keeping GMP state in the app's private preferences file: two
 * integer counters, an enrolment flag, a flag for a card or personal-space process started from
 * GMP, and the newsletter opt-in flag. Card and login checks are passed to other injected
 * managers. Opting in builds a record from the personal-space data stored in preferences and sends
 * it through PersonalSpaceManager; only the success callback writes the opt-in flag. Every write
 * uses commit, which blocks until the value is stored.
 */
package com.cysanex.carrefouretmoi.gmp;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.carrefouretmoi.personalspace.utils.PersonalSpaceUtils;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;
import com.cysanex.mobile.myaccount.model.PersonalSpaceData;
import com.cysanex.mobile.myaccount.model.PersonalSpaceUser;
import com.cysanex.mobile.myaccount.model.ws.optin.NewsLetterRecord;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Centralized point for all GMP service features
 * It follows a dependency injection and work as MODEL
 */

public class GmpManager implements GmpContrat.Action {

    /**
     * Only stored and read here, so what the counts mean is up to the callers.
     */
    private static final String GMP_COUNT_EXCLU = "gmp_count_exclu";
    private static final String GMP_COUNT_PRESQUE = "gmp_count_presque";
    /**
     * Public so other code can use the same keys for these flags.
     */
    public static final String ENROLMENT_DONE = "ENROLMENT_DONE";
    public static final String GMP_CARD_EP_PROCESS_FROM_GMP = "GMP_CARD_EP_PROCESS_FROM_GMP";

    private Context context;
    private SharedPreferences preferences;


    public GmpManager(Context ctx){
        context = ctx;
        // "<package>_preferences" is the file name PreferenceManager.getDefaultSharedPreferences
        // uses, so these keys share a file with code that uses default preferences.
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    @Override
    public boolean isFid() {
        // True when the backed-up card number passes AccountCard's check.
        return AccountCard.isValideCardNumber(CouponFidInjection.getInstance().getBackUpCardNumber());
    }

    @Override
    public int loadStateExclusivite(){
        // Returns 0 when never saved.
        return preferences.getInt(GMP_COUNT_EXCLU, 0);
    }

    @Override
    public void saveStateExclusivite(int state) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(GMP_COUNT_EXCLU, state);
        editor.commit();
    }

    @Override
    public void saveStatePresque(int state) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(GMP_COUNT_PRESQUE, state);
        editor.commit();
    }

    @Override
    public boolean isEspacePerso() {
        return PersonalSpaceUtils.isLoggedPersonalSpace();
    }

    @Override
    public boolean isOptin() {
        // The key comes from a string resource, not a constant here; false when unset.
        return preferences.getBoolean(context.getString(R.string.pref_my_subs_crf_news), false);
    }

    @Override
    public void setAndSaveOptinToTrue() {

        // The record holds the personal-space fields, and the opt-in group is added on top.
        Map<String, Object> optinRecordToUpdate =  prepareOptinRecord();
        optinRecordToUpdate.put("optin_email_group", 1);

        PersonalSpaceManager personalSpaceManager = PersonalSpaceInjection.getPersonalSpaceManager();
        // With no personal-space data the map has no "email" key, so this passes null.
        personalSpaceManager.optinProcess((String) optinRecordToUpdate.get("email"), optinRecordToUpdate, new PersonalSpaceManager.NewsLetterOptinOperationCallback() {
            @Override
            public void onNewsLetterSuccess(NewsLetterRecord newsLetterRecord) {

                // Save the action to the preference
                SharedPreferences.Editor editor = preferences.edit();
                // Opt-in is set only here; the error and failure callbacks leave isOptin
                // unchanged.
                editor.putBoolean(context.getString(R.string.pref_my_subs_crf_news), true);
                editor.commit();

            }

            @Override
            public void onNewsLetterError(PersonalSpaceManager.NewsletterOptinErrorType newsletterOptinErrorType) {

            }

            @Override
            public void onFailed(C4Exception e) {
                e.printStackTrace();
            }
        });

    }

    @Override
    public Map<String, Object> prepareOptinRecord(){
        Map<String, Object> optinRecordToUpdate = new HashMap<>();
        try {
            PersonalSpaceInjection.getPersonalSpaceManager().getPersonalSpaceDataFromPrefs();
        } catch (Exception e) {
            Log.e("error", "Error getting personal space data from prefs");
        }

        // fill the record with the personal space data (birthday, mail, ...)
        prepareNewsLetterRecordFromPersonalSpace(optinRecordToUpdate);

        // Empty when no personal-space data could be read.
        return optinRecordToUpdate;
    }

    @Override
    public void prepareNewsLetterRecordFromPersonalSpace(Map<String, Object> optinRecordToUpdate) {

        PersonalSpaceData personalSpaceData = null;
        try {
            personalSpaceData = PersonalSpaceInjection.getPersonalSpaceManager().getPersonalSpaceDataFromPrefs();
        } catch (Exception e) {
            Log.e("error", "Error getting personal space data from prefs");
        }

        // No data: the map is left as it is and nothing is added.
        if (personalSpaceData == null) {
            return;
        }

        String civility = null;

        // A null civility stays null; any value other than CIVILITY_M maps to MME.
        if(personalSpaceData.getCivility() != null) {
            if (PersonalSpaceUser.EnumCivility.CIVILITY_M.equals(personalSpaceData.getCivility())) {
                civility = NewsLetterRecord.Civility.M.getValue();
            } else {
                civility = NewsLetterRecord.Civility.MME.getValue();
            }
        }

        // Keys are added even when their value is null, so loaded data always gives the same key
        // set.
        optinRecordToUpdate.put("civility", civility);

        optinRecordToUpdate.put("lastname", personalSpaceData.getLastName());
        optinRecordToUpdate.put("firstname", personalSpaceData.getFirstName());

        String birthday = null;
        if(personalSpaceData.getDateOfBith() != null){
            // Formatted with NewsLetterRecord's birthday pattern; left null when no date is
            // stored.
            birthday = NewsLetterRecord.DATE_FORMAT_FOR_BIRTHDAY.format(personalSpaceData.getDateOfBith());
        }
        optinRecordToUpdate.put("birthday", birthday);
        optinRecordToUpdate.put("email", personalSpaceData.getEmail());
        // The origin value is built from the current time at each call.
        optinRecordToUpdate.put("origin", NewsLetterRecord.buildWsOrigin(new Date()));
        optinRecordToUpdate.put("num_carrefour", personalSpaceData.getLoyaltyCard());

    }

    @Override
    public boolean isEnrolled() {
        // False until doEnrolmentOk runs.
        return preferences.getBoolean(ENROLMENT_DONE, false);
    }

    @Override
    public void doEnrolmentOk() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(ENROLMENT_DONE, true);
        editor.commit();
    }

    @Override
    public void resetEnrolment() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(ENROLMENT_DONE, false);
        // Writes false instead of removing the key; isEnrolled reads both the same way.
        editor.commit();
    }

    @Override
    public void initCardEPProcessFromGMP() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(GMP_CARD_EP_PROCESS_FROM_GMP, true);
        editor.commit();
    }

    public boolean isCardEPProcessFromGMP(){
        return preferences.getBoolean(GMP_CARD_EP_PROCESS_FROM_GMP, false);
    }

    public void removeFlagCardEPProcess() {
        SharedPreferences.Editor editor = preferences.edit();
        // Removing the key makes isCardEPProcessFromGMP return its default, false.
        editor.remove(GMP_CARD_EP_PROCESS_FROM_GMP);
        editor.commit();
    }

    @Override
    public int loadStatePresque() {
        // Returns 0 when never saved.
        return preferences.getInt(GMP_COUNT_PRESQUE, 0);
    }


}
