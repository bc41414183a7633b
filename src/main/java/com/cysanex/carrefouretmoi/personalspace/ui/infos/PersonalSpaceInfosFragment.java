/*
 * Runs the account screen with two tabs, a profile panel and a loyalty card panel, as the view
 * side of PersonalSpaceInfosContract. The presenter built in onActivityCreated calls the display
 * and navigate methods here, and button clicks and field input are forwarded back to it. Each
 * display method first hides its sibling containers through hideAllProfilViews or hideAllFidViews,
 * then shows one container and wires its buttons. Confirmation dialogs target this fragment with a
 * request code so that onConfirm can route the answer to the presenter. The event bus registered
 * in onActivityCreated is unregistered in onDestroyView.
 */
package com.cysanex.carrefouretmoi.personalspace.ui.infos;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.cysanex.barcodescanner.camera.BarCodeManager;
import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.companion.cv.FormulaireView;
import com.cysanex.carrefouretmoi.companion.cv.PasswordFormulaireView;
import com.cysanex.carrefouretmoi.companion.fragments.AbstractPopUpFragment;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.ChangePersonalCodeActivity;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidAuthFragment;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidCreateCardActivity;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidCreateCardFragment;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.mobile.myaccount.Utils;
import com.cysanex.mobile.myaccount.model.PersonalSpaceData;
import com.cysanex.carrefouretmoi.personalspace.presenter.infos.PersonalSpaceInfosContract;
import com.cysanex.carrefouretmoi.personalspace.presenter.infos.PersonalSpaceInfosPresenter;
import com.cysanex.carrefouretmoi.personalspace.ui.PersonalSpaceLoginActivity;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.AppUtil;
import com.cysanex.carrefouretmoi.util.ui.dialog.C4OptionPopup;
import com.cysanex.carrefouretmoi.util.ui.dialog.C4OptionThreebtnPopup;
import com.cysanex.carrefouretmoi.util.ui.dialog.C4SimpleDialogFragment;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.framework.android.util.C4Fragment2;
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;
import com.cysanex.mobile.myaccount.model.FromScreen;
import com.cysanex.mobile.myaccount.model.PersonalSpaceUser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PersonalSpaceInfosFragment extends C4Fragment2 implements PersonalSpaceInfosContract.View, C4SimpleDialogFragment.EventListener {

	/**
	 * Argument key read in onCreateView: the value "card" opens the card tab and any other value
	 * opens the profile tab.
	 */
	public static final String EXTRA_TAB_MODE = "extra.tab.mode";
	public static final String EXTRA_TAB_CARD = "extra.tab.card";
	public static final String EXTRA_TAB_PROFIL = "extra.tab.profil";

	private TextView welcomeField;
	private TextView firstnameWelcome;

	private PersonalSpaceInfosContract.Presenter mPresenter;

	private FormulaireView listEmailField;
	private PasswordFormulaireView passwordField;
	/**
	 * Emails that LoginTextWatcher treats as known accounts. displayListEmailsView sets the full
	 * list and displayAccountFoundView sets a single entry. An exact match reveals the password
	 * field.
	 */
	private List<String> mListEmailsAccountFound;
	private FormulaireView noAccountEmailField;
	private FormulaireView accountFoundEmailField;
	private PasswordFormulaireView accountFoundPasswordField;
	private TextView  mySubscriptionTextView;

	/**
	 * Set true by displayConflictFidView and reset by hideAllFidViews. The lost-code callback in
	 * doAuthenticateFidCard reads it to decide whether to pass the card number on.
	 */
	private boolean indicConflictMode;


	/**
	 * Created on the first showProgressBar call and reused after that. hideProgressBar only hides
	 * it, and onDestroyView dismisses it and clears the field.
	 */
	private ProgressDialog progressDialog;
	private FrameLayout myProfileLayout;
	private FrameLayout myCardLayout;

	private Button myCardButton;
	private Button myProfileButton;

	/**
	 * Latest card authentication dialog, kept so that notifySuccessLoginFid and
	 * notifyErrorPassword can dismiss it or show an error in it.
	 */
	private FidAuthFragment fidAuthFragment;

	// Widgets fonds de carte
	private ViewFlipper cardFlipper;
	/**
	 * cardFlipper and backgroundCard are looked up again on every displayDetailFidView call.
	 */
	private ImageView backgroundCard;

	public PersonalSpaceInfosFragment() {
		// Required empty public constructor
	}

	/**
	 * Without arguments onCreateView selects no tab, so the visible panel is whatever the layout
	 * declares.
	 */
	public static PersonalSpaceInfosFragment newInstance() {
		return new PersonalSpaceInfosFragment();
	}

	/**
	 * Stores the tab mode under EXTRA_TAB_MODE. Pass "card" to open on the card tab; any other
	 * non-null value opens the profile tab.
	 */
	public static PersonalSpaceInfosFragment newInstance(String mode) {
		PersonalSpaceInfosFragment fragment = new PersonalSpaceInfosFragment();
		Bundle args = new Bundle();
		args.putString(EXTRA_TAB_MODE, mode);
		fragment.setArguments(args);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		ViewGroup mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_personal_space_account_infos, container, false);
		// Needed so the framework calls onCreateOptionsMenu for this fragment.
		this.setHasOptionsMenu(true);

		firstnameWelcome = (TextView) mRootView.findViewById(R.id.welcomeFirstnameField);
		welcomeField = (TextView) mRootView.findViewById(R.id.welcomeField);


		myProfileLayout = (FrameLayout) mRootView.findViewById(R.id.personal_space_profil_infos_container);
		myCardLayout = (FrameLayout) mRootView.findViewById(R.id.personal_space_fid_infos_container);

		myCardButton = (Button) mRootView.findViewById(R.id.myCardButton);
		myProfileButton = (Button) mRootView.findViewById(R.id.myProfileButton);

		// The button of the active tab is disabled so it can't be pressed again. This matches
		// showCardTab, with a tag sent on top.
		myCardButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				myCardButton.setEnabled(false);
				myProfileButton.setEnabled(true);

				myCardLayout.setVisibility(View.VISIBLE);
				myProfileLayout.setVisibility(View.GONE);
				// TAGGG
				C4ZentaTix.getInstance().sendMyCardAccountClickTag("fidelite::mon-compte::ma-carte");
			}
		});

		// Mirror of the card tab listener, matching showProfilTab plus its tag.
		myProfileButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				myCardButton.setEnabled(true);
				myProfileButton.setEnabled(false);
				myCardLayout.setVisibility(View.GONE);
				myProfileLayout.setVisibility(View.VISIBLE);
				// TAG
				C4ZentaTix.getInstance().sendMyCardAccountClickTag("fidelite::mon-compte::mon-profil");
			}
		});

		mySubscriptionTextView = (TextView) mRootView.findViewById(R.id.personal_space_profil_my_subscriptions_textview);
		mySubscriptionTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(), SubscriptionSettingsActivity.class);
				startActivity(intent);
			}
		});




		// The tab is chosen here, before the presenter exists, so later display calls only fill
		// containers inside the tab already shown.
		if (getArguments() != null) {
			if (getArguments().getString(EXTRA_TAB_MODE).equals("card")) {
				showCardTab();
			} else {
				showProfilTab();
			}
		}

		return mRootView;
	}

	/**
	 * Same state change as the card button click, but no tag is sent, so opening the tab from
	 * arguments isn't counted as a click.
	 */
	private void showCardTab() {
		myCardButton.setEnabled(false);
		myProfileButton.setEnabled(true);

		myCardLayout.setVisibility(View.VISIBLE);
		myProfileLayout.setVisibility(View.GONE);
	}

	private void showProfilTab() {
		myCardButton.setEnabled(true);
		myProfileButton.setEnabled(false);

		myCardLayout.setVisibility(View.GONE);
		myProfileLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		CouponFidInjection couponFidInjection = CouponFidInjection.getInstance();

		PersonalSpaceManager personalSpaceManager = PersonalSpaceInjection.getPersonalSpaceManager();
		// The presenter receives this fragment as its view, so it can only be built once the view
		// hierarchy exists. The display methods it triggers call getView().
		mPresenter = new PersonalSpaceInfosPresenter(this, couponFidInjection, personalSpaceManager);
		// Paired with unregisterEventBus in onDestroyView. It runs on each new view, because
		// onDestroyView undoes it.
		mPresenter.registerEventBus();
		mPresenter.configureDisplay();

		// On verifie si il y a aussi un arguments EXTRA
		Bundle arguments = getArguments();
		if ((getArguments() != null) && (getArguments().containsKey(EXTRA_TAB_CARD))) {
			Log.d("", "");
		} else if ((getArguments() != null) && (getArguments().containsKey(EXTRA_TAB_PROFIL))) {
			Log.d("", "");
		}
	}

	// Initialisation des elements de profil
	private void initDetailAccountLayout() {
		// Called only from displayDetailProfilView after hideAllProfilViews, so this container is
		// the single visible profile panel. Listeners are set again on every call, replacing the
		// earlier ones.
		ViewGroup rootview = (ViewGroup) getView().findViewById(R.id.personal_space_profil_detail_container);
		rootview.setVisibility(View.VISIBLE);

		Button changePasswordTextView = (Button) rootview.findViewById(R.id.personal_space_profil_change_password_btn);
		changePasswordTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doChangePasswordPersonalSpace();
			}
		});

		Button modifyAccountTextView = (Button) rootview.findViewById(R.id.personal_space_profil_modify_account_btn);
		modifyAccountTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				doModifyAccountPersonalSpace();

			}
		});

		TextView  disconectAccountTextView = (TextView) rootview.findViewById(R.id.personal_space_profil_disconnect_btn);
		disconectAccountTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doDisconnectPersonalSpace();
			}
		});


		Button mySubscriptionButton = (Button) rootview.findViewById(R.id.personal_space_profil_my_subscriptions);
		mySubscriptionButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(), SubscriptionSettingsActivity.class);
				startActivity(intent);
			}
		});


		Button myClubPassButton = (Button) rootview.findViewById(R.id.personal_space_club_pass);
		myClubPassButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Toast.makeText(getActivity(), "Coming soon", Toast.LENGTH_LONG).show();

			}
		});


		ImageView clubPassSeparator = (ImageView) rootview.findViewById(R.id.club_pass_separator);


		AccountCard backUpCard = CouponFidInjection.getInstance().getBackUpCardNumber();
		if (backUpCard != null && backUpCard.isPassCardNumber()) {

		}

	}

	private void doModifyAccountPersonalSpace() {
		ModifyUserInfosActivity.startActivity(getActivity());
	}

	private void doChangePasswordPersonalSpace() {
		// Launched through the activity, so the result reaches the activity's onActivityResult and
		// not this fragment's.
		getActivity().startActivityForResult(new Intent(getActivity(), ChangePasswordActivity.class), ChangePasswordActivity.CHANGE_PASSWORD_REQUEST_CODE);
	}

	private void doDisconnectPersonalSpace() {
		// The target fragment makes the dialog report back to onConfirm with REQUEST_CODE_DISCONECT_ACCOUNT.
		DialogFragment infoDialog = C4SimpleDialogFragment.newInstance(getContext(), R.string.personal_space_disconnect_popup_title, R.string.personal_space_disconnect_popup_message);
		infoDialog.setTargetFragment(this, C4SimpleDialogFragment.REQUEST_CODE_DISCONECT_ACCOUNT);

		// The dialog is dropped silently unless the fragment is added and the host, which must be
		// a BaseActivity, reports it is running.
		if (isAdded() && ((BaseActivity) getActivity()).isRunning()) {
			showDialog(infoDialog);
		}

	}

	@Override
	public void displayDetailProfilView(PersonalSpaceUser userInfos) {
		// The presenter may call back after the fragment has left its activity; getView() would
		// then fail below.
		if (!isAdded() || isDetached()) {
			return;
		}
		String firstname = null;
		hideAllProfilViews();
		initDetailAccountLayout();
		// Capitalises only the first letter, for example "JEAN" becomes "jean" and then "Jean". A
		// one-letter name "a" gives "A" plus an empty rest.
		if (!TextUtils.isEmpty(userInfos.getFirstName()) && userInfos.getFirstName().length() > 0) {
			String firstnameInLowerCase = userInfos.getFirstName().toLowerCase();
			firstname =  firstnameInLowerCase.substring(0, 1).toUpperCase() + firstnameInLowerCase.substring(1);
		}
		// With no first name, the welcome text is enlarged to 35sp and the first-name view is left
		// unchanged; otherwise it drops to 16sp next to the name.
		if (TextUtils.isEmpty(firstname)) {
			welcomeField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35);
		} else {
			welcomeField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			firstnameWelcome.setText(firstname);
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		String dateCompleted;
		if (userInfos.getDateOfBirth() != null) {
			dateCompleted = dateFormat.format(userInfos.getDateOfBirth());
		}

	}

	@Override
	public void showError() {
		if (!isAdded() || isDetached()) {
			return;
		}
		Toast.makeText(getContext(), R.string.personal_space_my_account_error_string, Toast.LENGTH_SHORT).show();

	}

	@Override
	public void showProgressBar() {
		// ProgressDialog.show displays the dialog at once. setCancelable(false) then overrides the
		// cancelable true passed to show. setContentView swaps the default layout for a custom one
		// over a transparent window background.
		if (progressDialog == null) {
			progressDialog = ProgressDialog.show(getActivity(), null, null, false, true);
			progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			progressDialog.setCancelable(false);
			progressDialog.setContentView(R.layout.c4_progressdialog);
		} else {
			// Reuses the dialog that hideProgressBar only hid.
			progressDialog.show();
		}
	}

	@Override
	public void hideProgressBar() {
		if (progressDialog != null && progressDialog.isShowing()) {
			// hide rather than dismiss keeps the dialog for the next showProgressBar call.
			progressDialog.hide();
		}
	}

	@Override
	public void displayDetailFidView(final AccountCard card) {
		// Returns without touching views when isAlive is false.
		if (!isAlive()) {
			return;
		}

		// Clears the conflict and attach containers, and the conflict flag, before the detail
		// container is shown.
		hideAllFidViews();
		ViewGroup rootview = (ViewGroup) getView().findViewById(R.id.personal_space_fidcard_detail_container);
		rootview.setVisibility(View.VISIBLE);

		cardFlipper = (ViewFlipper) rootview.findViewById(R.id.personal_space_fid_card_flipper);

		backgroundCard = (ImageView) rootview.findViewById(R.id.backgroundCard);

		TextView changeCardTextView = (TextView) rootview.findViewById(R.id.personal_space_fidcard_change_cards);

		TextView changeSecretCodeTextView = (TextView) rootview.findViewById(R.id.personal_space_fidcard_change_secret_code);
		// A pass card shows flipper child 1 without a barcode. Any other card shows child 0 with a
		// background chosen by card number and a drawn barcode.
		if (AccountCard.isPassCardNumber(card)) {
			cardFlipper.setDisplayedChild(1);
			try {
				// When no personal space data is stored, the no-email profile container is shown
				// as well. Any exception here is printed and the card display goes on.
				PersonalSpaceData user = PersonalSpaceInjection.getPersonalSpaceManager().getPersonalSpaceDataFromPrefs();
				if (user == null) {
					ViewGroup noEmailContainer = (ViewGroup) getView().findViewById(R.id.personal_space_profil_no_email_found_container);
					noEmailContainer.setVisibility(View.VISIBLE);
					rootview.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (card.hasPasswd()) {
			}


		} else {
			cardFlipper.setDisplayedChild(0);

			if (AccountCard.isCzamFidCardNumber(card.getCardNumber())) {
				backgroundCard.setImageResource(R.drawable.img_ma_carte_czam_medium);
			} else {
				backgroundCard.setImageResource(R.drawable.img_ma_carte_carrefour);
			}

			drawLoyaltyCardNumeroToCard(rootview, card.getCardNumber());
			// The secret code link is made visible only for cards that aren't pass cards.
			changeSecretCodeTextView.setVisibility(View.VISIBLE);
		}
		changeCardTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doChangeFidCardAction();
			}
		});


		// Captured as final so the click listener acts on the state at display time. A card with a
		// password offers to change the code; otherwise the user is asked to authenticate the
		// card, which sets a code.
		final boolean isCardWithCode = AccountCard.isValideAndHasPwd(card);
		if (isCardWithCode) {
			changeSecretCodeTextView.setText(R.string.personal_space_change_secret_code);
		} else {
			changeSecretCodeTextView.setText(R.string.personal_space_add_secret_code);
		}
		changeSecretCodeTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isCardWithCode) {
					doChangeFidSecretCode();
				} else {
					doAuthenticateFidCard(card.getCardNumber());
				}
			}
		});

	}

	/**
	 * Shows a login dialog for the given card. A submit goes to presenter.checkLoginFid, and the
	 * result comes back through notifySuccessLoginFid or notifyErrorPassword. The dialog is kept
	 * in fidAuthFragment for that reason.
	 */
	private void doAuthenticateFidCard(final String cardNumero) {
		if (!isAdded()) {
			return;
		}
		fidAuthFragment = FidAuthFragment.newInstance(cardNumero, R.string.personal_space_login_fid_title, new FidAuthFragment.FidAuthFragmentCallBack() {
			@Override
			public void onSubmitLogin(String number, String pwd) {
				AppUtil.hideKeyboard(getActivity());
				mPresenter.checkLoginFid(number, pwd);
			}

			@Override
			public void onClickBtnLoseCode() {
				// In conflict mode the lost-code screen gets the conflicting card number;
				// otherwise it gets null. The cast requires the host to be
				// PersonalSpaceInfosActivity.
				if (indicConflictMode) {
					((PersonalSpaceInfosActivity) getActivity()).loadFragmentForLostCodeCard(cardNumero);
				} else {
					((PersonalSpaceInfosActivity) getActivity()).loadFragmentForLostCodeCard(null);
				}

			}

			@Override
			public void onClickChangeCard() {
				doChangeFidCardAction();
			}
		});

		// Show dialog
		showDialog(fidAuthFragment);
	}

	private void doChangeFidSecretCode() {
		// The activity is started with the MODIFY_PERSONAL_CODE mode of
		// ChangePersonalCodeActivity.
		ChangePersonalCodeActivity.startActivity(getActivity(), ChangePersonalCodeActivity.MODIFY_PERSONAL_CODE);
	}

	private void doChangeFidCardAction() {
		// Confirming this dialog reaches onConfirm with REQUEST_CODE_CHANGE_CARD, which calls
		// presenter.proceedChangeFidCard.
		DialogFragment infoDialog = C4SimpleDialogFragment.newInstance(getContext(), R.string.je_change_card, R.string.msg_change_card);
		infoDialog.setTargetFragment(this, C4SimpleDialogFragment.REQUEST_CODE_CHANGE_CARD);

		if (isAdded() && ((BaseActivity) getActivity()).isRunning()) {
			showDialog(infoDialog);
		}

	}

	/**
	 * Requires the host activity to be PersonalSpaceInfosActivity, otherwise the cast throws.
	 */
	@Override
	public void navigateToAddOrCreateFidCardScreen() {
		((PersonalSpaceInfosActivity) getActivity()).loadFragmentForAddFidCard();
	}

	/**
	 * Email-only flow. Passing null as the password field makes the login button call
	 * checkEmailInput with false.
	 */
	@Override
	public void displayNoEmailView(String emailFidFound) {
		if (!isAdded() || isDetached()) {
			return;
		}

		hideAllProfilViews();
		ViewGroup rootview = (ViewGroup) getView().findViewById(R.id.personal_space_profil_no_email_found_container);
		rootview.setVisibility(View.VISIBLE);

		noAccountEmailField = (FormulaireView) rootview.findViewById(R.id.personal_space_login_field);
		initLoginAndPasswordField(noAccountEmailField, null);
		if (emailFidFound != null) {
			// setText fires LoginTextWatcher, which sets an appearance first. apparenceValideOk
			// then overrides it when the email passes Utils.isEmailValid.
			noAccountEmailField.getFormEdit().setText(emailFidFound);
			if (Utils.isEmailValid(noAccountEmailField.getFormEditText())) {
				noAccountEmailField.apparenceValideOk();
			}
		}
	}

	/**
	 * The password field starts hidden through initLoginAndPasswordField. LoginTextWatcher reveals
	 * it once the typed text equals one of the suggested emails exactly.
	 */
	@Override
	public void displayListEmailsView(List<String> emails) {
		if (!isAdded() || isDetached()) {
			return;
		}

		hideAllProfilViews();
		ViewGroup rootview = (ViewGroup) getView().findViewById(R.id.personal_space_profil_list_emails_found_container);
		rootview.setVisibility(View.VISIBLE);

		listEmailField = (FormulaireView) rootview.findViewById(R.id.personal_space_emailList_field);
		passwordField = (PasswordFormulaireView) rootview.findViewById(R.id.personal_space_emailList_password);
		initLoginAndPasswordField(listEmailField, passwordField);
		listEmailField.setSuggestions(emails.toArray(new String[]{}));
		listEmailField.showSuggestions();
		mListEmailsAccountFound = emails;
	}

	/**
	 * The one-entry list makes the prefilled email count as a match in LoginTextWatcher.
	 */
	@Override
	public void displayAccountFoundView(String email) {
		hideAllProfilViews();
		ViewGroup rootview = (ViewGroup) getView().findViewById(R.id.personal_space_profil_account_found_container);
		rootview.setVisibility(View.VISIBLE);
		mListEmailsAccountFound = new ArrayList<>();
		mListEmailsAccountFound.add(email);
		welcomeField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35);
		accountFoundEmailField = (FormulaireView) rootview.findViewById(R.id.personal_space_account_found_login_field);
		accountFoundPasswordField = (PasswordFormulaireView) rootview.findViewById(R.id.personal_space_account_found__password_field);
		initLoginAndPasswordField(accountFoundEmailField, accountFoundPasswordField);

		Button mySubscriptionsButton = (Button) rootview.findViewById(R.id.personal_space_profil_my_subscriptions);
		mySubscriptionsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(), SubscriptionSettingsActivity.class);
				startActivity(intent);
			}
		});

		// This runs after initLoginAndPasswordField has attached the watcher. setText therefore
		// triggers the match branch, which marks the email valid and shows the password field. The
		// next two lines repeat the visibility and hide the visibility toggle until the password
		// is typed.
		accountFoundEmailField.getFormEdit().setText(email);
		accountFoundPasswordField.setVisibility(View.VISIBLE);
		accountFoundPasswordField.getFormVisibilityBtn().setVisibility(View.GONE);

	}

	@Override
	public void displayAccountNotActivated(String email) {
		if (!isAdded() || isDetached()) {
			return;
		}

		hideAllProfilViews();
		ViewGroup rootview = (ViewGroup) getView().findViewById(R.id.personal_space_profil_not_activated);
		rootview.setVisibility(View.VISIBLE);

		TextView activateAccountText = (TextView) rootview.findViewById(R.id.activateAccountWithMail);
		TextView wrongMail = (TextView) rootview.findViewById(R.id.wrongMail);

		// The clickable span runs from the first "Adresse" through the first "?". For instance,
		// with "Adresse" at 10 and "?" at 25 the end argument is 26, because the span end is
		// exclusive.
		String text = getString(R.string.personal_space_account_later);
		int indexOfAdresse = text.indexOf("Adresse");
		int indexOf = text.indexOf("?");

		// LinkMovementMethod is what lets a ClickableSpan receive taps, and BufferType.SPANNABLE
		// makes the cast of getText() to Spannable valid.
		wrongMail.setMovementMethod(LinkMovementMethod.getInstance());
		wrongMail.setText(text, TextView.BufferType.SPANNABLE);
		Spannable mySpannable = (Spannable) wrongMail.getText();
		// Captured because inside the anonymous ClickableSpan, this refers to the span and not to
		// the fragment.
		PersonalSpaceInfosFragment infosFragment = this;
		ClickableSpan myClickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				DialogFragment infoDialog = C4SimpleDialogFragment.newInstance(getContext(), R.string.activation, R.string.personal_space_account_oops, R.string.change_mail);
				// REQUEST_CODE_DISCONECT_ACCOUNT ties this dialog's confirmation to the same onConfirm
				// branch as the disconnect popup.
				infoDialog.setTargetFragment(infosFragment, C4SimpleDialogFragment.REQUEST_CODE_DISCONECT_ACCOUNT);

				if (isAdded() && ((BaseActivity) getActivity()).isRunning()) {
					showDialog(infoDialog);
				}
			}
		};

		mySpannable.setSpan(myClickableSpan, indexOfAdresse, indexOf + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		Button newMailButton = (Button) rootview.findViewById(R.id.newMailButton);
		newMailButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Shown through AbstractPopUpFragment with the host cast to BaseActivity; it isn't
				// tied to onConfirm.
				C4OptionPopup popUpFragment = C4OptionThreebtnPopup.newInstance(getString(R.string.activation), getString(R.string.personal_space_popup_activate_popup_content), getString(R.string.ok), true);
				AbstractPopUpFragment.show((BaseActivity) getActivity(), popUpFragment);
			}
		});

		// Appends the email and a period to whatever text the view holds at that moment.
		activateAccountText.setText(activateAccountText.getText() + " " + email + ".");

	}

	@Override
	public void navigateToPersonalSpaceCreateScreen(String email) {
		// The create-card result is keyed by PersonalSpaceInfosActivity.CREATE_CARD_REQUEST_CODE
		// and comes from the account screen.
		FidCreateCardActivity.startActivityForResult(getContext(), FidCreateCardFragment.FromWhereEnum.FID_NOPS, null, email, FromScreen.FROM_ACCOUNT, PersonalSpaceInfosActivity.CREATE_CARD_REQUEST_CODE);

	}

	@Override
	public void navigateToPersonalSpaceLoginScreen(String emailInput) {
		PersonalSpaceLoginActivity.startActivityForResult(getContext(), FromScreen.FROM_ACCOUNT, emailInput, PersonalSpaceInfosActivity.PERSONAL_SPACE_LOGIN_REQUEST_CODE);
	}

	/**
	 * Hides all three card containers and clears the conflict flag, so each card display starts
	 * from an empty panel. displayConflictFidView sets the flag only after calling this.
	 */
	private void hideAllFidViews() {
		if (!isAlive()) {
			return;
		}
		View layoutConflict = getView().findViewById(R.id.personal_space_fidcard_conflict_container);
		View layoutAttach = getView().findViewById(R.id.personal_space_fidcard_attach_container);
		View layoutDetail = getView().findViewById(R.id.personal_space_fidcard_detail_container);

		layoutConflict.setVisibility(View.GONE);
		layoutAttach.setVisibility(View.GONE);
		layoutDetail.setVisibility(View.GONE);

		indicConflictMode = false;
	}

	/**
	 * Hides all six profile containers so that the caller can make exactly one visible.
	 */
	private void hideAllProfilViews() {
		if (!isAdded() || isDetached()) {
			return;
		}

		getView().findViewById(R.id.personal_space_profil_account_found_container).setVisibility(View.GONE);
		getView().findViewById(R.id.personal_space_profil_not_activated).setVisibility(View.GONE);
		getView().findViewById(R.id.personal_space_profil_detail_container).setVisibility(View.GONE);
		getView().findViewById(R.id.personal_space_profil_list_emails_found_container).setVisibility(View.GONE);
		getView().findViewById(R.id.personal_space_profil_no_email_found_container).setVisibility(View.GONE);
		getView().findViewById(R.id.personal_space_profil_account_error_container).setVisibility(View.GONE);
	}

	/**
	 * Panel for accounts without a card. "Have a card" opens the card login screen; "no card"
	 * leaves the next step to the presenter.
	 */
	@Override
	public void displayNoFidView() {
		hideAllFidViews();

		ViewGroup rootview = (ViewGroup) getView().findViewById(R.id.personal_space_fidcard_attach_container);
		rootview.setVisibility(View.VISIBLE);

		Button haveCardButton = (Button) rootview.findViewById(R.id.personal_space_fidcard_have_card_btn);
		haveCardButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				navigateToAuthenticateCardScreen();
			}
		});

		Button noCardButton = (Button) rootview.findViewById(R.id.personal_space_fidcard_no_card_btn);
		noCardButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPresenter.doNavigateToCreateFidCardScreen();

			}
		});
	}

	private void navigateToAuthenticateCardScreen() {
		PersonalSpaceLoginActivity.startActivityForLoginFid(getContext());

	}

	/**
	 * The null checks are there because both fields are assigned only by displayAccountFoundView.
	 */
	@Override
	public void enablePasswordLogin() {
		if (accountFoundEmailField != null) {
			accountFoundEmailField.apparenceValideOk();
		}
		if (accountFoundPasswordField != null) {
			accountFoundPasswordField.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void showAuthenticationError() {
		// Only the account-found password field receives this error, not the password field of the
		// email list view.
		accountFoundPasswordField.apparenceError(getString(R.string.personal_space_existing_login_code_error));
	}

	@Override
	public void displayConflictFidView(final String loyaltyNumero) {
		if (!isAdded() || isDetached()) {
			return;
		}

		hideAllFidViews();
		// Set after hideAllFidViews, because that call resets the flag.
		indicConflictMode = true;

		// This local lookup searches the whole view and shadows the backgroundCard field, which it
		// leaves unchanged.
		ImageView backgroundCard = (ImageView) getView().findViewById(R.id.backgroundCard);
		if (AccountCard.isCzamFidCardNumber(loyaltyNumero)) {
			backgroundCard.setImageResource(R.drawable.img_ma_carte_czam_medium);
		} else {
			backgroundCard.setImageResource(R.drawable.img_ma_carte_carrefour);
		}

		ViewGroup rootview = (ViewGroup) getView().findViewById(R.id.personal_space_fidcard_conflict_container);
		rootview.setVisibility(View.VISIBLE);

		Button chooseCardEPBtn = (Button) rootview.findViewById(R.id.personal_space_fidcard_choose_ep_btn);
		chooseCardEPBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Choosing the other card opens the authentication dialog in conflict mode, so a
				// lost-code request carries loyaltyNumero.
				doAuthenticateFidCard(loyaltyNumero);

			}
		});

		Button chooseCardAppBtn = (Button) rootview.findViewById(R.id.personal_space_fidcard_choose_app_btn);
		chooseCardAppBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPresenter.chooseCardApplication();
			}
		});

		// Draws into this container's own barcode views, separate from those in the detail
		// container.
		drawLoyaltyCardNumeroToCard(rootview, loyaltyNumero);

	}

	@Override
	public void navigateToHomeScreenFromMonProfil() {
		((PersonalSpaceInfosActivity) getActivity()).navigateToHome(getString(R.string.snackbar_disconnect));
	}

	@Override
	public void navigateToHomeScreenFromMaCarte() {
		((PersonalSpaceInfosActivity) getActivity()).navigateToHome(getString(R.string.info_carte_delete));
	}

	@Override
	public void navigateToCreateFidCardScreen(boolean personalSpaceConnected, String uid, String email) {
		((PersonalSpaceInfosActivity) getActivity()).loadFragmentForCreateFidCard(personalSpaceConnected, uid, email);
	}

	/**
	 * Views are looked up inside the given container, so the detail and conflict containers each
	 * keep their own barcode image and number text. The barcode is encoded with 700 and 500 passed
	 * as bitmap dimensions.
	 */
	private void drawLoyaltyCardNumeroToCard(ViewGroup rootview, String loyaltyNumero) {
		ImageView cardCodeImg = (ImageView) rootview.findViewById(R.id.card_code_img);
		TextView cardCodeText = (TextView) rootview.findViewById(R.id.card_code_text);

		cardCodeImg.setImageBitmap(BarCodeManager.encodeBarCodeAsBitmap(loyaltyNumero, 700, 500));
		cardCodeText.setText(loyaltyNumero);
	}

	/**
	 * A null passwordField means the email-only flow. Its presence is passed to checkEmailInput,
	 * and it decides whether a password step is wired at all.
	 */
	private void initLoginAndPasswordField(final FormulaireView loginField, final PasswordFormulaireView passwordField) {
		loginField.apparenceNormal();
		loginField.getFormBtn().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppUtil.hideKeyboard(getActivity());
				mPresenter.checkEmailInput(loginField.getFormEditText(), (passwordField != null));
			}
		});
		loginField.getFormEdit().addTextChangedListener(new LoginTextWatcher(loginField, passwordField));

		if (passwordField != null) {
			// The password step starts hidden; LoginTextWatcher or enablePasswordLogin reveals it.
			passwordField.setVisibility(View.GONE);
			passwordField.getFormBtn().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AppUtil.hideKeyboard(getActivity());
					// Sends the current login text together with the password, so editing the
					// email after the password was revealed changes what is authenticated. The
					// watcher hides the password field again on each edit.
					mPresenter.authenticateUser(loginField.getFormEditText(), passwordField.getFormEditText());
				}
			});
			passwordField.getFormEdit().addTextChangedListener(new PasswordTextWatcher(passwordField));
		}
	}

	@Override
	public void onConfirm(int requestCode) {
		// REQUEST_CODE_CHANGE_CARD and REQUEST_CODE_DISCONECT_ACCOUNT are the codes passed to
		// setTargetFragment in doChangeFidCardAction and doDisconnectPersonalSpace. The
		// not-activated span dialog also uses REQUEST_CODE_DISCONECT_ACCOUNT, so confirming it
		// calls proceedDisconnectPersonalSpace as well.
		if (requestCode == C4SimpleDialogFragment.REQUEST_CODE_CHANGE_CARD) {
			// Reached after the user confirms the change-card dialog from doChangeFidCardAction.
			mPresenter.proceedChangeFidCard();
		} else if (requestCode == C4SimpleDialogFragment.REQUEST_CODE_DISCONECT_ACCOUNT) {
			mPresenter.proceedDisconnectPersonalSpace();
		}
	}

	@Override
	public void onClose(int requestCode) {
		// Nothing to do
	}

	@Override
	public void notifySuccessLoginFid() {
		// Null until doAuthenticateFidCard has run at least once.
		if (fidAuthFragment != null) {
			fidAuthFragment.dismiss();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pairs with registerEventBus in onActivityCreated, so a recreated view registers again.
		mPresenter.unregisterEventBus();
		// Dismissing and clearing the field means a later showProgressBar creates a new dialog
		// instead of reusing one bound to the old view.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@Override
	public void notifyErrorPassword(String card, String pwd) {
		// Shows the error only while the dialog is still added.
		if (fidAuthFragment != null && fidAuthFragment.isAdded()) {
			fidAuthFragment.showError(getString(R.string.bad_code));
		}
	}

	@Override
	public void displayPersonalSpaceErrorView() {
		// Hides both tab panels' contents before showing the error container, which this layout
		// declares as a TextView.
		hideAllFidViews();
		hideAllProfilViews();
		TextView errorTextView = (TextView) getView().findViewById(R.id.personal_space_profil_account_error_container);
		errorTextView.setVisibility(View.VISIBLE);

	}

	@Override
	public void navigateToPersonalSpaceActivation() {
		((PersonalSpaceInfosActivity) getActivity()).loadActivateFragment();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Inflates the account menu; setHasOptionsMenu in onCreateView is what triggers this call.
		inflater.inflate(R.menu.my_account_menu, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();

		// TAGGG
		C4ZentaTix.getInstance().sendRecipeScreenTag("recettes::home");

	}

	/**
	 * Validates the login field on every edit and controls when the paired password field is
	 * visible. It reads mListEmailsAccountFound from the fragment, so the match rule follows
	 * whichever list the last display call stored.
	 */
	private class LoginTextWatcher implements TextWatcher {

		private FormulaireView mLoginView;
		private PasswordFormulaireView mPasswordView;

		public LoginTextWatcher(FormulaireView loginView) {
			this.mLoginView = loginView;
		}

		public LoginTextWatcher(FormulaireView loginView, PasswordFormulaireView passwordView) {
			this(loginView);
			this.mPasswordView = passwordView;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// Any edit hides the password field first; only the exact-match branch below shows it
			// again.
			if (mPasswordView != null && mPasswordView.getVisibility() == View.VISIBLE) {
				mPasswordView.setVisibility(View.GONE);
			}
			String editText = mLoginView.getFormEditText();
			if (!TextUtils.isEmpty(editText) && editText.charAt(editText.length() - 1) == 32) {
				mLoginView.getFormEdit().setText(editText.trim());
			} else if (null != mPasswordView && mListEmailsAccountFound != null &&
					mListEmailsAccountFound.contains(mLoginView.getFormEditText())) {
				mLoginView.apparenceValideOk();
				mPasswordView.setVisibility(View.VISIBLE);
			} else if (Utils.isEmailValid(mLoginView.getFormEditText())) {
				// A valid email that isn't in the known list gets the do-action appearance, which
				// prompts a press of the login button.
				mLoginView.apparenceDoAction();
			} else {
				mLoginView.apparenceNormal();
			}
		}
	}

	/**
	 * Updates the password field on each change: from 2 characters on, the visibility toggle and
	 * the do-action appearance appear.
	 */
	private class PasswordTextWatcher implements TextWatcher {

		private PasswordFormulaireView mPasswordView;

		public PasswordTextWatcher(PasswordFormulaireView passwordView) {
			this.mPasswordView = passwordView;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

			// With "a" the toggle is hidden and the field looks normal; with "ab" the toggle
			// appears and the field turns to do-action. Deleting back to 1 character reverses
			// this.
			if (mPasswordView.getFormEditText().length() >= 2) {
				mPasswordView.getFormVisibilityBtn().setVisibility(View.VISIBLE);
				mPasswordView.apparenceDoAction();
			} else {
				mPasswordView.getFormVisibilityBtn().setVisibility(View.GONE);
				mPasswordView.apparenceNormal();
			}
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	}
}
