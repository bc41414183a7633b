/*
 * Shared base for the catalog screens: it inflates an options menu chosen by the subclass, reads a
 * from-products flag from the launching intent, and fills the toolbar with a catalog's name and
 * validity range. Subclasses call super.onCreate first, so isFromProducts is set before any menu
 * item can be handled. The list and page menu items start each other's activity with the same
 * catalog header id and FLAG_ACTIVITY_CLEAR_TOP. The home item either goes back or rebuilds the
 * parent activity, depending on that flag.
 */
package com.cysanex.carrefouretmoi.catalog.page;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.MenuRes;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.catalog.list.CatalogProductListActivity;
import com.cysanex.carrefouretmoi.catalog.utils.Helpers;
import com.cysanex.carrefouretmoi.companion.fragments.AbstractPopUpFragment;
import com.cysanex.carrefouretmoi.models.PushNotificationModel;
import com.cysanex.carrefouretmoi.util.ui.dialog.C4OptionPopup;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;

/**
 * The abstract activity to manage menu options
 */
public abstract class AbstractCatalogMenuActivity extends BaseActivity {

    /**
     * Intent extra key, read by parseIntent and set to true by the page menu item when it opens
     * the page view.
     */
    private static final String IS_FROM_PRODUECTS = "from_products";
    private static final String TAG = "AbstractCatalogMenuActivity";
    /**
     * True when this screen was opened from the product list, which makes the home button act as
     * back. It stays false when the intent is null or has no such extra.
     */
    protected boolean isFromProducts;

    @MenuRes
    abstract protected int getMenuLayout();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result;

        // A resource id of 0 means the subclass wants no options menu, and returning false keeps
        // the menu from being shown.
        if (getMenuLayout() == 0) {
            result = false;
        } else {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(getMenuLayout(), menu);
            result = true;
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseIntent(getIntent());
      }

    /**
     * Five seconds after the call, and only if push notifications are disabled, shows a popup that
     * cannot be cancelled. Its confirm button turns notifications on, cancel only dismisses it,
     * and close does nothing.
     */
    private void checkPushNotification() {
        if (!PushNotificationModel.getInstance(this).isEnabled()) {
            Handler handler = new Handler();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final C4OptionPopup popUp = C4OptionPopup.newInstance(null, getString(R.string.msg_pop_push), getString(R.string.ok_push), true);
                    popUp.setCancelable(false);
                    popUp.setListener(new AbstractPopUpFragment.IOptionPopUpListener() {
                        @Override
                        public void onConfirmClicked(View v) {
                            PushNotificationModel.getInstance(AbstractCatalogMenuActivity.this).setEnabled(true);
                            popUp.dismiss();
                        }

                        @Override
                        public void onCloseClicked(View v) {

                        }

                        @Override
                        public void onCancelClicked(View v) {
                            popUp.dismiss();
                        }
                    });
                    AbstractPopUpFragment.show(AbstractCatalogMenuActivity.this, popUp);
                }
            }, 5000);
        }
    }

    private void parseIntent(Intent intent) {
        if (intent != null) {
            isFromProducts = intent.getBooleanExtra(IS_FROM_PRODUECTS, false);
        }
    }

    /**
     * The secondary line is the validity_du string, then the start date, then the validity_au
     * string, then the end date, with each date passed through
     * Helpers.dateWithoutHourMinuteSecond. The catalog name becomes the main title, and a null
     * header changes nothing.
     */
    protected void setContentToToolbar(CatalogHeader catalogHeader) {
        if (catalogHeader != null) {
            String startDate = Helpers.dateWithoutHourMinuteSecond(catalogHeader.getValidityStartDate());
            String endDate = Helpers.dateWithoutHourMinuteSecond(catalogHeader.getValidityEndDate());
            String validityDate = getResources().getString(R.string.validity_du) +
                    startDate +
                    getResources().getString(R.string.validity_au) +
                    endDate;
            updateToolBarText(catalogHeader.getName());
            // The secondary title view may not exist in the base layout, so it is only filled and
            // made visible when present.
            if (mToolbarTitleSecondary != null && validityDate != null) {
                mToolbarTitleSecondary.setText(validityDate);
                mToolbarTitleSecondary.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        int id = item.getItemId();
        // The header id is forwarded unchanged so that the target screen opens the same catalog;
        // it is null if this screen's intent lacked the extra.
        String mCatalogHeaderId = getIntent().getStringExtra("catalog.header");

        switch (id) {
            case R.id.menu_view_list:
                intent = new Intent(this, CatalogProductListActivity.class);
                intent.putExtra("catalog.header", mCatalogHeaderId);
                // Passing false keeps the list entry visible in the target's menu.
                intent.putExtra(CatalogPagesActivity.DISABLE_OPTION_MENU_VIEW_LIST, false);
                // If the target activity is already in the task, the activities above it are
                // closed instead of another copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.menu_view_page:
                intent = new Intent(this, CatalogPagesActivity.class);
                // Marks the page screen as opened from products, so that its home button goes back
                // instead of starting the declared parent.
                intent.putExtra(IS_FROM_PRODUECTS, true);
                intent.putExtra("catalog.header", mCatalogHeaderId);
                intent.putExtra(CatalogPagesActivity.DISABLE_OPTION_MENU_VIEW_LIST, false);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case android.R.id.home:
                // When the screen was not opened from products, it finishes and starts the parent
                // activity declared for it, so up leads there even if that activity is not below
                // it in the stack.
                if (!(isFromProducts)) {
                    Intent upIntent = NavUtils.getParentActivityIntent(this);
                    finish();
                    startActivity(upIntent);
                } else {
                    onBackPressed();
                }
                break;
            default:
                break;
        }
        // Returns true for every item, unhandled ones included.
        return true;
    }
}
