/*
 * Maps bracketed emotion tokens such as 【你好】 to drawable resource ids, and converts message text
 * between those tokens and HTML IMG tags in both directions. A static initializer fills one
 * name-to-drawable map and two lists, EMOTION_NAME and EMOTION_SRC, that are paired by index.
 * getSendEmotionString turns tokens into IMG tags for sending, and getReceiveEmotionString turns
 * received IMG tags back into tokens. Both use the index pairing through the private lookup
 * helpers. Any token or tag that is not in the tables is left in the text unchanged.
 */
package com.zalronix.kaoyantkt.customview.EmotionKeyBoard;

import android.support.v4.util.ArrayMap;

import com.zalronix.kaoyantkt.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmotionUtils {

    public static ArrayMap<String, Integer> EMPTY_MAP = new ArrayMap<>();
    /**
     * Keys are the full tokens including the 【】 brackets, so a lookup by the bare word such as 你好
     * finds nothing.
     */
    public static ArrayMap<String, Integer> EMOTION_CLASSIC_MAP = new ArrayMap<>();
    /**
     * Entry i here is the token for the IMG tag at index i in EMOTION_SRC; the two lists must stay
     * the same length and order.
     */
    public static List<String> EMOTION_NAME = new ArrayList<>();
    public static List<String> EMOTION_SRC = new ArrayList<>();

    static {
        // Runs once when the class loads, so every static method sees the filled tables.
        initNormalEmotion();
    }

    /**
     * 初始化经典表情
     */
    private static void initNormalEmotion() {
        // Each emotion is registered with three calls in this order (map, src, name); adding or
        // removing one without the other two breaks the index pairing that the send and receive
        // conversions rely on.
        EMOTION_CLASSIC_MAP.put("【你好】", R.drawable.e_gaoxing);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.smile.gif\" custom=\"false\">");
        EMOTION_NAME.add("【你好】");
        EMOTION_CLASSIC_MAP.put("【伤心】", R.drawable.e_shangxin);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.cry.gif\" custom=\"false\">");
        EMOTION_NAME.add("【伤心】");
        EMOTION_CLASSIC_MAP.put("【再见】", R.drawable.e_zaijian);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.goodbye.gif\" custom=\"false\">");
        EMOTION_NAME.add("【再见】");
        EMOTION_CLASSIC_MAP.put("【反对】", R.drawable.e_fandui);
        EMOTION_SRC.add("<IMG src=\"emotion\\feedback.against.gif\" custom=\"false\">");
        EMOTION_NAME.add("【反对】");
        EMOTION_CLASSIC_MAP.put("【赞同】", R.drawable.e_zantong);
        EMOTION_SRC.add("<IMG src=\"emotion\\feedback.agreed.png\" custom=\"false\">");
        EMOTION_NAME.add("【赞同】");
        EMOTION_CLASSIC_MAP.put("【愤怒】", R.drawable.e_fennu);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.angerly.gif\" custom=\"false\">");
        EMOTION_NAME.add("【愤怒】");
        EMOTION_CLASSIC_MAP.put("【无聊】", R.drawable.e_wuliao);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.nod.gif\" custom=\"false\">");
        EMOTION_NAME.add("【无聊】");
        EMOTION_CLASSIC_MAP.put("【流汗】", R.drawable.e_liuhan);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.lh.gif\" custom=\"false\">");
        EMOTION_NAME.add("【流汗】");
        EMOTION_CLASSIC_MAP.put("【疑问】", R.drawable.e_yiwen);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.question.gif\" custom=\"false\">");
        EMOTION_NAME.add("【疑问】");
        EMOTION_CLASSIC_MAP.put("【鄙视】", R.drawable.e_bishi);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.bs.gif\" custom=\"false\">");
        EMOTION_NAME.add("【鄙视】");
        EMOTION_CLASSIC_MAP.put("【高兴】", R.drawable.e_daxiao);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.laugh.gif\" custom=\"false\">");
        EMOTION_NAME.add("【高兴】");
        EMOTION_CLASSIC_MAP.put("【鼓掌】", R.drawable.e_guzhang);
        EMOTION_SRC.add("<IMG src=\"emotion\\feedback.applaud.png\" custom=\"false\">");
        EMOTION_NAME.add("【鼓掌】");
        EMOTION_CLASSIC_MAP.put("【太快了】", R.drawable.e_taikuaile);
        EMOTION_SRC.add("<IMG src=\"emotion\\feedback.quickly.png\" custom=\"false\">");
        EMOTION_NAME.add("【太快了】");
        EMOTION_CLASSIC_MAP.put("【太慢了】", R.drawable.e_taimanle);
        EMOTION_SRC.add("<IMG src=\"emotion\\feedback.slowly.png\" custom=\"false\">");
        EMOTION_NAME.add("【太慢了】");
        EMOTION_CLASSIC_MAP.put("【礼物】", R.drawable.e_liwu);
        EMOTION_SRC.add("<IMG src=\"emotion\\chat.gift.png\" custom=\"false\">");
        EMOTION_NAME.add("【礼物】");
        EMOTION_CLASSIC_MAP.put("【值得思考】", R.drawable.e_zhidesikao);
        EMOTION_SRC.add("<IMG src=\"emotion\\feedback.think.png\" custom=\"false\">");
        EMOTION_NAME.add("【值得思考】");
        EMOTION_CLASSIC_MAP.put("【鲜花】", R.drawable.e_xianhua);
        EMOTION_SRC.add("<IMG src=\"emotion\\rose.up.png\" custom=\"false\">");
        EMOTION_NAME.add("【鲜花】");
        EMOTION_CLASSIC_MAP.put("【凋谢】", R.drawable.e_diaoxie);
        EMOTION_SRC.add("<IMG src=\"emotion\\rose.down.png\" custom=\"false\">");
        EMOTION_NAME.add("【凋谢】");
        EMOTION_CLASSIC_MAP.put("【闭嘴】", R.drawable.e_bizui);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.bz.gif\" custom=\"false\">");
        EMOTION_NAME.add("【闭嘴】");
        EMOTION_CLASSIC_MAP.put("【奋斗】", R.drawable.e_fendou);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.fd.gif\" custom=\"false\">");
        EMOTION_NAME.add("【奋斗】");
        EMOTION_CLASSIC_MAP.put("【尴尬】", R.drawable.e_ganga);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.gg.gif\" custom=\"false\">");
        EMOTION_NAME.add("【尴尬】");
        EMOTION_CLASSIC_MAP.put("【害羞】", R.drawable.e_haixiu);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.hx.gif\" custom=\"false\">");
        EMOTION_NAME.add("【害羞】");
        EMOTION_CLASSIC_MAP.put("【惊恐】", R.drawable.e_jingkong);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.jk.gif\" custom=\"false\">");
        EMOTION_NAME.add("【惊恐】");
        EMOTION_CLASSIC_MAP.put("【惊讶】", R.drawable.e_jingya);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.jy.gif\" custom=\"false\">");
        EMOTION_NAME.add("【惊讶】");
        EMOTION_CLASSIC_MAP.put("【抠鼻】", R.drawable.e_koubi);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.kb.gif\" custom=\"false\">");
        EMOTION_NAME.add("【抠鼻】");
        EMOTION_CLASSIC_MAP.put("【可怜】", R.drawable.e_kelian);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.kl.gif\" custom=\"false\">");
        EMOTION_NAME.add("【可怜】");
        EMOTION_CLASSIC_MAP.put("【流泪】", R.drawable.e_liulei);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.ll.gif\" custom=\"false\">");
        EMOTION_NAME.add("【流泪】");
        EMOTION_CLASSIC_MAP.put("【敲打】", R.drawable.e_qiaoda);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.qd.gif\" custom=\"false\">");
        EMOTION_NAME.add("【敲打】");
        EMOTION_CLASSIC_MAP.put("【强悍】", R.drawable.e_qianghan);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.qh.gif\" custom=\"false\">");
        EMOTION_NAME.add("【强悍】");
        EMOTION_CLASSIC_MAP.put("【亲亲】", R.drawable.e_qinqin);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.qq.gif\" custom=\"false\">");
        EMOTION_NAME.add("【亲亲】");
        EMOTION_CLASSIC_MAP.put("【弱爆】", R.drawable.e_ruobao);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.rb.gif\" custom=\"false\">");
        EMOTION_NAME.add("【弱爆】");
        EMOTION_CLASSIC_MAP.put("【色】", R.drawable.e_se);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.se.gif\" custom=\"false\">");
        EMOTION_NAME.add("【色】");
        EMOTION_CLASSIC_MAP.put("【偷笑】", R.drawable.e_touxiao);
        EMOTION_SRC.add("<IMG src=\"emotion\\emotion.tx.gif\" custom=\"false\">");
        EMOTION_NAME.add("【偷笑】");
    }

    /**
     * 通过名称获取图标，未找到时返回 -1
     */
    public static int getImgByName(String imgName) {

        // ArrayMap.get returns null for an unknown name; mapping that to -1 avoids a
        // NullPointerException from unboxing into int.
        Integer integer = EMOTION_CLASSIC_MAP.get(imgName);
        return integer == null ? -1 : integer;
    }


    /**
     * 获取表情名称与图标的映射
     */
    public static ArrayMap<String, Integer> getEmojiMap() {
        // Returns the shared static map itself, so a caller's changes are seen by every other
        // user.
        return EMOTION_CLASSIC_MAP;
    }

    /**
     * 获取表情名称 集合
     */
    public static List<String> getEmotionName() {
        // Returns the shared list itself; reordering or adding to it without EMOTION_SRC misaligns
        // the pairing.
        return EMOTION_NAME;
    }

    /**
     * Linear search by index: the cry.gif tag sits at index 1 of EMOTION_SRC, so it yields
     * EMOTION_NAME.get(1), 【伤心】. A src that is not listed is returned as given.
     */
    private static String getNameFromSrc(String src) {
        if (EMOTION_SRC.contains(src)) {
            int index = EMOTION_SRC.indexOf(src);
            src = EMOTION_NAME.get(index);
        }
        return src;
    }

    /**
     * Reverse of getNameFromSrc: 【伤心】 is index 1 of EMOTION_NAME and yields the cry.gif tag; an
     * unknown name comes back unchanged.
     */
    private static String getSrcFromName(String name) {
        if (EMOTION_NAME.contains(name)) {
            int index = EMOTION_NAME.indexOf(name);
            name = EMOTION_SRC.get(index);
        }
        return name;
    }

    public static String getSendEmotionString(String text) {
        // Matches full-width brackets around one or more CJK ideographs or word characters, so
        // 【abc】 is also matched even though it has no entry.
        String regexEmotion = "\\【([\u4E00-\u9FA5\\w])+\\】";
        Pattern patternEmotion = Pattern.compile(regexEmotion);
        Matcher matcherEmotion = patternEmotion.matcher(text);
        // The matcher keeps scanning the original input while text is rebuilt. String.replace
        // swaps every copy of the key at once, so a repeated token is replaced on its first find
        // and later finds change nothing. For "a【你好】b【x】", 【你好】 becomes the smile.gif tag and 【x】
        // stays as it is.
        while (matcherEmotion.find()) {
            String key = matcherEmotion.group();
            text = text.replace(key, getSrcFromName(key));
        }
        return text;
    }

    public static String getReceiveEmotionString(String text) {
        // Allows 0 to 22 characters after "emotion" in src. The longest stored suffix,
        // \feedback.applaud.png, is 21 characters, so every stored tag fits. A tag with a longer
        // suffix, or one broken by a newline, is not matched.
        String regexEmotion = "<IMG src=\"emotion(.){0,22}\" custom=\"false\">";
        Pattern patternEmotion = Pattern.compile(regexEmotion);
        Matcher matcherEmotion = patternEmotion.matcher(text);
        while (matcherEmotion.find()) {
            String key = matcherEmotion.group();
            // Unknown but matching tags pass through getNameFromSrc unchanged, so they remain as
            // raw IMG markup in the result.
            text = text.replace(key, getNameFromSrc(key));
        }
        return text;
    }
}
