/*
 * User-side text cell that fills the shared user frame with a text layout. setText applies the
 * regular typeface to its text view and shows the message exactly as given.
 */
package com.cysanex.carrefouretmoi.chatbot.ui.chat.cells;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;

public class ChatBotUserTextCell extends ChatBotBaseUserCell
{


   /**
    * Only the text view is listed; the pairs are applied on every setText call, not when the cell
    * is built.
    */
   private static final Pair[] fontArray =
            new Pair[]{
                    new Pair<>(R.id.chatbot_user_text_cell_textview,   TypefaceManager.Typefaces.ROBOTO_REGULAR),
            };

    public ChatBotUserTextCell(Context context)
    {
        super(context);
    }

    public ChatBotUserTextCell (Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

    }

    public ChatBotUserTextCell (Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected int getLayoutContent() {
        return R.layout.chatbot_chat_user_text_cell;
    }


    public void setText(String text) {

        // mContainer is already set by the base constructor, so the fonts can be applied here to
        // the inflated content.
        C4TypefaceUtil.applyFonts(mContainer, fontArray);

        TextView textView = (TextView) findViewById(R.id.chatbot_user_text_cell_textview);
        // The text is set as plain text with no HTML handling, unlike the bot text cell.
        textView.setText(text);
    }
}
