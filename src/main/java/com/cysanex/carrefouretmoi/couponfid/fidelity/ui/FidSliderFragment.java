/*
 * Shows one page of a three-page intro slider. The page position, read from the arguments under
 * FidPromotionFragment's key, selects an animated GIF and its title and content strings. The GIF
 * is reset after every completed loop. Decoding errors are only printed, and the view is still
 * returned.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysanex.fid.android.R;

import java.io.IOException;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class FidSliderFragment extends Fragment {

    private View rootView;
    private TextView title;
    private TextView content;
    private GifImageView  image;
    private int position;
    private GifDrawable gifFromResource;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fid_slider_item_layout, container, false);
        title = (TextView)rootView.findViewById(R.id.sliderTitle);
        content = (TextView)rootView.findViewById(R.id.sliderContent);
        image = (GifImageView) rootView.findViewById(R.id.sliderImage);

        // Positions 0, 1 and 2 each select one GIF resource and the matching strings.
        position = getArguments().getInt(FidPromotionFragment.positionKey);

        try {
            switch (position){
                case 0:
                    // The GIF is decoded before the texts are set, so if decoding throws, that
                    // page's title and content stay empty as well.
                    gifFromResource = new GifDrawable(getResources(), R.drawable.coupons);
                    title.setText(getString(R.string.fid_slider_titre1));
                    content.setText(getString(R.string.fid_slider_content1));
                    break;
                case 1:
                    gifFromResource = new GifDrawable(getResources(), R.drawable.avantages);
                    title.setText(getString(R.string.fid_slider_titre2));
                    content.setText(getString(R.string.fid_slider_content2));
                    break;
                case 2:
                    gifFromResource = new GifDrawable(getResources(), R.drawable.cagnotte);
                    title.setText(getString(R.string.fid_slider_titre3));
                    content.setText(getString(R.string.fid_slider_content3));
                    break;
            }
            // Resetting after each completed loop restarts the animation from its first frame.
            gifFromResource.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifFromResource.reset();
                }
            });
            image.setImageDrawable(gifFromResource);
        } catch (IOException e) {
            // On an IOException the page is returned without an image.
            e.printStackTrace();
        }

        return rootView;
    }
}
