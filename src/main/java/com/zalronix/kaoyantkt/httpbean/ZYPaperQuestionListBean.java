/*
 * Holds one paper's question list and answer state on top of ZYBaseHttpBean, whose Result,
 * Message, errCode and errMsg fields toString reads directly. PaperId and TimeLimit are numeric
 * while the counts, times and scores are strings, and Questions holds the QuestionsBean entries.
 * The class implements Serializable, so the Questions list and its elements must be serializable
 * for an instance to be written.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYPaperQuestionListBean extends ZYBaseHttpBean implements Serializable {

    private String UserGroupId;
    private int PaperId;
    /**
     * TimeLimit is a float, unlike the String time fields such as ShengYuShiJian and SpendTime;
     * nothing here converts between them.
     */
    private float TimeLimit;
    private String IsBaoCun;
    private String YiZuoTiMuShu;
    private String ShengYuShiJian;
    private String DeFen;
    private String BaoGaoFenXiangLianJie;
    private String SpendTime;
    private String TotalScore;
    private String QuanZhanScore;

    private List<QuestionsBean> Questions;

    public String getDeFen() {
        return DeFen;
    }

    public void setDeFen(String deFen) {
    }

    public String getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(String totalScore) {
        TotalScore = totalScore;
    }

    public String getBaoGaoFenXiangLianJie() {
        return BaoGaoFenXiangLianJie;
    }

    public void setBaoGaoFenXiangLianJie(String baoGaoFenXiangLianJie) {
    }

    public String getQuanZhanScore() {
        return QuanZhanScore;
    }

    public void setQuanZhanScore(String quanZhanScore) {
    }

    public String getUserGroupId() {
        return UserGroupId;
    }

    public void setUserGroupId(String UserGroupId) {
        this.UserGroupId = UserGroupId;
    }

    public int getPaperId() {
        return PaperId;
    }

    public void setPaperId(int PaperId) {
        this.PaperId = PaperId;
    }

    public List<QuestionsBean> getQuestions() {
        return Questions;
    }

    public void setQuestions(List<QuestionsBean> Questions) {
        this.Questions = Questions;
    }

    /**
     * Overrides the base accessor and always returns null, so code that asks the base type for its
     * data gets null for this class and must use getQuestions instead.
     */
    @Override
    public Object getData() {
        return null;
    }

    public float getTimeLimit() {
        return TimeLimit;
    }

    public void setTimeLimit(float timeLimit) {
        TimeLimit = timeLimit;
    }

    public void setSpendTime(String spendTime) {
        SpendTime = spendTime;
    }

    public String getSpendTime() {
        return SpendTime;
    }

    public String getIsBaoCun() {
        return IsBaoCun;
    }

    public void setIsBaoCun(String isBaoCun) {
        IsBaoCun = isBaoCun;
    }

    public String getYiZuoTiMuShu() {
        return YiZuoTiMuShu;
    }

    public void setYiZuoTiMuShu(String yiZuoTiMuShu) {
        YiZuoTiMuShu = yiZuoTiMuShu;
    }

    public String getShengYuShiJian() {
        return ShengYuShiJian;
    }

    public void setShengYuShiJian(String shengYuShiJian) {
        ShengYuShiJian = shengYuShiJian;
    }

    /**
     * Prints the identity, timing and base status fields plus Questions, but leaves out DeFen,
     * TotalScore, BaoGaoFenXiangLianJie and QuanZhanScore.
     */
    @Override
    public String toString() {
        return "ZYPaperQuestionListBean{" +
                "UserGroupId='" + UserGroupId + '\'' +
                ", PaperId=" + PaperId +
                "', TimeLimit=" + TimeLimit +
                "', IsBaoCun='" + IsBaoCun + '\'' +
                ", YiZuoTiMuShu='" + YiZuoTiMuShu + '\'' +
                ", ShengYuShiJian='" + ShengYuShiJian + '\'' +
                ", SpendTime=" + SpendTime +
                "', Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", Questions=" + Questions +
                "'}";
    }

}
