/*
 * Holds one row of a lesson list: a name, an int position and a boolean under the IsRecod field.
 * All three are plain get/set values, and toString prints them together.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYPlayerListBean {
    private String LessonName;
    /**
     * Spelled postion in the field, getter and setter alike, so any rename must change all three
     * together.
     */
    private int postion;

    public String getLessonName() {
        return LessonName;
    }

    public void setLessonName(String lessonName) {
        LessonName = lessonName;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    /**
     * Declared after the other members, but it behaves like any other field and stays false until
     * setRecod(true) is called.
     */
    private boolean IsRecod;

    public boolean isRecod() {
        return IsRecod;
    }

    public void setRecod(boolean recod) {
        IsRecod = recod;
    }

    @Override
    public String toString() {
        return "ZYPlayerListBean{" +
                "LessonName='" + LessonName + '\'' +
                ", postion=" + postion +
                ", IsRecod=" + IsRecod +
                '}';
    }
}
