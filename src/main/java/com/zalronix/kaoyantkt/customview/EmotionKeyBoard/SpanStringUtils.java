/*
 * Replaces each bracketed emotion name in a string with an image span and leaves the underlying
 * text unchanged. Each image is sized from the target TextView's text size.
 */
package com.zalronix.kaoyantkt.customview.EmotionKeyBoard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 把文字中的【表情名】替换成对应的表情图片
 */
public class SpanStringUtils {

    public static SpannableString getEmotionContent(Context context, TextView tv, String source) {
        SpannableString spannableString = new SpannableString(source);
        // The icon edge is 1.3 times the text size, using integer math: 15 px text gives 15 * 13 /
        // 10 = 19 px.
        int size = (int) tv.getTextSize() * 13 / 10;
        Matcher matcher = Pattern.compile("\\【([\u4E00-\u9FA5\\w])+\\】").matcher(spannableString);
        while (matcher.find()) {
            int imgRes = EmotionUtils.getImgByName(matcher.group());
            // Names for which getImgByName returns -1 stay as plain text.
            if (imgRes != -1) {
                Drawable drawable = ContextCompat.getDrawable(context, imgRes);
                if (drawable != null) {
                    drawable.setBounds(0, 0, size, size);
                    spannableString.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableString;
    }
}
