/*
 * Reports an int position together with the user's answer and a wrong value, both as strings.
 */
package com.zalronix.kaoyantkt.interf.subjectinterf;

public interface OnSubjectChoiceClickListener {
    void onUpdateUserAnswer(int position, String userAnswer, String wrong);
}
