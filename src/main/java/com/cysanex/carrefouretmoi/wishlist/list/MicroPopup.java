/*
 * Option popup that uses the record layout, built from a title, a message, an optional OK label
 * and a close-button flag, all stored as fragment arguments.
 */
package com.cysanex.carrefouretmoi.wishlist.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.cysanex.carrefouretmoi.util.ui.dialog.C4OptionPopup;
import com.cysanex.fid.android.R;
import com.eralp.circleprogressview.CircleProgressView;

public class MicroPopup extends C4OptionPopup {

	public static MicroPopup newInstance(@Nullable String title, String message,
			@Nullable String okLabel, boolean withCloseBtn) {

		Bundle args = new Bundle();
		MicroPopup fragment = new MicroPopup();
		fragment.layoutId = R.layout.layout_option_popup_for_record;
		args.putString("key.title", title);
		args.putString("key.message", message);
		args.putBoolean("close_btn", withCloseBtn);
		// The OK label key is added only when a label is given.
		if (okLabel != null)
			args.putString("key.ok.label", okLabel);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Each time the popup starts, the circle_progress_tablet view, which the layout must
		// contain, fills to 100 over 8000 ms with its text hidden.
		CircleProgressView cv = (CircleProgressView) getView()
				.findViewById(R.id.circle_progress_tablet);
		cv.setTextEnabled(false);
		cv.setInterpolator(new AccelerateDecelerateInterpolator());
		cv.setStartAngle(-90);
		cv.setProgressWithAnimation(100, 8000);

	}
}
