/*
 * Hands over a QuestionsBean, an int position and a formatted user-answer string.
 */
package com.zalronix.kaoyantkt.interf;

import com.zalronix.kaoyantkt.httpbean.QuestionsBean;

public interface SingleChoiceCallBack {
    void mPosition(QuestionsBean questionsBean, int position, String mUserAnswerFormatter);
}
