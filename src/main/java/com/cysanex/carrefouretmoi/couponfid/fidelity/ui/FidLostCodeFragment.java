/*
 * Lets the user choose how to receive a lost loyalty code (one of two SMS numbers, two e-mail
 * addresses, or a phone call) and then request it. The card number arrives as an argument and is
 * passed to FidLostCodePresenter, which asks for the available channels and drives the view
 * through the show, hide and init callbacks below. The radio group reports each selection back to
 * the presenter, and the send button asks the presenter to send the code. Errors hide the progress
 * bar and container and show a snackbar.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.fidelity.presenter.AllFidContrat;
import com.cysanex.carrefouretmoi.couponfid.fidelity.presenter.FidLostCodePresenter;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.model.ValidationMediaType;
import com.cysanex.mobile.android.framework.android.util.C4TelephonyHelper;

public class FidLostCodeFragment extends BaseFidFragment implements AllFidContrat.FidLostCodeView {

	private static final String ARG_CARD_NUMBER = "ARG_CARD_NUMBER";
	private String mCardNumberArgument;
	private AllFidContrat.FidLostCodeActionsListener fidLostCodeActions;
	//views
	@Bind(R.id.radiosms)RadioButton radioSms;
	@Bind(R.id.radiosms2)RadioButton radioSms2;
	@Bind(R.id.radiomail)RadioButton radioMail;
	@Bind(R.id.freeNumberTextview)TextView freeNumberTextview;
	@Bind(R.id.sendMyCodeTextView)TextView sendMyCodeTextView;
	@Bind(R.id.radiomail2)RadioButton radioMail2;
	@Bind(R.id.radiotel)RadioButton radioTel;
	@Bind(R.id.maillabel)View mailLabel;
	@Bind(R.id.smslabel)View smsLabel;
	@Bind(R.id.progress_code_bar)View progressBar;
	@Bind(R.id.big_container)View bigContainer;
	@Bind(R.id.lostCodeRG)RadioGroup lostCodeRG;

	public static FidLostCodeFragment newInstance(String cardNumber) {
		FidLostCodeFragment fragment = new FidLostCodeFragment();

		Bundle args = new Bundle();
		args.putString(ARG_CARD_NUMBER, cardNumber);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments the card number stays null and is passed to the presenter as such.
		if(getArguments() != null) {
			mCardNumberArgument = getArguments().getString(ARG_CARD_NUMBER);
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View rootView = inflater.inflate( R.layout.fidelity_fragment_lost_code, container, false);
		// Binding must precede initRadioGroup, which uses lostCodeRG.
		ButterKnife.bind(this, rootView);
		// The group listener is installed before the channel request, so the presenter's initial
		// selection through initChannelForLostPassword is also reported back to it.
		initRadioGroup();
		fidLostCodeActions = new FidLostCodePresenter(this, CouponFidInjection.getInstance(), C4ZentaTix.getInstance());
		fidLostCodeActions.registerEventBus();
		fidLostCodeActions.requestChannelForLostPasswordAndUpdateView(mCardNumberArgument);

		return rootView;
	}

	private void initRadioGroup() {
		lostCodeRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The default branch covers a cleared group (checkedId -1) and any id not listed,
				// resetting the selected media type to null.
				switch (checkedId) {
					case R.id.radiosms:
						fidLostCodeActions.setSelectedMediaTypeSmsOne();
						break;
					case R.id.radiosms2:
						fidLostCodeActions.setSelectedMediaTypeSmsTwo();
						break;
					case R.id.radiomail:
						fidLostCodeActions.setSelectedMediaTypeMailOne();
						break;
					case R.id.radiomail2:
						fidLostCodeActions.setSelectedMediaTypeMailTwo();
						break;
					case R.id.radiotel:
						fidLostCodeActions.setSelectedMediaTypeTel();
						break;
					default:
						fidLostCodeActions.setSelectedMediaTypeToNull();
						break;
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		C4ZentaTix.getInstance().sendFidScreenTag("fidelite::ajout-carte::recevoir-code-perso");
	}

	@Override
	public void onDestroyView() {
		// Pairs with registerEventBus in onCreateView, which builds a new presenter for each view.
		fidLostCodeActions.unregisterEventBus();
		super.onDestroyView();
	}

	/**
	 * showP controls the progress bar, showC the main container; for example (false, true) after a
	 * successful send hides the spinner and shows the form again.
	 */
	@Override
	public void showOrHideProgressBar(boolean showP, boolean showC) {
		progressBar.setVisibility(showP ? View.VISIBLE : View.GONE);
		bigContainer.setVisibility(showC ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showOrHideSmsLabel(boolean show) {
		smsLabel.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showOrHideMailLabel(boolean show) {
		mailLabel.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	/**
	 * The label is set even when the button is hidden.
	 */
	@Override
	public void showOrHideMailRadioBtnOne(boolean show, String label) {
		radioMail.setVisibility(show ? View.VISIBLE : View.GONE);
		radioMail.setText(label);
	}

	@Override
	public void showOrHideSmsRadioBtnOne(boolean show, String label) {
		radioSms.setVisibility(show ? View.VISIBLE : View.GONE);
		radioSms.setText(label);
	}

	@Override
	public void showOrHideMailRadioBtnTwo(boolean show, String label) {
		radioMail2.setVisibility(show ? View.VISIBLE : View.GONE);
		radioMail2.setText(label);
	}

	@Override
	public void showOrHideSmsRadioBtnTwo(boolean show, String label) {
		radioSms2.setVisibility(show ? View.VISIBLE : View.GONE);
		radioSms2.setText(label);
	}

	@Override
	public void initChannelForLostPassword(ValidationMediaType.UserMediaType userMediaType) {
		// performClick checks the radio button, which fires the group listener, so the presenter's
		// selected type is updated through the same path as a user tap. Any value other than the
		// four listed selects the phone option.
		switch (userMediaType) {
			case MEDIA_SMS_ONE:
				radioSms.performClick();
				break;
			case MEDIA_SMS_TWO:
				radioSms2.performClick();
				break;
			case MEDIA_EMAIL_ONE:
				radioMail.performClick();
				break;
			case MEDIA_EMAIL_TWO:
				radioMail2.performClick();
				break;
			default:
				radioTel.performClick();
				break;
		}
	}

	@Override
	public void showOnlyFreeNumber() {
		freeNumberTextview.setVisibility(View.VISIBLE);
		sendMyCodeTextView.setVisibility(View.VISIBLE);
		smsLabel.setVisibility(View.GONE);
		mailLabel.setVisibility(View.GONE);
		radioMail.setVisibility(View.GONE);
		radioMail2.setVisibility(View.GONE);
		radioSms.setVisibility(View.GONE);
		radioSms2.setVisibility(View.GONE);
	}

	@Override
	public void callPhoneNumber(String phone) {
		C4TelephonyHelper.callStore(getContext(), phone);
	}

	@Override
	public void notifySendCodeSuccess(int resText) {
		showOrHideProgressBar(false, true);
		BaseActivity.showInfoSnackbar(getActivity(), getString(resText));
	}

	@Override
	public void notifyCardNotSet() {
		getFidActivity().loadFragmentForAddFidCard();
	}

	/**
	 * Also reached through the generated binder's debounced click listener on code_ok_btn.
	 */
	@OnClick(R.id.code_ok_btn)
	public void sendCode(){
		fidLostCodeActions.sendLoyaltyCode();
	}

	private void doToast(String text) {
		Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onNetworkError() {
		showOrHideProgressBar(false, false);
		snackError(R.string.network_off);
	}

	@Override
	public void onServiceError() {
		showOrHideProgressBar(false, false);
		snackError(R.string.service_fid_forgot_pass_indisponible);
	}
}
