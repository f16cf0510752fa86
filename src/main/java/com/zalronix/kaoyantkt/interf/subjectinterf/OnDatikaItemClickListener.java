/*
 * Passes the QuestionsBean with three int positions (bigPostion, smallPostion and anliPostion) to
 * the implementer.
 */
package com.zalronix.kaoyantkt.interf.subjectinterf;

import com.zalronix.kaoyantkt.httpbean.QuestionsBean;

/**
 * 答题卡条目点击
 */
public interface OnDatikaItemClickListener {
    void onDatikaItemClick(QuestionsBean questionsBean, int bigPostion, int smallPostion, int anliPostion);
}
