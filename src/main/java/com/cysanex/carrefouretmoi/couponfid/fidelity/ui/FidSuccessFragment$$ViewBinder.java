/*
 * Connects a FidSuccessFragment to the views of its inflated layout and undoes that on unbind.
 * bind looks up five views by id in source and stores each one, cast, in a field of the target. It
 * also puts debounced click listeners on the main button and the back-to-home text, so that taps
 * call the fragment's launchNextScreen and backToHome. unbind clears the same five fields.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cysanex.fid.android.R;

import pl.droidsonroids.gif.GifImageView;

public class FidSuccessFragment$$ViewBinder<T extends com.cysanex.carrefouretmoi
            .couponfid.fidelity.ui.FidSuccessFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup requires the id to exist in source, and the quoted text names the field in
        // the error raised if the view is missing or has the wrong type.
        view = finder.findRequiredView(source, R.id.sliderImage, "field 'mGifImageView'");
        target.mGifImageView = finder.castView(view, R.id.sliderImage, "field 'mGifImageView'");
        view = finder.findRequiredView(source, R.id.fid_success_info_title, "field 'mFidSuccessInfoTitle'");
        target.mFidSuccessInfoTitle = finder.castView(view, R.id.fid_success_info_title, "field 'mFidSuccessInfoTitle'");
        view = finder.findRequiredView(source, R.id.fid_success_info, "field 'mFidSuccessInfo'");
        target.mFidSuccessInfo = finder.castView(view, R.id.fid_success_info, "field 'mFidSuccessInfo'");
        view = finder.findRequiredView(source, R.id.fid_success_button, "field 'mFidSuccessButton' and method 'launchNextScreen'");
        target.mFidSuccessButton = finder.castView(view, R.id.fid_success_button, "field 'mFidSuccessButton'");
        // The button view is both stored in the field and given this listener, so a rapid double
        // tap reaches launchNextScreen through a single debounced path.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.launchNextScreen();
            }
        });
        view = finder.findRequiredView(source, R.id.back_to_home, "field 'mBackToHomeTextView' and method 'backToHome'");
        target.mBackToHomeTextView = finder.castView(view, R.id.back_to_home, "field 'mBackToHomeTextView'");
        // The back-to-home text works the same way and forwards its debounced taps to backToHome.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backToHome();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Every field that bind set is nulled, so the fragment keeps no views after its layout
        // goes away; the listeners stay on the views themselves.
        target.mGifImageView = null;
        target.mFidSuccessInfoTitle = null;
        target.mFidSuccessInfo = null;
        target.mFidSuccessButton = null;
        target.mBackToHomeTextView = null;
    }
}
