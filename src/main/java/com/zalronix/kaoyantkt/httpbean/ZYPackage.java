/*
 * Holds a flat set of string settings in two parallel groups of four, the SiteBoFang ones and the
 * SiteDown ones, plus CloseDown and an ExamList of ExamListBean name-and-id pairs. Each setter
 * replaces a field and each getter returns it unchanged; nothing relates the two groups to each
 * other or checks their values.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYPackage {

    private String SiteTypeValue;
    private String SiteBoFangPCDN;
    private String SiteBoFangProtocol;
    private String SiteBoFangValue;
    private String SiteDownTypeValue;
    private String SiteDownPCDN;
    private String SiteDownProtocol;
    private String SiteDownValue;
    /**
     * CloseDown is a String, not a boolean, so a caller testing it must compare text and handle
     * null.
     */
    private String CloseDown;
    private List<ExamListBean> ExamList;

    public String getSiteTypeValue() {
        return SiteTypeValue;
    }

    public void setSiteTypeValue(String SiteTypeValue) {
        this.SiteTypeValue = SiteTypeValue;
    }

    public String getSiteBoFangPCDN() {
        return SiteBoFangPCDN;
    }

    public void setSiteBoFangPCDN(String SiteBoFangPCDN) {
        this.SiteBoFangPCDN = SiteBoFangPCDN;
    }

    public String getSiteBoFangProtocol() {
        return SiteBoFangProtocol;
    }

    public void setSiteBoFangProtocol(String SiteBoFangProtocol) {
        this.SiteBoFangProtocol = SiteBoFangProtocol;
    }

    public String getSiteBoFangValue() {
        return SiteBoFangValue;
    }

    public void setSiteBoFangValue(String SiteBoFangValue) {
        this.SiteBoFangValue = SiteBoFangValue;
    }

    public String getSiteDownTypeValue() {
        return SiteDownTypeValue;
    }

    public void setSiteDownTypeValue(String SiteDownTypeValue) {
        this.SiteDownTypeValue = SiteDownTypeValue;
    }

    public String getSiteDownPCDN() {
        return SiteDownPCDN;
    }

    public void setSiteDownPCDN(String SiteDownPCDN) {
        this.SiteDownPCDN = SiteDownPCDN;
    }

    public String getSiteDownProtocol() {
        return SiteDownProtocol;
    }

    public void setSiteDownProtocol(String SiteDownProtocol) {
        this.SiteDownProtocol = SiteDownProtocol;
    }

    public String getSiteDownValue() {
        return SiteDownValue;
    }

    public void setSiteDownValue(String SiteDownValue) {
        this.SiteDownValue = SiteDownValue;
    }

    public String getCloseDown() {
        return CloseDown;
    }

    public void setCloseDown(String CloseDown) {
        this.CloseDown = CloseDown;
    }

    public List<ExamListBean> getExamList() {
        return ExamList;
    }

    public void setExamList(List<ExamListBean> ExamList) {
        this.ExamList = ExamList;
    }

    /**
     * Prints every field, the String ones in single quotes; since ExamListBean has no toString of
     * its own, ExamList appears as list brackets around entries of the form
     * ZYPackage$ExamListBean@ followed by a hex hash.
     */
    @Override
    public String toString() {
        return "ZYPackage{" +
                "SiteTypeValue='" + SiteTypeValue + '\'' +
                ", SiteBoFangPCDN='" + SiteBoFangPCDN + '\'' +
                ", SiteBoFangProtocol='" + SiteBoFangProtocol + '\'' +
                ", SiteBoFangValue='" + SiteBoFangValue + '\'' +
                ", SiteDownTypeValue='" + SiteDownTypeValue + '\'' +
                ", SiteDownPCDN='" + SiteDownPCDN + '\'' +
                ", SiteDownProtocol='" + SiteDownProtocol + '\'' +
                ", SiteDownValue='" + SiteDownValue + '\'' +
                ", CloseDown='" + CloseDown + '\'' +
                ", ExamList=" + ExamList +
                '}';
    }

    public static class ExamListBean {

        private String ExamName;
        /**
         * ExamId is stored as text, so comparing ids by value needs equals rather than ==.
         */
        private String ExamId;

        public String getExamName() {
            return ExamName;
        }

        public void setExamName(String ExamName) {
            this.ExamName = ExamName;
        }

        public String getExamId() {
            return ExamId;
        }

        public void setExamId(String ExamId) {
            this.ExamId = ExamId;
        }
    }
}
