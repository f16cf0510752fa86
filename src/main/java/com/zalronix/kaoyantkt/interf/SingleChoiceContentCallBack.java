/*
 * Works like SingleChoiceCallBack, but also passes a QuestionsBean.SbjSubContentListBean alongside
 * the whole QuestionsBean.
 */
package com.zalronix.kaoyantkt.interf;

import com.zalronix.kaoyantkt.httpbean.QuestionsBean;

public interface SingleChoiceContentCallBack {
    void mPosition(QuestionsBean allQuestionsBean, QuestionsBean.SbjSubContentListBean questionsBean, int position, String mUserAnswerFormatter);
}
