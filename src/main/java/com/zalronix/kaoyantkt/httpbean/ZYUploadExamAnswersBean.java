/*
 * Holds a ZYBaseHttpBean response to an answer upload, made up solely of String fields such as
 * several score and count values and an Rid. It has no Data list and no getData override, and each
 * accessor only reads or writes its field, with no parsing.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYUploadExamAnswersBean extends ZYBaseHttpBean {

    private String QuanZhanScore;
    private String TotalNum;
    private String Rid;
    private String DanXuan;
    /**
     * Scores and counts are Strings, so a caller summing or comparing them must parse each one and
     * handle null when a field is absent.
     */
    private String TotalScore;

    public String getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(String totalScore) {
        TotalScore = totalScore;
    }

    public String getDanXuan() {
        return DanXuan;
    }

    public void setDanXuan(String danXuan) {
        DanXuan = danXuan;
    }

    public String getRid() {
        return Rid;
    }

    public void setRid(String rid) {
        Rid = rid;
    }

    /**
     * DuoXuan and PanDuan are declared lower in the class; placement does not affect how they are
     * stored.
     */
    public String getDuoXuan() {
        return DuoXuan;
    }

    public void setDuoXuan(String duoXuan) {
        DuoXuan = duoXuan;
    }

    public String getPanDuan() {
        return PanDuan;
    }

    public void setPanDuan(String panDuan) {
        PanDuan = panDuan;
    }

    private String DuoXuan;

    private String PanDuan;

    public String getQuanZhanScore() {
        return QuanZhanScore;
    }

    public void setQuanZhanScore(String QuanZhanScore) {
        this.QuanZhanScore = QuanZhanScore;
    }

    public String getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(String TotalNum) {
        this.TotalNum = TotalNum;
    }

    public String getBaoGaoFenXiangLianJie() {
        return BaoGaoFenXiangLianJie;
    }

    public void setBaoGaoFenXiangLianJie(String baoGaoFenXiangLianJie) {
        BaoGaoFenXiangLianJie = baoGaoFenXiangLianJie;
    }

    private String BaoGaoFenXiangLianJie;

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }

    private String Score;
}
