/*
 * Drives the home-screen widget that has card, catalog, wishlist and store buttons. onUpdate
 * builds the views for each widget and points every button at a broadcast back to this receiver,
 * tagged with an action string. onReceive turns that action into an activity launch after calling
 * BaseActivity.killAllActivites. updateMyWidgets sends a broadcast carrying the widget ids under
 * WIDGET_ID_KEY; onReceive checks for that extra first and hands it to onUpdate. The store block
 * shows the favourite store and its open or closed status at the time of the update.
 */
package com.cysanex.carrefouretmoi.appwidget.customwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.appwidget.cardwidget.CardWidgetActivity;
import com.cysanex.carrefouretmoi.appwidget.wishlistwidget.WishlistWidgetActivity;
import com.cysanex.carrefouretmoi.catalog.chooser.CatalogListActivity;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorUIHelper;
import com.cysanex.carrefouretmoi.storelocator.storedetail.StoreLocatorStoreDetailActivity;
import com.cysanex.carrefouretmoi.storelocator.storesearch.StoreLocatorStoreSearchActivity;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;

import java.util.Date;

/**
 * Implementation of App Widget functionality.
 */
public class CustomWidgetReceiver extends AppWidgetProvider {

    /**
     * These strings are set on the button intents in onUpdate and matched in the onReceive switch,
     * so the two places must stay equal.
     */
    private static final String ACTION_OPEN_CARD = "OPEN_CARD";
    private static final String ACTION_OPEN_CATALOG = "OPEN_CATALOG";
    private static final String ACTION_OPEN_WISHLIST = "OPEN_WISHLIST";
    private static final String ACTION_OPEN_STORE = "OPEN_STORE";
    private StoreLocatorStore mStore;

    /**
     * Extra key used by updateMyWidgets, and tested before any action in onReceive.
     */
    public static final String WIDGET_ID_KEY = "my_widget_provider_widget_ids";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        RemoteViews views;
        Intent intent;
        // Every widget id gets identical views; the loop does nothing when the array is empty.
        final int N = appWidgetIds.length;
        for (int i = 0; i < N; i++) {

            views = new RemoteViews(context.getPackageName(), R
                    .layout.catalog_widget_layout);

            intent = new Intent(context, CustomWidgetReceiver.class);
            intent.setAction(ACTION_OPEN_CARD);
            // All four PendingIntents use request code 0, but their actions differ, so Android
            // keeps them as separate intents and FLAG_UPDATE_CURRENT does not merge them.
            PendingIntent linkPendingCard = PendingIntent.getBroadcast(context, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.boutonMaCarte, linkPendingCard);

            intent = new Intent(context, CustomWidgetReceiver.class);
            intent.setAction(ACTION_OPEN_CATALOG);
            PendingIntent linkPendingCatalog = PendingIntent.getBroadcast(context, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.boutonMyCatalog, linkPendingCatalog);


            intent = new Intent(context, CustomWidgetReceiver.class);
            intent.setAction(ACTION_OPEN_WISHLIST);
            PendingIntent linkPendingWishlist = PendingIntent.getBroadcast(context, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.boutonWishlist, linkPendingWishlist);

            intent = new Intent(context, CustomWidgetReceiver.class);
            intent.setAction(ACTION_OPEN_STORE);
            PendingIntent linkPendingStore = PendingIntent.getBroadcast(context, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.storeInfoContainer, linkPendingStore);

            // The favourite store is read again for each widget.
            mStore = ContextManager.getFavoriteStore();

            if (mStore != null) {
                views.setTextViewText(R.id.storeName, mStore.getName());
                // The status is computed for the current time, so the text and icon stay as they
                // are until the next update.
                StoreLocatorUIHelper.UIOpeningStatus uiOpeningStatus = StoreLocatorUIHelper.getUIOpeningStatusForDate(context, new Date(), mStore);
                if(uiOpeningStatus.isOpened()){
                    // Sets only the left compound drawable; 0 means no drawable in the other
                    // positions.
                    views.setTextViewCompoundDrawables(R.id.openingHours, R.drawable.ic_magasin_open, 0, 0, 0);
                }else{
                    views.setTextViewCompoundDrawables(R.id.openingHours, R.drawable.ic_magasin_close, 0, 0, 0);
                }
                views.setTextViewText(R.id.openingHours, uiOpeningStatus.getText());
            } else {
                // With no favourite store, openingHours keeps whatever the layout defines, because
                // these views are built fresh on each update.
                views.setTextViewText(R.id.storeName, context.getString(R.string.home_store_box_default_text));
            }

            appWidgetManager.updateAppWidget(appWidgetIds[i], views);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // The extra is checked before the action, so a broadcast from updateMyWidgets goes to
        // onUpdate even though it also carries an action.
        if (intent.hasExtra(WIDGET_ID_KEY)) {
            // getExtras() is non-null here because hasExtra just returned true.
            int[] ids = intent.getExtras().getIntArray(WIDGET_ID_KEY);
            this.onUpdate(context, AppWidgetManager.getInstance(context), ids);
        } else if (intent.getAction() != null) {
            Intent launchIntent;
            switch (intent.getAction()) {
                case ACTION_OPEN_CARD:

                    // Address explicitly
                    BaseActivity.killAllActivites(context);
                    launchIntent = new Intent(context, CardWidgetActivity.class);
                    // Copies the broadcast's data URI. The click intents built in onUpdate set no
                    // data, so this is null for widget clicks.
                    launchIntent.setData(intent.getData());
                    launchIntent.addCategory(android.content.Intent.CATEGORY_DEFAULT);
                    // NEW_TASK is required because startActivity is called from a receiver context
                    // rather than an Activity.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launchIntent);

                    break;

                case ACTION_OPEN_CATALOG:
                    BaseActivity.killAllActivites(context);
                    launchIntent = new Intent(context, CatalogListActivity.class);
                    launchIntent.setData(intent.getData());
                    launchIntent.addCategory(android.content.Intent.CATEGORY_DEFAULT);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launchIntent);
                    break;
                case ACTION_OPEN_WISHLIST:

                    // Address explicitly
                    BaseActivity.killAllActivites(context);
                    launchIntent = new Intent(context, WishlistWidgetActivity.class);
                    launchIntent.setData(intent.getData());
                    launchIntent.addCategory(android.content.Intent.CATEGORY_DEFAULT);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launchIntent);

                    break;
                case ACTION_OPEN_STORE:
                    BaseActivity.killAllActivites(context);

                    // The favourite is read at tap time, so it can differ from the store the
                    // widget last showed.
                    if (ContextManager.getFavoriteStore() != null) {
                        // Open the favorite store detail
                        launchIntent = new Intent(context, StoreLocatorStoreDetailActivity.class);
                        launchIntent.putExtra("store.name", ContextManager.getFavoriteStore().getName());
                        // The detail screen receives the store name and a flag that opens it with
                        // fuel details collapsed.
                        launchIntent.putExtra("extra.fuel.details.opened", false);
                        launchIntent.setData(intent.getData());
                        launchIntent.addCategory(android.content.Intent.CATEGORY_DEFAULT);
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(launchIntent);

                    } else {
                        // Open the store search
                        launchIntent = new Intent(context, StoreLocatorStoreSearchActivity.class);
                        launchIntent.setData(intent.getData());
                        launchIntent.addCategory(android.content.Intent.CATEGORY_DEFAULT);
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(launchIntent);
                    }


                    break;
            }
        }
        // Called for every intent, so AppWidgetProvider still dispatches framework broadcasts,
        // including the system update that carries its own widget ids.
        super.onReceive(context, intent);
    }

    /**
     * Asks every placed instance of this widget to refresh, for example after the favourite store
     * changes.
     */
    public static void updateMyWidgets(Context context) {

        AppWidgetManager man = AppWidgetManager.getInstance(context);
        // Collects the ids of all placed instances. When there are none the array is empty and
        // onUpdate draws nothing.
        int[] ids = man.getAppWidgetIds(new ComponentName(context, CustomWidgetReceiver.class));
        Intent updateIntent = new Intent();
        updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        updateIntent.putExtra(CustomWidgetReceiver.WIDGET_ID_KEY, ids);
        context.sendBroadcast(updateIntent);
    }
}
