/*
 * Shows one picture full screen, loaded through the shared image loader from an address passed in
 * the starting intent. The static starter packs the picture and redirect addresses as extras, and
 * onCreate reads them back. A tap on the picture opens the redirect address and then finishes,
 * while the close button only finishes.
 */
package com.cysanex.carrefouretmoi.interstitial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.ImageManager;
import com.cysanex.carrefouretmoi.companion.cv.AdvancedNetworkImageView;
import com.cysanex.fid.android.R;

/**
 * A full-screen picture shown over the home (an ad of the ad server); a tap on it opens its
 * address, the close button leaves it.
 */
public class InterstitialActivity extends AppCompatActivity {

    /**
     * Extra keys shared by the starter and onCreate; renaming one side alone leaves the value
     * unread, so the read gives null.
     */
    private static final String EXTRA_IMAGE_URL = "interstitial.image.url";
    private static final String EXTRA_REDIRECT_URL = "interstitial.redirect.url";

    public static void startActivityIntersitial(Context context, String imageUrl, String redirectUrl) {
        Intent intent = new Intent(context, InterstitialActivity.class);
        intent.putExtra(EXTRA_IMAGE_URL, imageUrl);
        intent.putExtra(EXTRA_REDIRECT_URL, redirectUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.interstitial_activity);

        // Read once here and captured by the click listener; a missing extra gives null.
        final String redirectUrl = getIntent().getStringExtra(EXTRA_REDIRECT_URL);
        AdvancedNetworkImageView image = (AdvancedNetworkImageView) findViewById(R.id.interstitial_image);
        image.setImageUrl(getIntent().getStringExtra(EXTRA_IMAGE_URL), ImageManager.getImageLoader());
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or missing redirect address skips the opening, so the tap then just
                // closes the screen.
                if (!TextUtils.isEmpty(redirectUrl)) {
                    BaseActivity.openUrl(InterstitialActivity.this, redirectUrl);
                }
                finish();
            }
        });
        findViewById(R.id.interstitial_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
