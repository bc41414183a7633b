/*
 * Shows one deal in full, taken from the Serializable extra that DealListAdapter stores under
 * DealListActivity.DEAL_INTENT_KEY. onCreate inflates the layout and caches its views in initView
 * before buildView fills them. buildView sets the text and image, shows the conditions link only
 * for a valid legal URL, and appends one centered button for each deal button that has both a
 * label and a URL; tapping it opens that URL in a browser.
 */
package com.cysanex.carrefouretmoi.dealoftheday.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.ImageManager;
import com.cysanex.carrefouretmoi.dealoftheday.DealContract;
import com.cysanex.carrefouretmoi.util.AppUtil;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.storelocator.domain.DealButtonModel;
import com.cysanex.mobile.android.storelocator.domain.DealModel;

public class DealDetailActivity extends BaseActivity {

    private DealModel mDeal;

    private TextView promoTitle;
    private TextView promoPrice;
    private TextView normalPrice;
    private TextView descriptionPromo;
    private TextView conditions;
    private TextView promoCGU;
    private LinearLayout mainContainer;
    private NetworkImageView mNetworkImageView;

    private DealContract.UserActionsListener mPresenter;

    //********************LIFE CYCLE******************************************//


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentBaseView(R.layout.activity_detail_deal);
        setupAppBar(getString(R.string.activity_title_ddj));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initView();

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // Without extras, buildView is not called and the layout keeps its default contents.
            if (bundle != null) {

                // The cast matches the putSerializable call in DealListAdapter. A missing key
                // yields null, which buildView skips entirely.
                mDeal = (DealModel) bundle.getSerializable(DealListActivity.DEAL_INTENT_KEY);

                buildView();

            }


        }

    }



    //****************************************************************//

    private void buildView() {
        if (mDeal != null) {
            promoTitle.setText(mDeal.getTitle());
            descriptionPromo.setText(mDeal.getDescription());
            promoPrice.setText(mDeal.getPromoPrice());
            normalPrice.setText(mDeal.getNormalPrice());
            // The strike-through marks the normal price as the crossed-out price next to the promo
            // price.
            normalPrice.getPaint().setStrikeThruText(true);
            promoCGU.setText(mDeal.getLegalText());

            // The conditions link keeps the visibility set in the layout unless the legal URL is
            // non-empty and passes AppUtil.isValid.
            if (!TextUtils.isEmpty(mDeal.getLegalURL()) && AppUtil.isValid(mDeal.getLegalURL())) {
                conditions.setVisibility(View.VISIBLE);
                conditions.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The URL is read from mDeal at click time and handed to whatever app
                        // handles ACTION_VIEW.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mDeal.getLegalURL()));
                        startActivity(browserIntent);
                    }
                });
            }

            final ImageLoader imageLoader = ImageManager.getImageLoader();
            // The placeholder is set as the current image, the image shown while loading and the
            // error fallback, so it appears whenever no deal image arrives.
            mNetworkImageView.setImageDrawable(getResources().getDrawable(R.drawable.placeholder_ddj));
            mNetworkImageView.setDefaultImageResId(R.drawable.placeholder_ddj);
            mNetworkImageView.setErrorImageResId(R.drawable.placeholder_ddj);
            // setImageUrl is called only for a usable URL; otherwise the placeholder stays in
            // place.
            if (mDeal.getDealImageURL() != null && AppUtil.isValid(mDeal.getDealImageURL())) {
                mNetworkImageView.setImageUrl(mDeal.getDealImageURL(), imageLoader);
            }

            // getButtonList must not return null, and every button's label and URL must be
            // non-null too, because isEmpty is called on each of them.
            if (!mDeal.getButtonList().isEmpty()) {

                for (int i = 0; i < mDeal.getButtonList().size(); i++) {

                    final DealButtonModel dealButton = mDeal.getButtonList().get(i);

                    // Buttons with an empty label or URL are skipped. For example, three buttons
                    // where the second has an empty URL add two buttons, appended after
                    // mainContainer's existing children.
                    if (!dealButton.getButtonLabel().isEmpty() && !dealButton.getButtonURL().isEmpty()) {

                        mainContainer.addView(buildButton(dealButton));

                    }


                }
            }
        }
    }


    private Button buildButton(final DealButtonModel dealButton) {

        // The button is inflated with a null root, so the layout params of its root are not
        // applied; they are replaced by the ones built below.
        Button button = (Button) LayoutInflater.from(mainContainer.getContext()).inflate(R.layout.rounded_red_button, null);
        button.setText(dealButton.getButtonLabel());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Centers each button horizontally within mainContainer, whatever width its label gives
        // it.
        params.gravity = Gravity.CENTER_HORIZONTAL;

        button.setLayoutParams(params);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dealButton is final, so each listener opens the URL of the button it was built
                // for.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(dealButton.getButtonURL()));
                startActivity(browserIntent);
            }
        });

        return button;
    }

    /**
     * Caches the layout's views; onCreate calls this before buildView, which needs these fields
     * set.
     */
    private void initView() {
        mNetworkImageView = (NetworkImageView) findViewById(R.id.image_deal);
        promoTitle = (TextView) findViewById(R.id.promo_title);
        promoPrice = (TextView) findViewById(R.id.promo_price);
        normalPrice = (TextView) findViewById(R.id.normal_price);
        normalPrice = (TextView) findViewById(R.id.normal_price);
        conditions = (TextView) findViewById(R.id.voir_condition);
        descriptionPromo = (TextView) findViewById(R.id.promo_description);
        promoCGU = (TextView) findViewById(R.id.promo_cgu);

        mainContainer = (LinearLayout) findViewById(R.id.main_container);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so the event is consumed even when it is not the home
        // button.
        return true;
    }
}
