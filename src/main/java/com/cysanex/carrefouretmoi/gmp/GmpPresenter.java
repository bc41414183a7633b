/*
 * Decides which promotional dialog to show from the loyalty flag, the personal-space flag and the
 * newsletter opt-in state. manageDialog captures both flags in runnableAction, then either runs it
 * at once when no email is stored or hands the email to checkIfOptinIsSelected. Each newsletter
 * callback in that method updates isOptin[0] where a record is returned and then runs
 * runnableAction. The OnClickBtn fields are the button handlers passed to the view with each
 * dialog, and the two show-counters cap how often each dialog appears.
 */
package com.cysanex.carrefouretmoi.gmp;

import android.util.Log;

import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;
import com.cysanex.mobile.myaccount.model.PersonalSpaceData;
import com.cysanex.mobile.myaccount.model.ws.optin.NewsLetterRecord;

import java.util.Map;

public class GmpPresenter {

    /**
     * action supplies the flags, the persisted show-counters and the opt-in writes; view displays
     * the chosen dialog.
     */
    private GmpContrat.Action action;
    private GmpContrat.View view;
    /**
     * Rebuilt on every manageDialog call; the async callbacks run whichever runnable is current
     * when they fire.
     */
    private Runnable runnableAction;
    /**
     * Cap for both show-counters: once a stored counter reaches 10 it is never incremented again
     * and the dialog is never shown.
     */
    private int LIMIT_SHOW = 10;
    /**
     * Only index 0 is read or written; it starts false, so without a newsletter record whose
     * opt-in email group is 1 the Felicitation branch is never taken.
     */
    private boolean[] isOptin = new boolean[5];

    /**
     * Handler for the Exclusivite dialog when the user is not loyalty: resets the almost-there
     * state to 0 and the enrolment before the view continues.
     */
    private GmpDialog.OnClickBtn abonneAfterFid = new GmpDialog.OnClickBtn() {
        @Override
        public void doAction() {
            GmpManager gmpManager = GMPInjection.getGMPManager();
            gmpManager.initCardEPProcessFromGMP();
            gmpManager.saveStatePresque(0);
            gmpManager.resetEnrolment();
            GmpPresenter.this.view.doAbonneAfterFid();
        }
    };
    /**
     * Same steps as abonneAfterFid, but the view continues with doAbonneAfterEP; used when the
     * user is loyalty but has no personal space.
     */
    private GmpDialog.OnClickBtn abonneAfterPerso = new GmpDialog.OnClickBtn() {
        @Override
        public void doAction() {
            GmpManager gmpManager = GMPInjection.getGMPManager();
            gmpManager.initCardEPProcessFromGMP();
            gmpManager.saveStatePresque(0);
            gmpManager.resetEnrolment();
            GmpPresenter.this.view.doAbonneAfterEP();
        }
    };
    /**
     * Handler for the VousEtesPresque dialog: records the opt-in as true and marks enrolment done.
     */
    private GmpDialog.OnClickBtn jySuisPresque = new GmpDialog.OnClickBtn() {
        @Override
        public void doAction() {
            GmpPresenter.this.action.setAndSaveOptinToTrue();
            disableCanShow();
        }
    };
    private GmpDialog.OnClickBtn jeConfirme = new GmpDialog.OnClickBtn() {
        @Override
        public void doAction() {
        }
    };

    public GmpPresenter(GmpContrat.Action action, GmpContrat.View view) {
        this.action = action;
        this.view = view;
    }

    public void startPromo() {
        manageDialog();
    }

    private void manageDialog() {
        // Read once and captured as finals, so changes during the async newsletter check are not
        // seen by the runnable.
        final boolean isFid = this.action.isFid();
        final boolean isEspacePerso = this.action.isEspacePerso();
        runnableAction = new Runnable() {
            @Override
            public void run() {
                // Branches are tried in order; the first also calls disableCanShow even when the
                // user is already enrolled and no dialog is shown.
                if (isFid && isEspacePerso &&
                        GmpPresenter.this.isOptin[0]) {
                    if(!GmpPresenter.this.action.isEnrolled()) GmpPresenter.this.view.forGmp(GmpDialog.ViewChooser.Felicitation, null);
                    disableCanShow();
                }
                else if(isFid && isEspacePerso){
                    // The counter advances only when this branch is reached, because
                    // canShowVousYEtesPresque both checks and saves.
                    if(canShowVousYEtesPresque())GmpPresenter.this.view.forGmp(GmpDialog.ViewChooser.VousEtesPresque, jySuisPresque);
                }else if(isFid){
                    if(canShowExclusivite()) GmpPresenter.this.view.forGmp(GmpDialog.ViewChooser.Exclusivite, abonneAfterPerso);
                }else {
                    // Reached whenever the user is not loyalty, whatever the personal-space flag.
                    if(canShowExclusivite())GmpPresenter.this.view.forGmp(GmpDialog.ViewChooser.Exclusivite, abonneAfterFid);
                }
            }
        };

        // Null when no personal-space data is stored or reading it threw; the decision then runs
        // synchronously with isOptin[0] unchanged.
        String email = getEmail();
        if (email == null) {
            runnableAction.run();
        } else {
            checkIfOptinIsSelected(email);
        }
    }

    /**
     * Counts calls in stored state and shows on the 1st, 3rd and 5th: loaded 2 is saved as 3 and
     * returns true, loaded 3 is saved as 4 and returns false, loaded 10 saves nothing and returns
     * false.
     */
    private boolean canShowExclusivite() {
        boolean res = false;
        int state = this.action.loadStateExclusivite();
        if (state < LIMIT_SHOW) {
            // Inside this block state is below LIMIT_SHOW, so the result is always state + 1.
            state = state >= LIMIT_SHOW ? LIMIT_SHOW : state + 1;
            this.action.saveStateExclusivite(state);
            if (state == 1 || state == 3 || state == 5) res = true;
        }
        return res;
    }

    private void disableCanShow() {
        this.action.doEnrolmentOk();
    }

    /**
     * Same counting scheme as canShowExclusivite but on the separate almost-there counter.
     */
    private boolean canShowVousYEtesPresque() {
        boolean res = false;
        int state = this.action.loadStatePresque();
        if (state < LIMIT_SHOW) {
            state = state >= LIMIT_SHOW ? LIMIT_SHOW : state + 1;
            this.action.saveStatePresque(state);
            if (state == 1 || state == 3 || state == 5) res = true;
        }
        return res;
    }

    /**
     * Exceptions from the personal-space manager are logged and swallowed, so callers only see a
     * null email.
     */
    private String getEmail() {
        PersonalSpaceData personalSpaceData = null;
        // get personalSpaceData data from SharedPrefs
        try {
            personalSpaceData = PersonalSpaceInjection.getPersonalSpaceManager()
                    .getPersonalSpaceDataFromPrefs();
        } catch (Exception e) {
            Log.e("error", "Error getting personal space data from prefs");
        }

        String email = null;
        if (personalSpaceData != null) {
            email = personalSpaceData.getEmail();
        }

        return email;
    }

    /**
     * An email unknown for the site gets an opt-in record created from action.prepareOptinRecord;
     * a known one has its record read. Every success, error and failure path ends in
     * runnableAction.run(), so the dialog decision is still made when the network fails.
     */
    private void checkIfOptinIsSelected(String email) {
        PersonalSpaceInjection.getPersonalSpaceManager().checkNewsletterOptin(email, new PersonalSpaceManager.NewsLetterOptinIfExistCallback() {
            @Override
            public void onEmailNotExistForSite() {
                Map<String, Object> optinRecordToUpdate = GmpPresenter.this.action.prepareOptinRecord();
                PersonalSpaceInjection.getPersonalSpaceManager().createOptinForNewsletter(optinRecordToUpdate, new PersonalSpaceManager.NewsLetterOptinOperationCallback() {


                    @Override
                    public void onNewsLetterSuccess(NewsLetterRecord newsLetterRecord) {
                        if (null != newsLetterRecord) {
                            // True only when the opt-in email group equals 1; a null record leaves
                            // the previous value.
                            GmpPresenter.this.isOptin[0] = newsLetterRecord.getOptinEmailGroup() == 1;
                        }
                        runnableAction.run();
                    }

                    @Override
                    public void onNewsLetterError(PersonalSpaceManager.NewsletterOptinErrorType newsletterOptinErrorType) {
                        runnableAction.run();
                    }

                    @Override
                    public void onFailed(C4Exception exception) {
                        Log.e("error", exception.getMessage(), exception);
                        runnableAction.run();
                    }
                });
            }

            @Override
            public void onEmailExistForSite() {
                PersonalSpaceInjection.getPersonalSpaceManager().readNewsletterOptin(email, new PersonalSpaceManager.NewsLetterOptinReadCallback() {
                    @Override
                    public void onNewsLetterSuccess(NewsLetterRecord newsLetterRecord) {
                        if (newsLetterRecord != null) {
                            isOptin[0] = newsLetterRecord.getOptinEmailGroup() == 1;
                        }
                        runnableAction.run();
                    }

                    @Override
                    public void onNewsLetterError(PersonalSpaceManager.NewsletterOptinErrorType newsletterOptinErrorType) {
                        runnableAction.run();
                    }

                    @Override
                    public void onFailed(C4Exception e) {
                        Log.e("error", e.getMessage(), e);
                        runnableAction.run();
                    }
                });

            }

            @Override
            public void onNewsLetterError(PersonalSpaceManager.NewsletterOptinErrorType newsletterOptinErrorType) {
                runnableAction.run();
            }

            @Override
            public void onFailed(C4Exception e) {
                Log.e("error", e.getMessage(), e);
                runnableAction.run();
            }
        });
    }

}
