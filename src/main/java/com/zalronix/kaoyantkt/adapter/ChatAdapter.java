/*
 * Fills a ListView with chat messages. Each row shows the sender's name, a full-width colon and
 * the message text, plus an avatar and a row background chosen from the message's chat type. Rows
 * are reused: a new row stores its ViewHolder in its tag, and a recycled row reads it back instead
 * of looking its views up again.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.EmotionKeyBoard.EmotionUtils;
import com.zalronix.kaoyantkt.customview.EmotionKeyBoard.SpanStringUtils;
import com.zalronix.kaoyantkt.httpbean.ChatItemBeen;

import java.util.List;

public class ChatAdapter extends BaseAdapter {
    /**
     * Held by reference; callers change this list and then refresh the adapter to show new
     * messages.
     */
    List<ChatItemBeen> datas;
    private Context context;

    public ChatAdapter(List<ChatItemBeen> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows rather than throwing.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when the list is null or empty.
        return datas != null && datas.size() > 0 ? datas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // A new row's views are looked up once here and kept in its tag for later reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_gs, null);
            viewHolder = new ViewHolder();
            viewHolder.tvChat = (TextView) convertView.findViewById(R.id.tv_chat);
            viewHolder.ll = (LinearLayout) convertView.findViewById(R.id.ll);
            viewHolder.ivTouxiang = (ImageView) convertView.findViewById(R.id.iv_touxiang);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ChatItemBeen chatItemBeen=datas.get(position);
        SpannableString spannableString;
        // The raw message goes through EmotionUtils.getReceiveEmotionString, and then through
        // SpanStringUtils.getEmotionContent with tvChat, to get the styled message text.
        spannableString = SpanStringUtils.getEmotionContent(context, viewHolder.tvChat, EmotionUtils.getReceiveEmotionString(chatItemBeen.getChatMessage()));
        String name=chatItemBeen.getChatName();
        SpannableStringBuilder builder = new SpannableStringBuilder(name)
                .append("：")
                .append(spannableString);
        // The span end of name.length() + 1 covers the name and the colon; for the name "Tom" that
        // is 0 to 4, spanning "Tom：" but not the message.
        ForegroundColorSpan nameSpand = new ForegroundColorSpan(Color.parseColor("#3a4652"));
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the name range from taking on
        // this colour or style.
        StyleSpan normalSpan = new StyleSpan(Typeface.NORMAL);
        builder.setSpan(nameSpand, 0, name.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(normalSpan, 0, name.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewHolder.tvChat.setText(builder);
        // Type 7 gets its own avatar and background shape; type 50 gets another avatar with the
        // shared shape; every other type gets the default avatar with that shared shape.
        switch (chatItemBeen.getChatType()){
            case 7:
                viewHolder.ivTouxiang.setImageResource(R.drawable.ls);
                viewHolder.ll.setBackground(context.getResources().getDrawable(R.drawable.zb_ls_shape));
                break;
            case 50:
                viewHolder.ivTouxiang.setImageResource(R.drawable.zwd);
                viewHolder.ll.setBackground(context.getResources().getDrawable(R.drawable.zb_qt_shape));
                break;
            default:
                viewHolder.ivTouxiang.setImageResource(R.drawable.yh);
                viewHolder.ll.setBackground(context.getResources().getDrawable(R.drawable.zb_qt_shape));
                break;
        }

        return convertView;
    }

    /**
     * Plain view cache stored in each row's tag.
     */
    class ViewHolder {
        TextView tvChat;
        ImageView ivTouxiang;
        LinearLayout ll;

    }
}
