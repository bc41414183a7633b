/*
 * Shows the loyalty-card introduction screen, with buttons to create a card or add an existing
 * one, in one of three variants chosen by the factory used. Arguments from the factories decide in
 * onCreateView which layout is inflated and which promotional child fragment, if any, is placed in
 * it. Button clicks go to the host activity through OnFidIntroductionCardFragmentListener. A
 * BaseFidPresenter is built for each view and is registered on the event bus in onCreateView and
 * unregistered in onDestroyView.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.fidelity.presenter.AllFidContrat;
import com.cysanex.carrefouretmoi.couponfid.fidelity.presenter.BaseFidPresenter;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.fid.android.R;

public class FidIntroductionCardFragment extends BaseFidFragment implements AllFidContrat.BaseFidView {

	/**
	 * Both keys are written by every factory, so a fragment built through them never relies on a
	 * missing-key default.
	 */
	private static final String ARG_MEALPLANNER = "ARG_MEALPLANNER";
	private static final String ARG_GMP = "ARG_GMP";

	private Button toAddCardButton;
	private Button toCreateCardButton;
	private OnFidIntroductionCardFragmentListener mListener;
	private AllFidContrat.BaseFidActionsListener fidBaseCardActions;

	public static FidIntroductionCardFragment newInstance() {
		FidIntroductionCardFragment fragment = new FidIntroductionCardFragment();

		Bundle args = new Bundle();
		args.putBoolean(ARG_MEALPLANNER, false);
		args.putBoolean(ARG_GMP, false);
		fragment.setArguments(args);
		return fragment;
	}

	public static Fragment newInstanceForMealPlanner() {
		Fragment fragment = new FidIntroductionCardFragment();
		Bundle args = new Bundle();
		args.putBoolean(ARG_MEALPLANNER, true);
		args.putBoolean(ARG_GMP, false);
		fragment.setArguments(args);
		return fragment;
	}

	public static FidIntroductionCardFragment newInstanceForGMP() {
		FidIntroductionCardFragment fragment = new FidIntroductionCardFragment();
		Bundle args = new Bundle();
		args.putBoolean(ARG_MEALPLANNER, false);
		args.putBoolean(ARG_GMP, true);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host activity, not the passed context, must implement
		// OnFidIntroductionCardFragmentListener, or this cast throws ClassCastException on attach.
		mListener = (OnFidIntroductionCardFragmentListener) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		boolean isMealplanner = false;
		boolean isGMP = false;

		// With no arguments both flags stay false, which gives the standard fidelity layout and
		// the regular promotion.
		if (getArguments() != null) {
			if (getArguments().getBoolean(ARG_MEALPLANNER)) {
				isMealplanner = true;
			}
			if(getArguments().getBoolean(ARG_GMP)) {
				isGMP = true;
			}
		}

		// Inflate the layout for this fragment
		View rootView = inflater.inflate((isMealplanner) ? R.layout.mealplanner_fragment_introduction_card : R.layout.fidelity_fragment_introduction_card, container, false);

		// The meal planner layout gets no promotion; the GMP flag only matters when the meal
		// planner flag is false, so setting both yields the meal planner layout alone.
		if(!isMealplanner){
			if(isGMP)
				FidGMPPromotionFragment.displayGMPPromotionalFragment(getChildFragmentManager(), R.id.personal_space_promotion);
			else
				FidPromotionFragment.displayPromotionalFragment(getChildFragmentManager(), R.id.personal_space_promotion);
		}

		toAddCardButton = (Button) rootView.findViewById(R.id.toAddCardButton);
		toCreateCardButton = (Button) rootView.findViewById(R.id.toCreateCardButton);

		// Must run after both buttons are looked up, since it sets listeners on them.
		initListener();
		fidBaseCardActions = new BaseFidPresenter(this, CouponFidInjection.getInstance());
		fidBaseCardActions.registerEventBus();

		return rootView;
	}

	private void initListener() {
		toCreateCardButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.onCreateCardButtonClicked();
			}
		});

		toAddCardButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.onAddCardButtonClicked();
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		C4ZentaTix.getInstance().sendFidScreenTag("fidelite::adhesion::hub");
	}

	@Override
	public void onDestroyView() {
		// Unregisters the presenter created for this view before the view is torn down, balancing
		// the registration in onCreateView.
		fidBaseCardActions.unregisterEventBus();
		super.onDestroyView();
	}
	
	/**
	 * Network and service errors are ignored on this screen.
	 */
	@Override
	public void onNetworkError() {

	}

	@Override
	public void onServiceError() {

	}


	public interface OnFidIntroductionCardFragmentListener {
		void onCreateCardButtonClicked();
		void onAddCardButtonClicked();
	}
}
