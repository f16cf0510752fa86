/*
 * Holds a named group of QuestionsBean entries with an int type, filled either by the
 * three-argument constructor or by the setters.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class DatikaBean {


    String name;
    int type;
    List<QuestionsBean> mQuestionList;


    /**
     * Leaves name and the list null and type at 0 until the setters are called.
     */
    public DatikaBean() {

    }

    public DatikaBean(String name, int type, List<QuestionsBean> questionList) {
        this.name = name;
        this.type = type;
        // Stores the caller's list by reference, so later edits to that list are visible through
        // getQuestionList.
        mQuestionList = questionList;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<QuestionsBean> getQuestionList() {
        return this.mQuestionList;
    }

    public void setQuestionList(List<QuestionsBean> questionList) {
        this.mQuestionList = questionList;
    }

    @Override
    public String toString() {
        // The list part prints through the list's own toString, which calls toString on each
        // QuestionsBean, or prints "null" when no list is set.
        return "DatikaBean{" +
                "name='" + name + '\'' +
                ", type=" + type +
                ", mQuestionList=" + mQuestionList +
                '}';
    }
}
