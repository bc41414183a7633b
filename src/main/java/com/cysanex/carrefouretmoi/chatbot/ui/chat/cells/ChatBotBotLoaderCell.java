/*
 * Bot-side placeholder cell that fills the shared bot frame with the loader layout and has no data
 * to set.
 */
package com.cysanex.carrefouretmoi.chatbot.ui.chat.cells;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.cysanex.fid.android.R;

public class ChatBotBotLoaderCell extends ChatBotBaseBotCell
{

    public ChatBotBotLoaderCell (Context context)
    {
        super(context);
    }

    public ChatBotBotLoaderCell (Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ChatBotBotLoaderCell (Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Returns a constant, as the base constructor calls it before this class is initialised.
     */
    @Override
    protected int getLayoutContent() {
        return R.layout.chatbot_chat_bot_loader_cell;
    }

}
