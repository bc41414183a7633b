/*
 * Binds each message in the shared list to one row. A row shows the title and text, an icon chosen
 * by category, a relative or absolute send date, and a tinted background while the message is
 * unread. Tapping a row opens the message body as a URI with a view intent. Binding a row marks
 * its message as read, so the unread tint appears on the first bind only, and later rebinds show
 * the default background. There is a single view type.
 */
package com.cysanex.carrefouretmoi.notifcenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ad4screen.sdk.inbox.Message;
import com.cysanex.fid.android.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NotifCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's list reference itself, kept as it was passed in; rows change when the
     * caller mutates it and notifies.
     */
    private List<Message> mList;
    /**
     * The activity passes its application context, which is why the click intent adds the new-task
     * flag.
     */
    private Context context;


    /**
     * Constructor of the adapter.
     *
     * @param context   Context
     * @param listTitle List of the messages
     */
    public NotifCenterAdapter(Context context, List<Message> listTitle) {
        mList = listTitle;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Every position uses the same row layout; the type argument is ignored.
        final LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.list_notifs, parent, false);
        NotifHeaderViewHolder header = new NotifHeaderViewHolder(view);

        return header;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NotifHeaderViewHolder itemHolder = (NotifHeaderViewHolder) holder;

        String title = mList.get(position).getTitle();
        String description = mList.get(position).getText();
        itemHolder.header_title.setText(title);
        itemHolder.header_description.setText(description);


        // A null category clears the picto. Any other unmatched category gets the hyper
        // picto.
        if (mList.get(position).getCategory() != null) {
            // Categories are matched with exact, case-sensitive equals.
            if (mList.get(position).getCategory().equals("Recettes")) {
                itemHolder.header_picto.setImageResource(R.drawable.picto_cuisine);
            } else if (mList.get(position).getCategory().equals("Catalogues")) {
                itemHolder.header_picto.setImageResource(R.drawable.picto_catalogue);
            } else if (mList.get(position).getCategory().equals("Coupons")) {
                itemHolder.header_picto.setImageResource(R.drawable.picto_coupon);
            } else if (mList.get(position).getCategory().equals("DDJ")) {
                itemHolder.header_picto.setImageResource(R.drawable.picto_deal);
            } else if (mList.get(position).getCategory().equals("Market")) {
                itemHolder.header_picto.setImageResource(R.drawable.picto_market);
            } else {
                itemHolder.header_picto.setImageResource(R.drawable.picto_hyper);
            }
        } else {
            itemHolder.header_picto.setImageDrawable(null);
        }

        // Older messages are shown as two-digit day, two-digit month and four-digit year,
        // separated by slashes.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        if (mList.get(position).getSendDate() != null) {


            Date validityDate = Calendar.getInstance().getTime();
            Date messageDate = mList.get(position).getSendDate();
            long dateDifference = validityDate.getTime() - messageDate.getTime();

            // A 45-minute gap prints "Il y a 45 minutes". A 90-minute gap truncates in toHours and
            // prints "Il y a 1 heures". A gap of 24 hours or more prints the formatted date.
            if (dateDifference < TimeUnit.DAYS.toMillis(1)) {

                if (dateDifference < TimeUnit.HOURS.toMillis(1)) {
                    itemHolder.header_date.setText("Il y a " + TimeUnit.MILLISECONDS.toMinutes(dateDifference) + " minutes");

                } else {
                    itemHolder.header_date.setText("Il y a " + TimeUnit.MILLISECONDS.toHours(dateDifference) + " heures");
                }

            } else {
                itemHolder.header_date.setText(sdf.format(mList.get(position).getSendDate()));
            }


        } else {
            itemHolder.header_date.setText("");
        }

        // A new listener is set on every bind, capturing this bind's position to pick the message.
        itemHolder.mainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Any exception thrown while parsing the body or starting the activity is
                    // caught and only logged, so the tap does nothing visible.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mList.get(position).getBody()));
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(browserIntent);
                }catch (Exception e){
                    Log.e("NOTIF","Failed to open url");
                }

            }
        });

        // Recycled rows may still carry the tint, so read rows must restore the background saved
        // by the holder.
        if(!mList.get(position).isRead()){
            itemHolder.parentView.setBackgroundResource(com.cysanex.ui.R.color.BlueCarrefourAlpha10);
        } else {
            itemHolder.parentView.setBackgroundDrawable(itemHolder.defaultBackground);
        }

        // The message is marked read only after its background is chosen, so this bind still shows
        // it as unread.
        mList.get(position).setRead(true);

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Viewholder for the header container
     */
    private static class NotifHeaderViewHolder extends RecyclerView.ViewHolder {


        public LinearLayout mainContainer;
        public LinearLayout parentView;
        public TextView header_title;
        public TextView header_description;
        public TextView header_date;
        public ImageView header_picto;
        public Drawable defaultBackground;


        public NotifHeaderViewHolder(View itemView) {
            super(itemView);

            mainContainer = (LinearLayout) itemView.findViewById(R.id.mainContainerAdapter);
            parentView = (LinearLayout) itemView.findViewById(R.id.parentView);
            // The background is captured here, straight after inflation and before any tint is
            // applied, so it is the layout's own default.
            defaultBackground = parentView.getBackground();
            header_title = (TextView) itemView.findViewById(R.id.header_title);
            header_description = (TextView) itemView.findViewById(R.id.header_description);
            header_date = (TextView) itemView.findViewById(R.id.header_date);
            header_picto = (ImageView) itemView.findViewById(R.id.header_picto);

        }
    }
}
