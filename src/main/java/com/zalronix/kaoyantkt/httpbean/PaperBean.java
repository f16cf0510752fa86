/*
 * Holds the data for one paper: its name, id, scores, time, counts and several flags, mostly as
 * strings. Plain getters and setters read and write the fields, and toString prints most of them.
 * The class implements Serializable, so a whole instance can be passed or stored as one object.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing a
 * field changes it and breaks reading of instances serialized earlier.
 */
public class PaperBean implements Serializable {

    /**
     * Boxed Boolean, so it is null until set; unboxing getIsLast() into a boolean while it is
     * still null throws NullPointerException.
     */
    Boolean IsLast;
    String PaperDec;

    public Boolean getIsLast() {
        return IsLast;
    }

    public void setIsLast(Boolean isLast) {
        IsLast = isLast;
    }

    public String getPaperDec() {
        return this.PaperDec;
    }

    public void setPaperDec(String paperDec) {
        this.PaperDec = paperDec;
    }

    /**
     * Returns the int field doCount, which is declared lower down, below these accessors.
     */
    public int getDoCount() {
        return this.doCount;
    }

    public void setDoCount(int doCount) {
        this.doCount = doCount;
    }

    int doCount;

    public int getAllCount() {
        return this.allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    /**
     * allCount and doCount start at 0, so an unset paper reads as 0 of 0 done.
     */
    int allCount;
    String paperName;
    int paperId;
    String time;
    String manFen;
    String hegeFen;
    /**
     * Both flags default to false when their setters are never called.
     */
    boolean isTuiJian;
    boolean isDone;
    String IsBaoCun;
    //    必填是否按节练习
    String ZuoTiMoShi;
    /**
     * Kept as a String, separate from the int doCount; nothing here keeps the two in step.
     */
    String YiZuoTiMuShu;
    String ZhangJieOne;
    String ZhangJieTwo;


    public boolean isTuiJian() {
        return isTuiJian;
    }

    public void setTuiJian(boolean tuiJian) {
        isTuiJian = tuiJian;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public int getPaperId() {
        return paperId;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public String getManFen() {
        return manFen;
    }

    public void setManFen(String manFen) {
        this.manFen = manFen;
    }

    public String getHegeFen() {
        return hegeFen;
    }

    public void setHegeFen(String hegeFen) {
        this.hegeFen = hegeFen;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIsBaoCun() {
        return IsBaoCun;
    }

    public void setIsBaoCun(String isBaoCun) {
        IsBaoCun = isBaoCun;
    }

    public String getZuoTiMoShi() {
        return ZuoTiMoShi;
    }

    public void setZuoTiMoShi(String zuoTiMoShi) {
        ZuoTiMoShi = zuoTiMoShi;
    }

    public String getYiZuoTiMuShu() {
        return YiZuoTiMuShu;
    }

    public void setYiZuoTiMuShu(String yiZuoTiMuShu) {
        YiZuoTiMuShu = yiZuoTiMuShu;
    }

    public String getZhangJieOne() {
        return ZhangJieOne;
    }

    public void setZhangJieOne(String zhangJieOne) {
        ZhangJieOne = zhangJieOne;
    }

    public String getZhangJieTwo() {
        return ZhangJieTwo;
    }

    public void setZhangJieTwo(String zhangJieTwo) {
        ZhangJieTwo = zhangJieTwo;
    }

    @Override
    public String toString() {
        // Leaves out IsLast and PaperDec, so two beans that differ only in those fields print the
        // same.
        return "PaperBean{" +
                "paperName='" + paperName + '\'' +
                ", paperId=" + paperId +
                ", doCount=" + doCount +
                ", allCount=" + allCount +
                ", time='" + time + '\'' +
                ", manFen='" + manFen + '\'' +
                ", hegeFen='" + hegeFen + '\'' +
                ", isTuiJian=" + isTuiJian +
                ", isDone=" + isDone +
                ", IsBaoCun='" + IsBaoCun + '\'' +
                ", ZuoTiMoShi='" + ZuoTiMoShi + '\'' +
                ", YiZuoTiMuShu='" + YiZuoTiMuShu + '\'' +
                ", ZhangJieOne='" + ZhangJieOne + '\'' +
                ", ZhangJieTwo='" + ZhangJieTwo + '\'' +
                '}';
    }
}
