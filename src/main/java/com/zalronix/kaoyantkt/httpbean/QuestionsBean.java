/*
 * Holds one question and its nested content as a plain mutable object graph that callers fill in
 * through setters and read back through getters. The outer class carries question-level scalar
 * fields, several lists of static nested beans, and int and boolean fields for position and view
 * state. SbjSubContentListBean repeats many of the outer fields for each sub-item and has its own
 * nested content, choice and explanation types. No method does more than store, return or print a
 * field. Every class in the graph implements Serializable, so a whole question, sub-items
 * included, can pass through Java serialization.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so the JVM derives one from each
 * class's shape; adding, removing or retyping a field makes copies serialized before the change
 * fail to deserialize with InvalidClassException.
 */
public class QuestionsBean implements Serializable {
    /**
     * Every scalar field from here to XiaoTiCount is a String, so any value, numeric or not, is
     * held as text; a caller that needs arithmetic must parse it and handle null for values never
     * set.
     */
    private String SbjTypeName;

    private String SbjType;

    private String SbjNanDu;

    private String QuanZhanZuoDa;

    private String QuanZhanRightRate;

    private String YiCuoXiang;

    private String ShouCangId;

    private String YongShiTime;

    private String FenXiangLianJie;

    private String IsLastError;

    private String LastAnswer;

    private String TiHao;

    private String SbjId;

    private String DoCount;

    private String RightCount;

    private String UserAllCount;

    private String UserRightCount;

    private String SbjContent;

    private String Score;

    private String Answer;

    private String XiaoTiCount;

    /**
     * Each list field stays null until its setter runs, and the getters return the stored
     * reference itself, so a caller that adds or removes elements through a getter changes this
     * bean's contents directly.
     */
    private List<KaoDianListBean> KaoDianList;

    private List<SbjContentListBean> SbjContentList;

    private List<SbjChoiceBean> SbjChoice;

    private List<ExplainListBean> ExplainList;

    private List<SbjSubContentListBean> SbjSubContentList;

    /**
     * The field shares its name with the nested type AnswerList; Java keeps type names and field
     * names apart, so the generic argument resolves to the class and the bare name in expressions
     * resolves to the field.
     */
    private List<AnswerList> AnswerList;

    /**
     * Both flags default to false until set, and they are not carried inside any of the element
     * lists.
     */
    private boolean hasBiJi;

    private boolean hasViewAnswer;

    private String BigSbjId;
    private int Index;//Index大题 在 大题列表中的Index
    /**
     * All index fields default to 0, which is also a valid first position, so a bean whose indexes
     * were never set cannot be told apart from one placed first in its lists.
     */
    private int BigIndex;
    private int anliIndex;
    private int shouCangIndex;//收藏习题index 在收藏习题列表中的Index
    private int shouCangBigIndex;//收藏大题Index
    /**
     * LinShiAnswer and SbjSubContentPostion are the only fields that toString leaves out, so log
     * output never shows them.
     */
    private String LinShiAnswer;
    private int SbjSubContentPostion;

    public int getSbjSubContentPostion() {
        return SbjSubContentPostion;
    }

    public void setSbjSubContentPostion(int sbjSubContentPostion) {
        SbjSubContentPostion = sbjSubContentPostion;
    }

    public String getLinShiAnswer() {
        return LinShiAnswer;
    }

    public void setLinShiAnswer(String linShiAnswer) {
        LinShiAnswer = linShiAnswer;
    }

    /**
     * The accessor pair is named answerLists while the field is AnswerList, so tools that derive
     * property names from getters see answerLists, and tools that read fields by name see
     * AnswerList.
     */
    public List<AnswerList> getAnswerLists() {
        return AnswerList;
    }

    public void setAnswerLists(List<AnswerList> answerLists) {
        AnswerList = answerLists;
    }

    public int getAnliIndex() {
        return anliIndex;
    }

    public void setAnliIndex(int anliIndex) {
        this.anliIndex = anliIndex;
    }

    public String getBigSbjId() {
        return BigSbjId;
    }

    public void setBigSbjId(String BigSbjId) {
        this.BigSbjId = BigSbjId;
    }

    /**
     * The "is" prefix makes this the JavaBeans read accessor for the boolean property hasBiJi.
     */
    public boolean isHasBiJi() {
        return hasBiJi;
    }

    public void setHasBiJi(boolean hasBiJi) {
        this.hasBiJi = hasBiJi;
    }

    public boolean isHasViewAnswer() {
        return hasViewAnswer;
    }

    public void setHasViewAnswer(boolean hasViewAnswer) {
        this.hasViewAnswer = hasViewAnswer;
    }

    public String getSbjTypeName() {
        return SbjTypeName;
    }

    public void setSbjTypeName(String SbjTypeName) {
        this.SbjTypeName = SbjTypeName;
    }

    public String getSbjType() {
        return SbjType;
    }

    public void setSbjType(String SbjType) {
        this.SbjType = SbjType;
    }

    public String getSbjNanDu() {
        return SbjNanDu;
    }

    public void setSbjNanDu(String SbjNanDu) {
        this.SbjNanDu = SbjNanDu;
    }

    public String getQuanZhanZuoDa() {
        return QuanZhanZuoDa;
    }

    public void setQuanZhanZuoDa(String QuanZhanZuoDa) {
        this.QuanZhanZuoDa = QuanZhanZuoDa;
    }

    public String getQuanZhanRightRate() {
        return QuanZhanRightRate;
    }

    public void setQuanZhanRightRate(String QuanZhanRightRate) {
        this.QuanZhanRightRate = QuanZhanRightRate;
    }

    public String getYiCuoXiang() {
        return YiCuoXiang;
    }

    public void setYiCuoXiang(String YiCuoXiang) {
        this.YiCuoXiang = YiCuoXiang;
    }

    public String getShouCangId() {
        return ShouCangId;
    }

    public void setShouCangId(String ShouCangId) {
        this.ShouCangId = ShouCangId;
    }

    public String getYongShiTime() {
        return YongShiTime;
    }

    public void setYongShiTime(String YongShiTime) {
        this.YongShiTime = YongShiTime;
    }

    public String getFenXiangLianJie() {
        return FenXiangLianJie;
    }

    public void setFenXiangLianJie(String FenXiangLianJie) {
        this.FenXiangLianJie = FenXiangLianJie;
    }

    public String getIsLastError() {
        return IsLastError;
    }

    public void setIsLastError(String IsLastError) {
        this.IsLastError = IsLastError;
    }

    public String getLastAnswer() {
        return LastAnswer;
    }

    public void setLastAnswer(String LastAnswer) {
        this.LastAnswer = LastAnswer;
    }

    public String getTiHao() {
        return TiHao;
    }

    public void setTiHao(String TiHao) {
        this.TiHao = TiHao;
    }

    public String getSbjId() {
        return SbjId;
    }

    public void setSbjId(String SbjId) {
        this.SbjId = SbjId;
    }

    public String getDoCount() {
        return DoCount;
    }

    public void setDoCount(String DoCount) {
        this.DoCount = DoCount;
    }

    public String getRightCount() {
        return RightCount;
    }

    public void setRightCount(String RightCount) {
        this.RightCount = RightCount;
    }

    public String getUserAllCount() {
        return UserAllCount;
    }

    public void setUserAllCount(String UserAllCount) {
        this.UserAllCount = UserAllCount;
    }

    public String getUserRightCount() {
        return UserRightCount;
    }

    public void setUserRightCount(String UserRightCount) {
        this.UserRightCount = UserRightCount;
    }

    public String getSbjContent() {
        return SbjContent;
    }

    public void setSbjContent(String SbjContent) {
        this.SbjContent = SbjContent;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String Score) {
        this.Score = Score;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String Answer) {
        this.Answer = Answer;
    }

    public String getXiaoTiCount() {
        return XiaoTiCount;
    }

    public void setXiaoTiCount(String XiaoTiCount) {
        this.XiaoTiCount = XiaoTiCount;
    }

    public List<KaoDianListBean> getKaoDianList() {
        return KaoDianList;
    }

    public void setKaoDianList(List<KaoDianListBean> KaoDianList) {
        this.KaoDianList = KaoDianList;
    }

    public List<SbjContentListBean> getSbjContentList() {
        return SbjContentList;
    }

    public void setSbjContentList(List<SbjContentListBean> SbjContentList) {
        this.SbjContentList = SbjContentList;
    }

    public List<SbjChoiceBean> getSbjChoice() {
        return SbjChoice;
    }

    public void setSbjChoice(List<SbjChoiceBean> SbjChoice) {
        this.SbjChoice = SbjChoice;
    }

    public List<ExplainListBean> getExplainList() {
        return ExplainList;
    }

    public void setExplainList(List<ExplainListBean> ExplainList) {
        this.ExplainList = ExplainList;
    }

    public List<SbjSubContentListBean> getSbjSubContentList() {
        return SbjSubContentList;
    }

    public void setSbjSubContentList(List<SbjSubContentListBean> SbjSubContentList) {
        this.SbjSubContentList = SbjSubContentList;
    }

    public void setBigIndex(int BigIndex) {
        this.BigIndex = BigIndex;
    }

    public int getBigIndex() {
        return this.BigIndex;
    }

    public void setIndex(int Index) {
        this.Index = Index;
    }

    public int getIndex() {
        return this.Index;
    }


    /**
     * The lowercase "s" after get and set still yields the JavaBeans property name shouCangIndex,
     * because the part after the prefix is already lowercase.
     */
    public void setshouCangIndex(int shouCangIndex) {
        this.shouCangIndex = shouCangIndex;
    }

    public int getshouCangIndex() {
        return this.shouCangIndex;
    }

    public void setShouCangBigIndex(int shouCangBigIndex) {
        this.shouCangBigIndex = shouCangBigIndex;
    }

    public int getShouCangBigIndex() {
        return this.shouCangBigIndex;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, and a null field prints as 'null'. Lists expand
        // through each element's own toString, so a question with many sub-items produces long
        // output. For example, a bean with only SbjId set to "7" prints SbjTypeName='null' and so
        // on, SbjId='7', and then Index=0 and BigIndex=0.
        return "QuestionsBean{" +
                "SbjTypeName='" + SbjTypeName + '\'' +
                ", SbjType='" + SbjType + '\'' +
                ", SbjNanDu='" + SbjNanDu + '\'' +
                ", QuanZhanZuoDa='" + QuanZhanZuoDa + '\'' +
                ", QuanZhanRightRate='" + QuanZhanRightRate + '\'' +
                ", YiCuoXiang='" + YiCuoXiang + '\'' +
                ", ShouCangId='" + ShouCangId + '\'' +
                ", YongShiTime='" + YongShiTime + '\'' +
                ", FenXiangLianJie='" + FenXiangLianJie + '\'' +
                ", IsLastError='" + IsLastError + '\'' +
                ", LastAnswer='" + LastAnswer + '\'' +
                ", TiHao='" + TiHao + '\'' +
                ", SbjId='" + SbjId + '\'' +
                ", DoCount='" + DoCount + '\'' +
                ", RightCount='" + RightCount + '\'' +
                ", UserAllCount='" + UserAllCount + '\'' +
                ", UserRightCount='" + UserRightCount + '\'' +
                ", SbjContent='" + SbjContent + '\'' +
                ", Score='" + Score + '\'' +
                ", Answer='" + Answer + '\'' +
                ", XiaoTiCount='" + XiaoTiCount + '\'' +
                ", KaoDianList=" + KaoDianList +
                ", SbjContentList=" + SbjContentList +
                ", SbjChoice=" + SbjChoice +
                ", ExplainList=" + ExplainList +
                ", SbjSubContentList=" + SbjSubContentList +
                ", AnswerLists=" + AnswerList +
                ", hasBiJi=" + hasBiJi +
                ", hasViewAnswer=" + hasViewAnswer +
                ", BigSbjId='" + BigSbjId + '\'' +
                ", Index=" + Index +
                ", BigIndex=" + BigIndex +
                ", anliIndex=" + anliIndex +
                ", shouCangIndex=" + shouCangIndex +
                ", shouCangBigIndex=" + shouCangBigIndex +
                '}';
    }

    /**
     * Being static, this nested class holds no reference to an enclosing QuestionsBean. An element
     * can therefore be created without an outer instance, and serializing it does not pull the
     * whole question along.
     */
    public static class KaoDianListBean implements Serializable {
        @Override
        public String toString() {
            // The output shows both fields, each quoted, so a missing id or name appears as
            // 'null'.
            return "KaoDianListBean{" +
                    "KaoDianId='" + KaoDianId + '\'' +
                    ", KaoDianName='" + KaoDianName + '\'' +
                    '}';
        }

        private String KaoDianId;
        private String KaoDianName;

        public String getKaoDianId() {
            return KaoDianId;
        }

        public void setKaoDianId(String KaoDianId) {
            this.KaoDianId = KaoDianId;
        }

        public String getKaoDianName() {
            return KaoDianName;
        }

        public void setKaoDianName(String KaoDianName) {
            this.KaoDianName = KaoDianName;
        }
    }

    /**
     * This class has the same QType and QContent shape as ExplainListBean, AnswerList,
     * SbjContentListBeanX and ExplainBean. They are still distinct types, so a List of one cannot
     * be assigned to a field typed for another; moving data between them means copying the two
     * fields element by element.
     */
    public static class SbjContentListBean implements Serializable {
        @Override
        public String toString() {
            return "SbjContentListBean{" +
                    "QType='" + QType + '\'' +
                    ", QContent='" + QContent + '\'' +
                    '}';
        }

        /**
         * Both fields are plain text, and null until set.
         */
        private String QType;
        private String QContent;

        public String getQType() {
            return QType;
        }

        public void setQType(String QType) {
            this.QType = QType;
        }

        public String getQContent() {
            return QContent;
        }

        public void setQContent(String QContent) {
            this.QContent = QContent;
        }
    }

    /**
     * Holds one Label and Text pair for an entry of the outer SbjChoice list; SbjChoiceBeanX, used
     * by sub-items, has the same shape but is a separate type.
     */
    public static class SbjChoiceBean implements Serializable {
        @Override
        public String toString() {
            return "SbjChoiceBean{" +
                    "Label='" + Label + '\'' +
                    ", Text='" + Text + '\'' +
                    '}';
        }

        private String Label;
        private String Text;

        public String getLabel() {
            return Label;
        }

        public void setLabel(String Label) {
            this.Label = Label;
        }

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }
    }

    /**
     * Elements of the outer ExplainList; sub-items use ExplainBean instead, a different class with
     * identical fields.
     */
    public static class ExplainListBean implements Serializable {
        @Override
        public String toString() {
            return "ExplainListBean{" +
                    "QType='" + QType + '\'' +
                    ", QContent='" + QContent + '\'' +
                    '}';
        }

        private String QType;
        private String QContent;

        public String getQType() {
            return QType;
        }

        public void setQType(String QType) {
            this.QType = QType;
        }

        public String getQContent() {
            return QContent;
        }

        public void setQContent(String QContent) {
            this.QContent = QContent;
        }
    }

    /**
     * One entry of the outer SbjSubContentList. It repeats the outer id, type, score, answer and
     * rate fields, adds its own content, choice and explanation lists, and carries its own copies
     * of the index fields. It has no SbjTypeName, TiHao, ShouCangId or XiaoTiCount, so those stay
     * on the outer bean only.
     */
    public static class SbjSubContentListBean implements Serializable {
        @Override
        public String toString() {
            // Unlike the outer toString, this one prints YongShiTime without quotes because it is
            // an int here; every other field appears, quoted when it is a String.
            return "SbjSubContentListBean{" +
                    "SbjId='" + SbjId + '\'' +
                    ", SbjType='" + SbjType + '\'' +
                    ", Score='" + Score + '\'' +
                    ", Answer='" + Answer + '\'' +
                    ", IsLastError='" + IsLastError + '\'' +
                    ", LastAnswer='" + LastAnswer + '\'' +
                    ", SbjNanDu='" + SbjNanDu + '\'' +
                    ", QuanZhanZuoDa='" + QuanZhanZuoDa + '\'' +
                    ", QuanZhanRightRate='" + QuanZhanRightRate + '\'' +
                    ", YiCuoXiang='" + YiCuoXiang + '\'' +
                    ", SbjContentList=" + SbjContentList +
                    ", SbjChoice=" + SbjChoice +
                    ", Explain=" + Explain +
                    ", hasBiJi=" + hasBiJi +
                    ", hasViewAnswer=" + hasViewAnswer +
                    ", YongShiTime=" + YongShiTime +
                    ", Index=" + Index +
                    ", BigIndex=" + BigIndex +
                    ", shouCangIndex=" + shouCangIndex +
                    ", shouCangBigIndex=" + shouCangBigIndex +
                    ", anliIndex=" + anliIndex +
                    '}';
        }

        private String SbjId;
        private String SbjType;
        private String Score;
        private String Answer;
        private String IsLastError;
        private String LastAnswer;
        private String SbjNanDu;
        private String QuanZhanZuoDa;
        private String QuanZhanRightRate;
        private String YiCuoXiang;
        /**
         * The three list fields use the X-suffixed nested types and ExplainBean declared below,
         * not the outer classes of the same shape.
         */
        private List<SbjContentListBeanX> SbjContentList;
        private List<SbjChoiceBeanX> SbjChoice;
        /**
         * The field is named Explain, not ExplainList as in the outer class, so code copying
         * between the two levels must map the names by hand.
         */
        private List<ExplainBean> Explain;
        private boolean hasBiJi;
        private boolean hasViewAnswer;
        /**
         * YongShiTime is an int here but a String in the outer class. Copying outer to inner needs
         * parsing: Integer.parseInt("30") gives 30, while null or blank text throws
         * NumberFormatException. Copying inner to outer needs String.valueOf.
         */
        private int YongShiTime;
        private int Index;//SbjSubContentList的index 也就是小题的Index
        private int BigIndex;
        /**
         * The shouCangIndex field is reached through two accessor pairs,
         * getShouCangIndex/setShouCangIndex and getshouCangIndex/setshouCangIndex. All four touch
         * the same field, so a write through either pair is seen by both getters.
         */
        private int shouCangIndex;
        private int shouCangBigIndex;
        private int anliIndex;//anliIndex 小题所属的案例的Index

        /**
         * This is the capital-S pair for shouCangIndex; the lowercase pair further down reads and
         * writes the same field.
         */
        public int getShouCangIndex() {
            return shouCangIndex;
        }

        public void setShouCangIndex(int shouCangIndex) {
            this.shouCangIndex = shouCangIndex;
        }

        public int getAnliIndex() {
            return anliIndex;
        }

        public void setAnliIndex(int anliIndex) {
            this.anliIndex = anliIndex;
        }

        public String getSbjNanDu() {
            return SbjNanDu;
        }

        public void setSbjNanDu(String sbjNanDu) {
            SbjNanDu = sbjNanDu;
        }

        public String getQuanZhanZuoDa() {
            return QuanZhanZuoDa;
        }

        public void setQuanZhanZuoDa(String quanZhanZuoDa) {
            QuanZhanZuoDa = quanZhanZuoDa;
        }

        public String getQuanZhanRightRate() {
            return QuanZhanRightRate;
        }

        public void setQuanZhanRightRate(String quanZhanRightRate) {
            QuanZhanRightRate = quanZhanRightRate;
        }

        public String getYiCuoXiang() {
            return YiCuoXiang;
        }

        public void setYiCuoXiang(String yiCuoXiang) {
            YiCuoXiang = yiCuoXiang;
        }

        public int getYongShiTime() {
            return YongShiTime;
        }

        public void setYongShiTime(int yongShiTime) {
            YongShiTime = yongShiTime;
        }

        public boolean isHasBiJi() {
            return hasBiJi;
        }

        public void setHasBiJi(boolean hasBiJi) {
            this.hasBiJi = hasBiJi;
        }

        public boolean isHasViewAnswer() {
            return hasViewAnswer;
        }

        public void setHasViewAnswer(boolean hasViewAnswer) {
            this.hasViewAnswer = hasViewAnswer;
        }

        public String getIsLastError() {
            return IsLastError;
        }

        public void setIsLastError(String isLastError) {
            IsLastError = isLastError;
        }

        public String getLastAnswer() {
            return LastAnswer;
        }

        public void setLastAnswer(String lastAnswer) {
            LastAnswer = lastAnswer;
        }

        public String getSbjId() {
            return SbjId;
        }

        public void setSbjId(String SbjId) {
            this.SbjId = SbjId;
        }

        public String getSbjType() {
            return SbjType;
        }

        public void setSbjType(String SbjType) {
            this.SbjType = SbjType;
        }

        public String getScore() {
            return Score;
        }

        public void setScore(String Score) {
            this.Score = Score;
        }

        public String getAnswer() {
            return Answer;
        }

        public void setAnswer(String Answer) {
            this.Answer = Answer;
        }

        /**
         * The getter returns the stored list itself, so edits made through it change this sub-item
         * in place.
         */
        public List<SbjContentListBeanX> getSbjContentList() {
            return SbjContentList;
        }

        public void setSbjContentList(List<SbjContentListBeanX> SbjContentList) {
            this.SbjContentList = SbjContentList;
        }

        public List<SbjChoiceBeanX> getSbjChoice() {
            return SbjChoice;
        }

        public void setSbjChoice(List<SbjChoiceBeanX> SbjChoice) {
            this.SbjChoice = SbjChoice;
        }

        public List<ExplainBean> getExplain() {
            return Explain;
        }

        public void setExplain(List<ExplainBean> Explain) {
            this.Explain = Explain;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public int getIndex() {
            return this.Index;
        }

        public void setBigIndex(int BigIndex) {
            this.BigIndex = BigIndex;
        }

        public int getBigIndex() {
            return this.BigIndex;
        }

        /**
         * This is the lowercase-s pair for the same shouCangIndex field as getShouCangIndex above;
         * under JavaBeans naming both pairs describe one property, shouCangIndex.
         */
        public void setshouCangIndex(int shouCangIndex) {
            this.shouCangIndex = shouCangIndex;
        }

        public int getshouCangIndex() {
            return this.shouCangIndex;
        }

        public void setShouCangBigIndex(int shouCangBigIndex) {
            this.shouCangBigIndex = shouCangBigIndex;
        }

        public int getShouCangBigIndex() {
            return this.shouCangBigIndex;
        }

        /**
         * Adds a third field, smallXuHao, to the QType and QContent pair used by the outer
         * SbjContentListBean, which is why it is a separate type.
         */
        public static class SbjContentListBeanX implements Serializable {
            private String QType;
            private String QContent;
            private String smallXuHao;

            public String getQType() {
                return QType;
            }

            public void setQType(String QType) {
                this.QType = QType;
            }

            /**
             * The accessor keeps the field's lowercase first letter after get and set, so the
             * derived bean property name is smallXuHao.
             */
            public String getsmallXuHao() {
                return smallXuHao;
            }

            public void setsmallXuHao(String smallXuHao) {
                this.smallXuHao = smallXuHao;
            }

            public String getQContent() {
                return QContent;
            }

            public void setQContent(String QContent) {
                this.QContent = QContent;
            }

            @Override
            public String toString() {
                // smallXuHao is left out, so two elements that differ only in that field print
                // identically.
                return "SbjContentListBeanX{" +
                        "QType='" + QType + '\'' +
                        ", QContent='" + QContent + '\'' +
                        '}';
            }
        }

        /**
         * This class has the same shape as the outer SbjChoiceBean but is declared separately for
         * the sub-item choice list.
         */
        public static class SbjChoiceBeanX implements Serializable {
            private String Label;
            private String Text;

            public String getLabel() {
                return Label;
            }

            public void setLabel(String Label) {
                this.Label = Label;
            }

            public String getText() {
                return Text;
            }

            public void setText(String Text) {
                this.Text = Text;
            }

            @Override
            public String toString() {
                // Both fields are printed quoted, in declaration order.
                return "SbjChoiceBeanX{" +
                        "Label='" + Label + '\'' +
                        ", Text='" + Text + '\'' +
                        '}';
            }
        }

        /**
         * Element type of a sub-item's Explain list; it has the same fields as the outer
         * ExplainListBean.
         */
        public static class ExplainBean implements Serializable {
            private String QType;
            private String QContent;

            public String getQType() {
                return QType;
            }

            public void setQType(String QType) {
                this.QType = QType;
            }

            public String getQContent() {
                return QContent;
            }

            public void setQContent(String QContent) {
                this.QContent = QContent;
            }

            @Override
            public String toString() {
                // Prints both fields, quoted, with null values shown as 'null'.
                return "ExplainBean{" +
                        "QType='" + QType + '\'' +
                        ", QContent='" + QContent + '\'' +
                        '}';
            }
        }
    }

    /**
     * Element type of the outer AnswerList field, with the same QType and QContent pair used by
     * the content and explanation classes.
     */
    public static class AnswerList implements Serializable {
        private String QType;
        private String QContent;

        public String getQType() {
            return QType;
        }

        public void setQType(String QType) {
            this.QType = QType;
        }

        public String getQContent() {
            return QContent;
        }

        public void setQContent(String QContent) {
            this.QContent = QContent;
        }

        @Override
        public String toString() {
            // The output names the class AnswerList, while the outer toString labels the list
            // itself AnswerLists.
            return "AnswerList{" +
                    "QType='" + QType + '\'' +
                    ", QContent='" + QContent + '\'' +
                    '}';
        }
    }
}
