/*
 * Drives the loyalty card and personal space sign-up screen. Each action shows the view's progress
 * bar and calls the fidelity or personal space manager with a callback. The callback then hides
 * the bar and either moves the view on or shows an error. Creating a card runs this chain: the
 * fidelity manager creates it, the new card is read from the injection backup, its account data is
 * fetched and stored as a family data record with a balance date, and a newsletter opt-in is sent.
 * The combined flow then registers a personal space for that card, saving the returned uid and
 * token to preferences before loading the profile with them. Stored fidelity family data or
 * personal space preferences can also be read back to prefill the form.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.data.event.ErrorEvent;
import com.cysanex.carrefouretmoi.couponfid.data.event.FidEvent;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.carrefouretmoi.util.AppDateUtil;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.manager.FIDManager;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.fidelity.model.AccountTransmitCheck;
import com.cysanex.mobile.android.fidelity.model.CompleteFamilyDataInternet;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;
import com.cysanex.mobile.myaccount.model.PersonalSpaceData;
import com.cysanex.mobile.myaccount.model.PersonalSpaceUser;
import com.cysanex.mobile.myaccount.model.ws.optin.NewsLetterRecord;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter for fidelity and personalspace creation card view
 *
 */
public class FidCreateCardPresenter extends BaseFidPresenter implements AllFidContrat.FidCreateCardActionsListener {

    /**
     * View typed with the card-creation contract, so the callbacks below can call its
     * screen-specific methods such as continueForm or goToSuccessActivity.
     */
    private AllFidContrat.FidCreateCardView contratView;
    private static final String TAG = FidCreateCardPresenter.class.getName();
    /**
     * Manager passed in by the constructor. Registration, account modification, newsletter opt-in
     * and some preference reads use it, while checkEmailInput, getUserInfo and the preference save
     * after registration go through PersonalSpaceInjection instead.
     */
    private PersonalSpaceManager persoSpaceManager;

    // Error flags
    private boolean saveNetworkError = false;
    private boolean saveServiceError = false;
    /**
     * Holds -1 until a network or service outage event arrives, then the value stored by
     * buildTimeMillisForCheking.
     */
    private long saveTimeMillisForCheking = -1L;


    /**
     * The view goes both to the base presenter and to the typed field above.
     */
    public FidCreateCardPresenter(@NonNull AllFidContrat.FidCreateCardView contratView,
        @NonNull CouponFidInjection couponFidInjection, PersonalSpaceManager persoSpaceManager) {

        super(contratView, couponFidInjection);
        this.contratView = contratView;
        this.persoSpaceManager = persoSpaceManager;
    }


    private boolean isValideTimeForCardChecking() {
        return (System.currentTimeMillis() - saveTimeMillisForCheking < 120000);
    }


    /**
     * Stores a moment 110 seconds after the current time; an outage at 1,000,000 ms stores
     * 1,110,000.
     */
    private void buildTimeMillisForCheking() {
        saveTimeMillisForCheking = System.currentTimeMillis() + 110000L;
    }


    @Subscribe
    public void onCardFidExists(FidEvent.CardFidExists fidExists) {
    }


    @Subscribe
    public void onCardFidNotExists(FidEvent.CardFidNotExists fidNotExists) {
    }


    /**
     * Records the outage flag and timestamp before the base handler runs for the same event.
     */
    @Override
    public void onNetworkOFF(ErrorEvent.NetworkOFF networkOFF) {
        saveNetworkError = true;
        buildTimeMillisForCheking();
        super.onNetworkOFF(networkOFF);
    }


    /**
     * Same bookkeeping as onNetworkOFF, for the service outage event.
     */
    @Override
    public void onServiceOFF(ErrorEvent.ServiveOFF serviveOFF) {
        saveServiceError = true;
        buildTimeMillisForCheking();
        super.onServiceOFF(serviveOFF);
    }


    /**
     * Asks whether an account already uses the email. An existing account hands its uid to the
     * view for authentication, and an unknown email lets the form go on. The progress bar is
     * hidden in all three outcomes.
     */
    @Override
    public void checkEmailInput( String email ) {
        contratView.showProgressBar();

        PersonalSpaceInjection.getPersonalSpaceManager().checkAccountEmail(email, new PersonalSpaceManager.CheckAccountEmailCallback() {
            @Override
            public void onCheckAccountSuccessEmailExist( String uid ) {
                contratView.authenticate( uid );
                contratView.hideProgressBar();
            }

            @Override
            public void onCheckAccountSuccessEmailNotExist() {
                contratView.continueForm();
                contratView.hideProgressBar();
            }

            @Override
            public void onFailed( C4Exception exception ) {
                // A failed email check hides the progress bar and shows a network error. The form
                // does not advance.
                contratView.hideProgressBar();
                contratView.showNetworkFailedSnack();
            }
        } );
    }

    /**
     * Sends a modification built from the given names, birthday and civility plus the uid and
     * token read from stored personal space data. Success moves the view to the account screen;
     * any failure shows a network error.
     */
    @Override
    public void modifyPersonalSpaceInfos( String firstname, String lastname, Date birthday, String postcode,
                                          PersonalSpaceUser.EnumCivility civilite ) {

        contratView.showProgressBar();

        // Fallback token kept if reading preferences throws. The request is still sent in that
        // case, as it is without a uid when the uid read below throws.
        String token = "defaut";
        try {
            token = persoSpaceManager.getPersonalSpaceDataFromPrefs().getToken();
        } catch ( Exception e ) {
            e.printStackTrace();
        }

        PersonalSpaceUser user = new PersonalSpaceUser();
        user.setFirstName( firstname );

        try {
            user.setUid(persoSpaceManager.getPersonalSpaceDataFromPrefs().getUid() );
        } catch ( Exception e ) {
            e.printStackTrace();
        }

        user.setToken( token );
        user.setLastName( lastname );
        user.setDateOfBirth( birthday );
        user.setCivility( civilite );

        persoSpaceManager.modifyAccount( user, new PersonalSpaceManager.ModifyCallback(){

            @Override
            public void onModifySuccess() {
                contratView.hideProgressBar();
                contratView.goToMyAccount();
            }

            @Override
            public void onFailed( C4Exception exception ) {
                contratView.hideProgressBar();
                contratView.showNetworkFailedSnack();
            }
        });
    }

    /**
     * Loads the profile for uid with the token kept in preferences and fills the form with it.
     * registerPersonalSpace calls this right after saving a fresh token, so the read here picks
     * that token up.
     */
    @Override
    public void getUserInfo( String uid ) {

        contratView.showProgressBar();

        // Exceptions thrown while reading prefs or starting the request are printed and reported
        // as an unknown error. The callbacks below handle the request outcome.
        PersonalSpaceData personalSpaceData = null;
        // If no stored data comes back, reading its token throws a NullPointerException, which the
        // catch below turns into an unknown error message.
        try {
            personalSpaceData = PersonalSpaceInjection.getPersonalSpaceManager().getPersonalSpaceDataFromPrefs();
            PersonalSpaceInjection.getPersonalSpaceManager().getUserInfo( uid, personalSpaceData.getToken(),
                    new PersonalSpaceManager.GetUserInfoCallback() {

                        @Override
                        public void onGetUserInfoSuccess( PersonalSpaceUser userInfo ) {
                            contratView.updateFormWithUserInfo( userInfo );
                            contratView.hideProgressBar();
                        }

                        @Override
                        public void onGetUserInfoInvalidToken() {
                            // An invalid token erases the stored personal space data. If erasing
                            // throws, an unknown error is shown; the progress bar is hidden either
                            // way.
                            try {
                                PersonalSpaceInjection.getPersonalSpaceManager().erasePersonalSpaceDataPrefs();
                            } catch ( Exception e ) {
                                contratView.showError( R.string.unknow_error );
                            }
                            contratView.hideProgressBar();
                        }

                        @Override
                        public void onFailed( C4Exception exception ) {
                            // Shows the exception text to the user as well as logging it with its
                            // stack trace under the tag ERROR.
                            contratView.showStringError( exception.toString() );
                            contratView.hideProgressBar();
                            exception.printStackTrace();
                            Log.e( "ERROR", exception.toString(), exception );
                        }
                    } );
        } catch ( Exception e ) {
            e.printStackTrace();
            contratView.hideProgressBar();
            contratView.showError( R.string.unknow_error );
        }
    }

    /**
     * Creates a loyalty card. On success it loads and stores the new card's account data and,
     * independently, sends the newsletter opt-in.
     */
    @Override
    public void createFIDCard( String email, String password, String civilite, String firstname,
                               String lastname, Date birthday, String ville, String postCode, boolean optinGroup ) {
        contratView.showProgressBar();

        // birthday must not be null, since getTime is called on it. It is sent as day/month/year
        // with zero padding, so 5 March 1990 becomes "05/03/1990".
        String dateNaissance = new SimpleDateFormat( "dd/MM/yyyy" ).format( birthday.getTime() );


        couponFidInjection.getFidManager().createLoyaltyCard( email, civilite, firstname, lastname, dateNaissance,
                ville, postCode, new FIDManager.CreateLoyaltyCardCallBack() {

                    @Override
                    public void onSendSuccess() {
                        // Notify card created
                        EventBus.getDefault().post(new FidEvent.CreateLoyaltyCardSuccess());

                        // The card number and password for the account request come from the
                        // backup card kept by the injection, so this callback needs that backup to
                        // be set by the time creation reports success.
                        AccountCard account = couponFidInjection.getBackUpCardNumber();
                        couponFidInjection.getFidManager().getAccountType2( account.getCardNumber(),
                            account.getPasswd(), new FIDManager.AccountType2CallBack(){

                                @Override
                                public void onSuccess( AccountTransmitCheck accountTransmitCheck ) {

                                    // reset the balance global variable
                                    ContextManager.setLoyaltyCardBalance("");

                                    CompleteFamilyDataInternet familyDataInternet;

                                    // A balance of exactly "0" is stored as the display string
                                    // "0,00€", and any other value is stored unchanged. The two
                                    // constructor calls differ only in that argument; both pass
                                    // zero floats and genre "H".
                                    if(accountTransmitCheck.getSolde().equals("0")){
                                        familyDataInternet = new CompleteFamilyDataInternet( accountTransmitCheck.getCleCompte(),
                                                Float.valueOf( 0 ), Float.valueOf( 0 ),
                                                accountTransmitCheck.getSolde3112WithoutDevise(), "", "0,00€",
                                                null, null, null, "H", "", "" );
                                    }else{
                                         familyDataInternet = new CompleteFamilyDataInternet(accountTransmitCheck.getCleCompte(),
                                                Float.valueOf( 0 ), Float.valueOf( 0 ),accountTransmitCheck.getSolde3112WithoutDevise(), "",
                                                accountTransmitCheck.getSolde(), null, null, null, "H", "", "" );                                  }

                                        // store the family data
                                        couponFidInjection.getFidManager().saveAccountFamilyData( familyDataInternet );

                                    // store the date in which we got the balance
                                    Calendar currentDate = Calendar.getInstance();
                                    // Balance date is built from the Calendar day, month and year
                                    // fields joined with slashes, without zero padding.
                                    ContextManager.setLoyaltyCardBalanceDate(currentDate.get( Calendar.DAY_OF_MONTH )
                                                + "/" + currentDate.get( Calendar.MONTH ) + "/"
                                                + currentDate.get( Calendar.YEAR ));

                                    contratView.hideProgressBar();
                                    // go to success register pager
                                    contratView.goToSuccessActivity();
                                }


                                // A failed account fetch only hides the progress bar. The card was
                                // already created and its success event already posted.
                                @Override
                                public void onError( int statusCode, String message, Throwable throwable ) {
                                    contratView.hideProgressBar();
                                }
                            }
                        );

                        // The opt-in is issued right after the account request is started, not
                        // from its callback, so it does not wait on that request's outcome.
                        NewsLetterRecord newsLetterRecord = prepareNewsLetterRecordForOptin( civilite, birthday,
                                lastname, firstname, postCode, account, email );

                        // The group opt-in choice is sent as 1 or 0.
                        Integer optinGroupInt = optinGroup ? 1 : 0;
                        optinToGroupNewsletter( newsLetterRecord, optinGroupInt );

                    }

                    @Override
                    public void onError( int statusCode, String message, Throwable trowable ) {
                        contratView.hideProgressBar();
                        // Card creation failure shows the generic service-unavailable message; no
                        // account fetch or opt-in happens.
                        contratView.showError( R.string.service_unavailable );
                    }
                }
        );
    }

    /**
     * Registers the user, then saves the new uid and token, loads the profile and goes to the
     * success screen. Callers pass fromFid true when they have already sent the newsletter opt-in,
     * as createFIDCardAndPersonalSpace does, so it is not sent twice.
     */
    @Override
    public void registerPersonalSpace( boolean fromFid, final PersonalSpaceUser user, String postCode, boolean optinGroup ) {
        contratView.showProgressBar();
        persoSpaceManager.register( user, new PersonalSpaceManager.RegisterCallback() {
            @Override
            public void onRegisterSuccess( String uid, String token ) {

                // The save has to come before getUserInfo, which reads the token back from
                // preferences. If reading or saving throws, the exception is only printed and
                // getUserInfo runs with whatever is stored.
                try {
                    PersonalSpaceData mPersonalSpaceData = persoSpaceManager.getPersonalSpaceDataFromPrefs();
                    mPersonalSpaceData.setUid(uid);
                    mPersonalSpaceData.setToken(token);
                    PersonalSpaceInjection.getPersonalSpaceManager().savePersonalSpaceDataToPrefs( mPersonalSpaceData );
                } catch ( Exception e ) {
                    e.printStackTrace();
                }

                // getUserInfo shows the progress bar again and reports through its own callbacks.
                // They are separate from the success navigation below, which does not wait for
                // them.
                getUserInfo( uid );

                if( !fromFid ) {
                    NewsLetterRecord newsLetterRecord = prepareNewsLetterRecordForOptin( user, postCode );
                    Integer optinGroupInt = optinGroup ? 1 : 0;
                    optinToGroupNewsletter( newsLetterRecord, optinGroupInt );
                }

                contratView.hideProgressBar();

                contratView.goToSuccessActivity();

            }

            @Override
            public void onRegisterFailed( PersonalSpaceManager.RegisterErrorType errorType ) {
                // Each listed error type shows its own message; any other value only hides the
                // progress bar.
                switch ( errorType ) {
                    case EMAIL_ALREADY_EXIST:
                        contratView.showError( R.string.email_already_exist );
                        break;

                    case UNKNOWN_ERROR:
                        contratView.showError( R.string.unknow_error );
                        break;
                }
                contratView.hideProgressBar();
            }

            @Override
            public void onFailed( C4Exception exception ) {
                // Transport failures show the raw exception text rather than a resource message.
                contratView.showStringError( exception.toString() );
                contratView.hideProgressBar();

            }
        } );
    }

    /**
     * Runs the same card creation and account storage as createFIDCard. After the account fetch
     * succeeds, it registers a personal space linked to the new card. The opt-in is sent here, so
     * registerPersonalSpace is called with fromFid true.
     */
    @Override
    public void createFIDCardAndPersonalSpace(final String email, final String password, String civilite, final String firstname,
                                              final String lastname, final Date birthday, String ville,
                                              final String postCode, final boolean optinGroup ) {
        contratView.showProgressBar();

        String dateNaissance = new SimpleDateFormat( "dd/MM/yyyy" ).format( birthday.getTime() );

          couponFidInjection.getFidManager().createLoyaltyCard( email, civilite, firstname, lastname, dateNaissance,
                ville, postCode, new FIDManager.CreateLoyaltyCardCallBack() {

                @Override
                public void onSendSuccess() {
                    // Notify card created
                    EventBus.getDefault().post(new FidEvent.CreateLoyaltyCardSuccess());
                    AccountCard account = couponFidInjection.getBackUpCardNumber();

                    couponFidInjection.getFidManager().getAccountType2( account.getCardNumber(),
                          account.getPasswd(), new FIDManager.AccountType2CallBack() {
                                @Override
                                public void onSuccess( AccountTransmitCheck accountTransmitCheck ) {

                                    // reset the balance global variable
                                    ContextManager.setLoyaltyCardBalance( "" );

                                    CompleteFamilyDataInternet familyDataInternet;

                                    // store the date in which we got the balance
                                    Calendar currentDate = Calendar.getInstance();

                                    // Same balance rule as in createFIDCard: exactly "0" is stored
                                    // as "0,00€", anything else unchanged.
                                    if(accountTransmitCheck.getSolde().equals("0")){
                                        familyDataInternet = new CompleteFamilyDataInternet( accountTransmitCheck.getCleCompte(),
                                                Float.valueOf( 0 ), Float.valueOf( 0 ),
                                                accountTransmitCheck.getSolde3112WithoutDevise(), "", "0,00€",
                                                null, null, null, "H", "", "" );
                                    }else{
                                        familyDataInternet = new CompleteFamilyDataInternet( accountTransmitCheck.getCleCompte(),
                                                Float.valueOf( 0 ), Float.valueOf( 0 ),
                                                accountTransmitCheck.getSolde3112WithoutDevise() , "",
                                                accountTransmitCheck.getSolde(), null, null, null, "H", "", "" );
                                    }

                                    // store the family data
                                    couponFidInjection.getFidManager().saveAccountFamilyData( familyDataInternet );

                                    // The date comes from the Calendar taken before the family
                                    // data was built, joined with slashes without padding.
                                    ContextManager.setLoyaltyCardBalanceDate( currentDate.get( Calendar.DAY_OF_MONTH )
                                            + "/" + currentDate.get( Calendar.MONTH ) + "/"
                                            + currentDate.get( Calendar.YEAR ));


                                    // The account is built from the form fields plus the number of
                                    // the card just created, which ties the personal space to that
                                    // card.
                                    PersonalSpaceUser personalSpaceUser = new PersonalSpaceUser();
                                    personalSpaceUser.setEmail( email );
                                    personalSpaceUser.setPassword( password );
                                    personalSpaceUser.setFirstName( firstname );
                                    personalSpaceUser.setLastName( lastname );

                                    // Code "1" maps to MME, any other non-null code to M, and null
                                    // leaves civility unset. The newsletter record below uses its
                                    // own mapping: "1" to MME, "3" to M.
                                    if (civilite != null) {
                                        if ( civilite.equals( "1" )) {
                                            personalSpaceUser.setCivility( PersonalSpaceUser.EnumCivility.CIVILITY_MME );
                                        } else {
                                            personalSpaceUser.setCivility( PersonalSpaceUser.EnumCivility.CIVILITY_M );
                                        }
                                    }

                                    personalSpaceUser.setDateOfBirth( birthday );
                                    personalSpaceUser.setLoyaltyNumero( account.getCardNumber() );
                                    // registerPersonalSpace shows its own progress bar and routes
                                    // the view on its own outcome.
                                    registerPersonalSpace( true, personalSpaceUser, postCode, optinGroup );
                                }

                                @Override
                                public void onError( int statusCode, String message, Throwable throwable ) {
                                    // An account fetch failure here shows both the generic message
                                    // and the server's message, and no personal space is
                                    // registered.
                                    contratView.hideProgressBar();
                                    contratView.showError( R.string.service_unavailable );
                                    contratView.showStringError(message);
                                }
                            }
                    );


                    // As in createFIDCard, the opt-in is sent right after the account request is
                    // issued, whatever that request's outcome.
                    NewsLetterRecord newsLetterRecord = prepareNewsLetterRecordForOptin( civilite, birthday,
                            lastname, firstname, postCode, account, email );

                    Integer optinGroupInt = optinGroup ? 1 : 0;
                    optinToGroupNewsletter( newsLetterRecord, optinGroupInt );

                }

                @Override
                public void onError(int statusCode, String message, Throwable trowable) {
                    // Card creation failure shows the generic message and then the server's
                    // message.
                    contratView.hideProgressBar();
                    contratView.showError( R.string.service_unavailable );
                    contratView.showStringError(message);
                }
            }
        );

    }

    /**
     * Prefills the form from the backed-up family data. With none stored, the form is loaded with
     * five nulls.
     */
    @Override
    public void getFidInfos() {
        CompleteFamilyDataInternet familly = couponFidInjection.getBackUpCompleteFamilyData();
        if (familly != null) {
            // Stored birth dates have no separators, e.g. "05031990", and are reformatted with the
            // inherited displayDateFormat. A null date becomes an empty string; a date that fails
            // to parse is logged and left null.
            SimpleDateFormat wsDateFormat = new SimpleDateFormat("ddMMyyyy");
            String dateNaissanceFormated = null;
            try {
                if (familly.getDateNaissance() == null) {
                    dateNaissanceFormated = "";
                } else {
                    Date dateNaissanceDate = wsDateFormat.parse(familly.getDateNaissance());
                    dateNaissanceFormated = displayDateFormat.format(dateNaissanceDate);
                }
            } catch (IllegalArgumentException|ParseException e) {
                PLog.e(TAG, "Error parsing date naissance from fid info", e);
            }
            try {
                // A NullPointerException raised while filling the form is printed and not
                // rethrown.
                contratView.loadFormWithFidInfos(familly.getPrenom(), familly.getNom(), dateNaissanceFormated, familly.getCodePostal(),
                        familly.getGenre());
            }
            catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else {
            contratView.loadFormWithFidInfos(null, null, null, null, null);
        }
    }

    /**
     * Prefills the form from the stored personal space data. If any of the four reads throws, the
     * method returns without touching the form.
     */
    @Override
    public void getPersonalSpaceInfos() {
        String nom, prenom;
        String civilite = null;
        Date birthday;

        PersonalSpaceUser.EnumCivility genre;

        try {
            nom = persoSpaceManager.getPersonalSpaceDataFromPrefs().getLastName();
            prenom = persoSpaceManager.getPersonalSpaceDataFromPrefs().getFirstName();
            birthday = persoSpaceManager.getPersonalSpaceDataFromPrefs().getDateOfBith();
            genre = persoSpaceManager.getPersonalSpaceDataFromPrefs().getCivility();
        } catch ( Exception e ) {
            e.printStackTrace();
            return;
        }

        // M becomes "H" and MME becomes "F", and no stored civility also gives "F". Any other enum
        // value leaves the code null.
        if( genre != null ) {
            switch ( genre ) {
                case CIVILITY_M:
                    civilite = "H";
                    break;

                case CIVILITY_MME:
                    civilite = "F";
                    break;
            }
        } else
            civilite = "F";

        // A missing birthday is sent as an empty string; otherwise the date is formatted with the
        // shared day/month/year formatter.
        String formattedDate = "";
        if( birthday != null )
            formattedDate = AppDateUtil.SIMPLE_DATE_FORMATTER_DD_MM_YYYY.format( birthday );

            // The postcode is passed as an empty string because the stored data read above
            // supplies none.
            contratView.loadFormWithFidInfos( prenom, nom, formattedDate, "", civilite );
    }


    /**
     * Builds the opt-in record from card-creation form data. Code "1" gives MME, "3" gives M, and
     * any other code gives a null civility. birthday must not be null, and the origin is built
     * from the current time.
     */
    @NonNull
    private NewsLetterRecord prepareNewsLetterRecordForOptin( String civilite, Date birthday, String lastname,
              String firstname, String postCode, AccountCard account, String email ) {
        String recordCivility = null;

        if ("1".equals(civilite)) {
            recordCivility = NewsLetterRecord.Civility.MME.getValue();
        }
        else if ("3".equals(civilite)) {
            recordCivility = NewsLetterRecord.Civility.M.getValue();
        }

        String dateNaissance = NewsLetterRecord.DATE_FORMAT_FOR_BIRTHDAY.format( birthday.getTime() );
        return new NewsLetterRecord( recordCivility, lastname, firstname, postCode, dateNaissance,
                account.getCardNumber(), NewsLetterRecord.buildWsOrigin( Calendar.getInstance().getTime() ), email );
    }

    /**
     * Builds the opt-in record from a user being registered. Civility checks are null-safe, a
     * missing birthday stays null, and the card number is whatever loyalty number the user
     * carries.
     */
    @NonNull
    private NewsLetterRecord prepareNewsLetterRecordForOptin( PersonalSpaceUser user, String postCode ) {
        String recordCivility = null;

        if( user.getCivility() != null && PersonalSpaceUser.EnumCivility.CIVILITY_M.equals( user.getCivility() ) ) {
            recordCivility = NewsLetterRecord.Civility.M.getValue();
        }
        else if( user.getCivility() != null && PersonalSpaceUser.EnumCivility.CIVILITY_MME.equals( user.getCivility() ) ) {
            recordCivility = NewsLetterRecord.Civility.MME.getValue();
        }

        String dateNaissance = null;

        if( user.getDateOfBirth() != null )
            dateNaissance = NewsLetterRecord.DATE_FORMAT_FOR_BIRTHDAY.format( user.getDateOfBirth() );

        return new NewsLetterRecord( recordCivility, user.getLastName(), user.getFirstName(), postCode, dateNaissance,
                                user.getLoyaltyNumero(), NewsLetterRecord.buildWsOrigin( new Date() ), user.getEmail() );
    }


    /**
     * Adds the group flag under "optin_email_group" to the field map, then submits it for the
     * record's email.
     */
    private void optinToGroupNewsletter( NewsLetterRecord newsLetterRecord, Integer optinEmailGroup ) {
        Map<String, Object> optinForNewsLetterRecord = prepareOptin( newsLetterRecord );
        optinForNewsLetterRecord.put("optin_email_group", optinEmailGroup);
        optin( newsLetterRecord.getEmail(), optinForNewsLetterRecord );
    }


    /**
     * Copies the record's fields into the keyed map that the opt-in request sends. The origin
     * entry is rebuilt from the current date rather than read from the record.
     */
    @NonNull
    private Map<String, Object> prepareOptin( NewsLetterRecord newsLetterRecord ) {
        Map<String, Object> optinForNewsLetterRecord = new HashMap<>();
        optinForNewsLetterRecord.put("civility", newsLetterRecord.getCivility());
        optinForNewsLetterRecord.put("lastname", newsLetterRecord.getLastname());
        optinForNewsLetterRecord.put("firstname", newsLetterRecord.getFirstname());
        optinForNewsLetterRecord.put( "birthday", newsLetterRecord.getBirthday());
        optinForNewsLetterRecord.put( "postcode", newsLetterRecord.getPostcode());
        optinForNewsLetterRecord.put( "num_carrefour", newsLetterRecord.getNumCarrefour());
        optinForNewsLetterRecord.put( "origin", NewsLetterRecord.buildWsOrigin( new Date() ));
        optinForNewsLetterRecord.put( "email", newsLetterRecord.getEmail());
        return optinForNewsLetterRecord;
    }


    /**
     * A successful opt-in changes nothing on screen. Both a reported opt-in error and a transport
     * failure show the same newsletter error, and neither affects the card or account flows
     * already under way.
     */
    private void optin( String email, Map<String, Object> optinForNewsLetterRecord ) {

        persoSpaceManager.optinProcess( email, optinForNewsLetterRecord, new PersonalSpaceManager.NewsLetterOptinOperationCallback() {

            @Override
            public void onNewsLetterSuccess(NewsLetterRecord newsLetterRecord) {
                //do nothing
            }


            @Override
            public void onNewsLetterError(PersonalSpaceManager.NewsletterOptinErrorType newsletterOptinErrorType ) {
                contratView.showError(R.string.fid_newsletter_optin_ko);
            }


            @Override
            public void onFailed( C4Exception e ) {
                contratView.showError(R.string.fid_newsletter_optin_ko);
            }
        });
    }
}
