/*
 * Computes the new answer string after an option is tapped on a choice question.
 */
package com.zalronix.kaoyantkt.utils;

import android.text.TextUtils;

import java.util.Arrays;

public class TiKuUtil {

    /**
     * 根据题型生成新的答案：单选(1、3)直接替换，多选/不定项(2、4)切换该选项，字母按顺序排列
     */
    public static String getChoiceAnswer(String oldAnswer, int position, int type) {
        // Position 0 maps to "A", 1 to "B", and so on.
        String label = String.valueOf((char) ('A' + position));
        if (type != 2 && type != 4) {
            return label;
        }
        String answer = TextUtils.isEmpty(oldAnswer) ? "" : oldAnswer;
        // For example, on type 2, old answer "CA" with position 1 adds "B" and sorts to "ABC";
        // tapping position 0 then removes "A", leaving "BC".
        if (answer.contains(label)) {
            answer = answer.replace(label, "");
        } else {
            answer = answer + label;
        }
        char[] chars = answer.toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }
}
