/*
 * Builds the shared frame for user-side chat cells. Every constructor calls buildCell, which
 * inflates the user base layout into this vertical LinearLayout, finds its inner container and
 * inflates the subclass's content layout inside it. Subclasses only supply a layout id through
 * getLayoutContent and reach their views under mContainer.
 */
package com.cysanex.carrefouretmoi.chatbot.ui.chat.cells;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cysanex.fid.android.R;

public abstract class ChatBotBaseUserCell extends LinearLayout
{
    /**
     * Assigned once in buildCell during construction; subclasses look up their own views below it.
     */
    protected ViewGroup mContainer;


    public ChatBotBaseUserCell(Context context)
    {
        super(context);
        buildCell();
    }

    public ChatBotBaseUserCell(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        buildCell();
    }

    public ChatBotBaseUserCell(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        buildCell();
    }

    private void buildCell(){

        setOrientation(LinearLayout.VERTICAL);
        // The frame is inflated without attaching and added by hand, so it is the only child of
        // this layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.chatbot_chat_user_base_cell, this, false);
        addView(view);

        mContainer = (ViewGroup) view.findViewById(R.id.chatbot_user_base_cell_container);

        // Convert its layout in the local view
        View contentView = LayoutInflater.from(getContext()).inflate(getLayoutContent(), this, false);

        // Add to the container the inflated content
        mContainer.addView(contentView);

    }

    /**
     * Called from the superclass constructor before subclass fields are initialised, so an
     * override must return a constant and not read instance state.
     */
    abstract protected int getLayoutContent();


}
