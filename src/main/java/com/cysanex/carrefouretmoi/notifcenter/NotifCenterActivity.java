/*
 * Shows the stored inbox messages as a list, with an empty-state panel when there are none.
 * onCreate finds the views, binds an adapter to the shared notificationList, and then reads the
 * inbox held in ContextManager.notifInbox. If that inbox is null or empty, the empty panel is
 * shown. Otherwise each message is requested by index, and each callback appends its result,
 * archives it if it is old, refreshes the adapter and writes the inbox back. The remaining methods
 * implement the contract's view operations: errors, a reusable progress dialog, the empty state
 * and list refresh.
 */
package com.cysanex.carrefouretmoi.notifcenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ad4screen.sdk.A4S;
import com.ad4screen.sdk.Inbox;
import com.ad4screen.sdk.inbox.Message;
import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.personalspace.ui.infos.SubscriptionSettingsActivity;
import com.cysanex.fid.android.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NotifCenterActivity extends BaseActivity implements NotifCenterContract.View {

    private NotifCenterAdapter adapter;
    /**
     * The adapter is given this same list object, so appending here and then calling updateAdapter
     * is enough for new rows to appear.
     */
    private List<Message> notificationList = new ArrayList<Message>();
    private Inbox mInbox;
    private LinearLayout mainContainer;
    private RecyclerView notifCenterRecyclerView;
    private LinearLayout notifNotFoundLayout;
    private Button notifyButton;
    private ProgressDialog progressDialog;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, NotifCenterActivity.class);
        // The new-task flag lets callers start this screen from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBaseView(R.layout.activity_notif_center);
        setupAppBar(getString(R.string.my_messages));
        mainContainer = (LinearLayout) findViewById(R.id.mainContainer);
        notifCenterRecyclerView = (RecyclerView) findViewById(R.id.notifCenterRecyclerView);
        notifCenterRecyclerView.setHasFixedSize(true);
        notifCenterRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        notifNotFoundLayout = (LinearLayout) findViewById(R.id.noNotifContainer);
        notifyButton = (Button) findViewById(R.id.notifyButton);

        initListener();
        // The adapter must exist before any message is requested, because each callback calls
        // updateAdapter, which uses the adapter field.
        initAdapter(notificationList);



        mInbox = ContextManager.notifInbox;
        if (mInbox != null) {

            if (mInbox.countMessages() == 0) {
                showNoNotifLayout();
            } else {

                // The list fills in the order callbacks arrive, not in index order.
                for (int i = 0; i < mInbox.countMessages(); i++) {
                    mInbox.getMessage(i, new A4S.MessageCallback() {
                        @Override
                        public void onResult(final Message message, int index) {

                            notificationList.add(message);

                            // Messages older than seven days are archived
                            Date validityDate = Calendar.getInstance().getTime();
                            // The cutoff is now minus 7 × 86,400,000 ms.
                            validityDate.setTime(validityDate.getTime() - TimeUnit.DAYS.toMillis(7));

                            // Date.compareTo returns -1 only when the cutoff is earlier than the
                            // send date. A message sent ten days ago gives 1 and is archived, one
                            // sent exactly at the cutoff gives 0 and is also archived, and one
                            // sent two days ago gives -1 and is kept unarchived.
                            if (validityDate.compareTo(message.getSendDate()) != -1) {
                                message.setArchived(true);
                            }

                            updateAdapter();
                            // The inbox is written back after every single result, so each
                            // message's archived flag is saved as soon as it arrives.
                            getA4S().updateMessages(mInbox);

                        }

                        @Override
                        public void onError(int errorType, String errorMessage) {
                            // A failed fetch only shows the SDK's message; that index is simply
                            // missing from the list.
                            Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                        }
                    });

                }


            }

        } else {
            showNoNotifLayout();
        }

    }

    @Override
    public void showError(String string) {
        // Nothing is shown unless the layout has been set up and the activity is still running.
        if (mainContainer != null && isRunning()) {
            showSystemSnackbar(this, string);
        }
    }



    @Override
    public void showProgressBar() {
        if (progressDialog == null) {
            // The dialog is built once and reused afterwards. Because it is already created
            // cancelable, setCancelable(false) then overrides that. The custom layout replaces the
            // default content on a transparent window.
            progressDialog = ProgressDialog.show(this, null, null, true, true);
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.c4_progressdialog);
        } else {
            if (isRunning()) {
                progressDialog.show();
            }
        }
    }

    @Override
    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // The dialog is hidden rather than dismissed, so the instance stays in the field for
            // the next showProgressBar call.
            progressDialog.hide();
        }
    }

    @Override
    public void showNoNotifLayout() {
        // This only ever reveals the panel; nothing in this class hides it again.
        notifNotFoundLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initAdapter(List<Message> notificationList) {
        adapter = new NotifCenterAdapter(getApplicationContext(), notificationList);
        notifCenterRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Tapping the app-bar home item acts as back, and the event is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initListener() {
        notifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NotifCenterActivity.this, SubscriptionSettingsActivity.class));
            }
        });
    }


}
