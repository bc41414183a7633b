/*
 * Drives the newsletter subscription screen: it finds the user's email and profile, reads the
 * group and partner e-mail opt-in flags through the personal-space manager, and sends a changed
 * flag back. Profile data comes preferably from the personal-space data stored in preferences,
 * otherwise from the loyalty card's backed-up family data. A read shows a progress bar and enables
 * the opt-in controls on success; a write updates the checkboxes from the returned record or, on
 * failure, sets the toggled checkbox back to its earlier state. Every result reaches the view
 * through the manager's callbacks.
 */
package com.cysanex.carrefouretmoi.personalspace.presenter;

import android.support.annotation.Nullable;
import android.util.Log;

import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.manager.FIDManager;
import com.cysanex.mobile.android.fidelity.model.CompleteFamilyDataInternet;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;
import com.cysanex.mobile.myaccount.model.PersonalSpaceData;
import com.cysanex.mobile.myaccount.model.PersonalSpaceUser;
import com.cysanex.mobile.myaccount.model.ws.optin.NewsLetterRecord;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SubscriptionSettingsPresenter implements SubscriptionSettingsContract.ActionsListener{

    private static final String TAG = SubscriptionSettingsPresenter.class.getName();

    private PersonalSpaceManager mPersonalSpaceManager;

    private FIDManager mFidManager;

    private SubscriptionSettingsContract.View mView;

    public SubscriptionSettingsPresenter(PersonalSpaceManager personalSpaceManager,
                                         FIDManager fidManager,
                                         SubscriptionSettingsContract.View view) {
        mPersonalSpaceManager = personalSpaceManager;
        mFidManager = fidManager;
        mView = view;
    }

    /**
     * Reads the current opt-ins for the known email and pushes them to the checkboxes, keeping the
     * progress bar visible until one of the three callbacks runs.
     */
    @Override
    public void readNewsletterOptins() {
        // collect necessary information
        PersonalSpaceData personalSpaceData = null;
        try {
            // Stored data is read through PersonalSpaceInjection's manager, not through
            // mPersonalSpaceManager; any exception is logged and treated as having no
            // personal-space data.
            personalSpaceData = PersonalSpaceInjection.getPersonalSpaceManager().getPersonalSpaceDataFromPrefs();
        } catch (Exception e) {
            Log.e(TAG, "Error getting personal space data from prefs");
        }
        CompleteFamilyDataInternet completeFamilyDataInternet = mFidManager.getBackUpCompleteFamilyData();
        String email = null;
        // Personal-space data wins whenever it exists, even if its email is null; in that case the
        // family data is not consulted and no request is made.
        if (personalSpaceData != null) {
            email = personalSpaceData.getEmail();
        } else if (completeFamilyDataInternet != null){
            email = completeFamilyDataInternet.getEmailPerso();
        }

        // process only if email is known
        if (email != null) {
            // With no email the method returns silently: no progress bar, no error and the
            // checkboxes keep their state.
            mView.updateProgressBarVisibility(true);
            mPersonalSpaceManager.readNewsletterOptin(email, new PersonalSpaceManager.NewsLetterOptinReadCallback() {
                @Override
                public void onNewsLetterSuccess(NewsLetterRecord newsLetterRecord) {
                    // Controls are enabled before their states are set, and the progress bar is
                    // hidden last.
                    mView.updateOptinsActivation();
                    updateOptinsState(newsLetterRecord);
                    mView.updateProgressBarVisibility(false);
                }

                @Override
                public void onNewsLetterError(PersonalSpaceManager.NewsletterOptinErrorType newsletterOptinErrorType) {
                    mView.showError(R.string.service_unavailable);
                    mView.updateProgressBarVisibility(false);
                }

                @Override
                public void onFailed(C4Exception e) {
                    mView.showError(R.string.service_unavailable);
                    mView.updateProgressBarVisibility(false);
                }
            });
        }

    }

    /**
     * A null record changes nothing; for each flag, a null value leaves its checkbox as it is, 1
     * checks it and any other value unchecks it.
     */
    private void updateOptinsState(NewsLetterRecord newsLetterRecord) {
        if (newsLetterRecord != null) {
            if (newsLetterRecord.getOptinEmailGroup() != null) {
                mView.updateGroupOptinCheckbox(newsLetterRecord.getOptinEmailGroup() == 1);
            }
            if (newsLetterRecord.getOptinEmailPartner() != null) {
                mView.updatePartnerOptinCheckbox(newsLetterRecord.getOptinEmailPartner() == 1);
            }
        }
    }

    /**
     * Sends the whole profile record plus the new group flag, so the partner flag is not part of
     * this request; no progress bar is shown for updates.
     */
    @Override
    public void updateGroupOptin(final boolean selected) {
        Map<String, Object> optinRecordToUpdate = prepareOptinRecord();
        // Flag encoding matches the read side: selected true is sent as 1, false as 0.
        optinRecordToUpdate.put("optin_email_group", selected ? 1 : 0);

        // The email key from the prepared record identifies the account; if neither data source
        // exists the record is empty and null is passed.
        mPersonalSpaceManager.optinProcess((String)optinRecordToUpdate.get("email"),
                optinRecordToUpdate,
                new PersonalSpaceManager.NewsLetterOptinOperationCallback() {
                    @Override
                    public void onNewsLetterSuccess(NewsLetterRecord newsLetterRecord) {
                        updateOptinsState(newsLetterRecord);
                    }

                    @Override
                    public void onNewsLetterError(PersonalSpaceManager.NewsletterOptinErrorType newsletterOptinErrorType) {
                        // reverse the optin value to get the previous value
                        mView.updateGroupOptinCheckbox(!selected);
                        mView.showError(R.string.service_unavailable);
                    }

                    @Override
                    public void onFailed(C4Exception e) {
                        // reverse the optin value to get the previous value
                        mView.updateGroupOptinCheckbox(!selected);
                        mView.showError(R.string.service_unavailable);
                    }
                });
    }

    /**
     * Same flow as updateGroupOptin, but only the partner flag is added to the record and rolled
     * back on failure.
     */
    @Override
    public void updatePartnerOptin(final boolean selected) {
        Map<String, Object> optinRecordToUpdate = prepareOptinRecord();
        optinRecordToUpdate.put("optin_email_partner", selected ? 1 : 0);
        mPersonalSpaceManager.optinProcess((String) optinRecordToUpdate.get("email"),
                optinRecordToUpdate,
                new PersonalSpaceManager.NewsLetterOptinOperationCallback() {
                    @Override
                    public void onNewsLetterSuccess(NewsLetterRecord newsLetterRecord) {
                        updateOptinsState(newsLetterRecord);
                    }

                    @Override
                    public void onNewsLetterError(PersonalSpaceManager.NewsletterOptinErrorType newsletterOptinErrorType) {
                        // reverse the wanted optin value to get the previous value
                        mView.updatePartnerOptinCheckbox(!selected);
                        mView.showError(R.string.service_unavailable);
                    }

                    @Override
                    public void onFailed(C4Exception e) {
                        // reverse the wanted optin value to get the previous value
                        mView.updatePartnerOptinCheckbox(!selected);
                        mView.showError(R.string.service_unavailable);
                    }
                });
    }

    /**
     * Builds a fresh map on each call and never returns null; it stays empty when neither
     * personal-space data nor family data is available.
     */
    @Nullable
    private Map<String, Object> prepareOptinRecord() {
        Map<String, Object> optinRecordToUpdate = new HashMap<>();
        // collect necessary information
        PersonalSpaceData personalSpaceData = null;
        try {
            personalSpaceData = PersonalSpaceInjection.getPersonalSpaceManager().getPersonalSpaceDataFromPrefs();
        } catch (Exception e) {
            Log.e(TAG, "Error getting personal space data from prefs");
        }
        CompleteFamilyDataInternet completeFamilyDataInternet = mFidManager.getBackUpCompleteFamilyData();
        // Source choice follows readNewsletterOptins, so the email sent on update comes from the
        // same source as the one used for reading.
        if (personalSpaceData != null) { // source preferably personal space
            prepareNewsLetterRecordFromPersonalSpace(optinRecordToUpdate);
        } else if (completeFamilyDataInternet != null) {
            prepareNewsLetterRecordFromFid(optinRecordToUpdate);
        }
        return optinRecordToUpdate;
    }

    /**
     * Fills the record from the backed-up family data, fetched again here; the caller only calls
     * this when that data is non-null.
     */
    private void prepareNewsLetterRecordFromFid(Map<String, Object> optinRecordToUpdate) {
        CompleteFamilyDataInternet completeFamilyDataInternet = mFidManager.getBackUpCompleteFamilyData();
        // civility
        String civility = null;
        // Genre "M" maps to M and any other non-null value to MME; a null genre still puts a
        // civility key, with a null value.
        if (completeFamilyDataInternet.getGenre() != null) {
            if ("M".equals(completeFamilyDataInternet.getGenre())) {
                civility = NewsLetterRecord.Civility.M.getValue();
            } else {
                civility = NewsLetterRecord.Civility.MME.getValue();
            }
        }
        optinRecordToUpdate.put("civility", civility);
        // last name
        optinRecordToUpdate.put("lastname", completeFamilyDataInternet.getNom());
        // first name
        optinRecordToUpdate.put("firstname", completeFamilyDataInternet.getPrenom());
        // date of birth
        if (completeFamilyDataInternet.getDateNaissance() != null) {
            String stringBirthday = completeFamilyDataInternet.getDateNaissance();
            Date dateBirthday = null;
            // The stored birthday string is parsed with the family-data format and reformatted
            // with the newsletter format; on a parse error only the log is written.
            try {
                dateBirthday = CompleteFamilyDataInternet.BIRTHDAY_DATE_FORMAT.parse(stringBirthday);
            } catch (ParseException e) {
                Log.e(TAG, "Error parsing birthday " + stringBirthday, e);
            }
            // Unlike the personal-space path, a missing or unparsable birthday leaves the birthday
            // key out of the record instead of storing null.
            if (dateBirthday != null) {
                String formatedBirthday = NewsLetterRecord.DATE_FORMAT_FOR_BIRTHDAY.format(dateBirthday);
                optinRecordToUpdate.put("birthday", formatedBirthday);
            }
        }
        // email
        optinRecordToUpdate.put("email", completeFamilyDataInternet.getEmailPerso());
        // origin
        optinRecordToUpdate.put("origin", NewsLetterRecord.buildWsOrigin(new Date()));
        //  postcode
        optinRecordToUpdate.put("postcode", completeFamilyDataInternet.getCodePostal());
        //  num carrefour
        optinRecordToUpdate.put("num_carrefour", completeFamilyDataInternet.getCleCompte());
    }

    /**
     * Fills the record from the personal-space data in preferences, read again here rather than
     * passed in from prepareOptinRecord.
     */
    private void prepareNewsLetterRecordFromPersonalSpace(Map<String, Object> optinRecordToUpdate) {
        // collect necessary information
        PersonalSpaceData personalSpaceData = null;
        try {
            personalSpaceData = PersonalSpaceInjection.getPersonalSpaceManager().getPersonalSpaceDataFromPrefs();
        } catch (Exception e) {
            Log.e(TAG, "Error getting personal space data from prefs");
        }
        // civility
        String civility = null;
        if (personalSpaceData.getCivility() != null) {
            // Only CIVILITY_M maps to M; every other non-null civility becomes MME, and a null
            // civility is stored as a null value.
            if (PersonalSpaceUser.EnumCivility.CIVILITY_M.equals(personalSpaceData.getCivility())) {
                civility = NewsLetterRecord.Civility.M.getValue();
            } else {
                civility = NewsLetterRecord.Civility.MME.getValue();
            }
        }
        optinRecordToUpdate.put("civility", civility);
        // last name
        optinRecordToUpdate.put("lastname", personalSpaceData.getLastName());
        // first name
        optinRecordToUpdate.put("firstname", personalSpaceData.getFirstName());
        // date of birth
        String birthday = null;
        // Birthday here is already a date, so it is only formatted, and the key is always put,
        // holding null when no date is stored.
        if (personalSpaceData.getDateOfBith() != null) {
            birthday = NewsLetterRecord.DATE_FORMAT_FOR_BIRTHDAY.format(personalSpaceData.getDateOfBith());
        }
        optinRecordToUpdate.put("birthday", birthday);
        // email
        optinRecordToUpdate.put("email", personalSpaceData.getEmail());
        // origin
        optinRecordToUpdate.put("origin", NewsLetterRecord.buildWsOrigin(new Date()));
        //  num carrefour
        optinRecordToUpdate.put("num_carrefour", personalSpaceData.getLoyaltyCard());
    }
}
