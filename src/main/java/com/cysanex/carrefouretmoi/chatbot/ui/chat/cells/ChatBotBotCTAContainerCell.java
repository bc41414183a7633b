/*
 * Shows a bot message's call-to-action choices as buttons and reports which one was tapped. The
 * constructor inflates the container layout. setCTAList then adds one button per ChatBotCTA to a
 * flow layout, labelled with its unescaped message. Each button's click goes through
 * doClickOnCtaAction to whatever listener is set at that moment.
 */
package com.cysanex.carrefouretmoi.chatbot.ui.chat.cells;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cysanex.carrefouretmoi.util.HtmlUtils;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.chatbot.model.ChatBotCTA;
import com.nex3z.flowlayout.FlowLayout;

import java.util.List;

public class ChatBotBotCTAContainerCell extends LinearLayout
{

    /**
     * May stay null, and taps are then ignored; it is read at click time, so it can be set before
     * or after setCTAList.
     */
    private OnClickOnCTAListener listener;


    public interface OnClickOnCTAListener
    {
        void onClickOnCTA(ChatBotCTA cta);
    }

    public ChatBotBotCTAContainerCell (Context context)
    {
        super(context);
        buildCell();
    }

    public ChatBotBotCTAContainerCell (Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        buildCell();
    }

    public ChatBotBotCTAContainerCell (Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        buildCell();
    }

    private void buildCell(){

        setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.chatbot_chat_bot_cta_container_cell, this, false);
        addView(view);
    }

    /**
     * Adds buttons without removing earlier ones, so two calls on the same cell show both lists
     * one after the other; a null list adds nothing.
     */
    public void setCTAList(List<ChatBotCTA> ctaList) {


        FlowLayout flowLayout = (FlowLayout) findViewById(R.id.chatbot_bot_cta_container_cell_layout);

        if (ctaList != null) {

            for (final ChatBotCTA cta : ctaList) {

                Button buttonCta = (Button) LayoutInflater.from(getContext()).inflate(R.layout.chatbot_cta, flowLayout, false);

                // The message is HTML-unescaped first, so an encoded entity such as &amp; shows as
                // the character itself.
                buttonCta.setText(HtmlUtils.unescapeHtml(cta.getCtaMesssage()));

                flowLayout.addView(buttonCta);

                // cta is final, so each anonymous listener captures its own item and not the last
                // one in the loop.
                buttonCta.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        doClickOnCtaAction(cta);

                    }
                });
            }
        }

    }

    private void doClickOnCtaAction(ChatBotCTA cta) {

        if (listener != null) {
            listener.onClickOnCTA(cta);
        }

    }

    public void setListener(OnClickOnCTAListener listener) {
        this.listener = listener;
    }
}
