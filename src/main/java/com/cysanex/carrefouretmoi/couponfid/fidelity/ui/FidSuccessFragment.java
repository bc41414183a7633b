/*
 * Shows a confirmation screen whose image, title, message, button label and toolbar title depend
 * on a FromWhereEnum value. newInstance stores that value and a FromScreen in the arguments,
 * onCreate reads them back, and onCreateView uses the value to fill the views bound through
 * ButterKnife. onResume sends a screen tag chosen by the same value. The main button forwards to
 * the host activity through OnFragmentInteractionListener, while the secondary text starts
 * HomeActivity. The host must therefore implement that interface and extend BaseActivity.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidCreateCardFragment.FromWhereEnum;
import com.cysanex.carrefouretmoi.home.HomeActivity;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4Fragment2;
import com.cysanex.mobile.myaccount.model.FromScreen;

import pl.droidsonroids.gif.GifImageView;

public class FidSuccessFragment extends C4Fragment2 {

	@Bind(R.id.fid_success_info_title)
	TextView mFidSuccessInfoTitle;

	@Bind(R.id.sliderImage)
	GifImageView mGifImageView;

	@Bind(R.id.fid_success_info)
	TextView mFidSuccessInfo;

	@Bind(R.id.fid_success_button)
	Button mFidSuccessButton;

	@Bind(R.id.back_to_home)
	TextView mBackToHomeTextView;

	/**
	 * This is the host activity, set in onAttach; the click handlers check it for null before
	 * acting.
	 */
	private OnFragmentInteractionListener mListener;
	private FromScreen mFromScreen;
	/**
	 * Both the view content and the screen tag depend on this field; it stays null if the argument
	 * string was absent.
	 */
	private FromWhereEnum mFromWhereEnum;

	public static final String ARG_FROM_SCREEN = "from_screen";
	public static final String ARG_FID_FROM_PERSONAL_SPACE = "fid_from_personal_space";

	/**
	 * The enum travels as its name() string and is parsed back with valueOf, so fromWhere must be
	 * non-null here (name() on null throws), and stored names must match existing constants.
	 */
	public static FidSuccessFragment newInstance(FromScreen fromScreen, FromWhereEnum fromWhere) {
		FidSuccessFragment fidSuccessFragment = new FidSuccessFragment();
		Bundle arguments = new Bundle();
		arguments.putParcelable(ARG_FROM_SCREEN, fromScreen);
		arguments.putString(ARG_FID_FROM_PERSONAL_SPACE, fromWhere.name());
		fidSuccessFragment.setArguments(arguments);
		return fidSuccessFragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// If the host activity does not implement OnFragmentInteractionListener, this cast throws
		// ClassCastException while the fragment attaches.
		mListener = (OnFragmentInteractionListener) getActivity();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments are read here, before onCreateView, because the switch there needs
		// mFromWhereEnum.
		mFromScreen = getArguments().getParcelable(ARG_FROM_SCREEN);
		String fromWhere = getArguments().getString(ARG_FID_FROM_PERSONAL_SPACE);
		// A missing string leaves the enum null, and a name that matches no constant makes valueOf
		// throw IllegalArgumentException.
		if (fromWhere != null) {
			mFromWhereEnum = FromWhereEnum.valueOf(fromWhere);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fidelity_card_success, container, false);
		ButterKnife.bind(this, root);
		// The "later" text is set in every case; only FID_NOPS then hides it.
		mBackToHomeTextView.setText(R.string.fid_init_later);
		// For example, NOFID_NOPS and NOFID_PS give identical card visuals and both retitle the
		// toolbar through a BaseActivity cast, while FID_NOPS shows the account visuals and hides
		// the back-to-home link. Any other constant keeps the layout defaults.
		switch (mFromWhereEnum) {
			case NOFID_NOPS:
				mGifImageView.setImageResource(R.drawable.carteok);
				mFidSuccessInfoTitle.setText(R.string.fid_success_infotitle_card);
				mFidSuccessInfo.setText(R.string.fid_success_info_card);
				mFidSuccessButton.setText(R.string.fid_success_button_card);
				((BaseActivity) getActivity()).updateToolBarText(getString(R.string.my_carrefour_card));
				break;
			case FID_NOPS:
				mGifImageView.setImageResource(R.drawable.account_created);
				mFidSuccessInfoTitle.setText(R.string.fid_success_infotitle_account);
				mFidSuccessInfo.setText(R.string.fid_success_info_account);
				mFidSuccessButton.setText(R.string.fid_success_button_account);
				mBackToHomeTextView.setVisibility(View.GONE);
				break;
			case NOFID_PS:
				mGifImageView.setImageResource(R.drawable.carteok);
				mFidSuccessInfoTitle.setText(R.string.fid_success_infotitle_card);
				mFidSuccessInfo.setText(R.string.fid_success_info_card);
				mFidSuccessButton.setText(R.string.fid_success_button_card);
				((BaseActivity) getActivity()).updateToolBarText(getString(R.string.my_carrefour_card));
				break;
			default:
				break;
		}
		return root;
	}

	@Override
	public void onResume() {
		super.onResume();

		C4ZentaTix c4ZentaTix = C4ZentaTix.getInstance();
		// This runs on every resume, so coming back to the screen sends the tag again; the NOFID
		// cases share one tag, and values other than these three send none.
		if (mFromWhereEnum == FromWhereEnum.NOFID_NOPS || mFromWhereEnum == FromWhereEnum.NOFID_PS) {
			c4ZentaTix.sendFidScreenTag("fidelite::adhesion::conf-creation");
		} else if (mFromWhereEnum == FromWhereEnum.FID_NOPS) {
			c4ZentaTix.sendPersonalSpaceCreationSuccessScreenTag();
		}

	}

	@OnClick(R.id.fid_success_button)
	void launchNextScreen() {
		// A null listener means the fragment is not attached, and the tap is then ignored.
		if (mListener != null) {
			mListener.onValidationButtonClicked();
		}
	}

	@OnClick(R.id.back_to_home)
	void backToHome() {
		// mListener serves only as an attached check; navigation goes through BaseActivity.goTo
		// with an intent for HomeActivity.
		if (mListener != null) {
			Intent launchIntent = new Intent(getActivity(), HomeActivity.class);
			((BaseActivity) getActivity()).goTo(getActivity(), launchIntent);
		}
	}

	/**
	 * Host activities implement this to learn that the confirmation button was tapped.
	 */
	public interface OnFragmentInteractionListener {
		void onValidationButtonClicked();
	}

}
