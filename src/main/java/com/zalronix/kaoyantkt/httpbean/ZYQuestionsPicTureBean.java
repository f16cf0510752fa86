/*
 * Holds a paged list response: six int paging fields, String envelope fields, and Data as a list
 * of DataBean items. Only the nested DataBean implements Serializable, so a single item can be
 * passed through Java serialization while the outer object cannot. In the sample, every paging
 * field is 0 even though Data holds two entries, so these counts do not have to agree with Data's
 * size. Neither class checks or converts values, and neither overrides toString.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：题目的 bean
 *
 */

public class ZYQuestionsPicTureBean {


    /**
     * Data : [{"ImageUrl":"/Uploads/MoRiKeTang/MRZY0100","ShengYuNian":"2017","ShengYuTianShu":"380天","Day":"8","WeekDay":"星期五","LoveCount":20,"ZhuanFaCount":23,"DianZanState":1},{"ImageUrl":"/Uploads/MoRiKeTang/MRZY0100","ShengYuNian":"2018","ShengYuTianShu":"107天","Day":"19","WeekDay":"星期四","LoveCount":25,"ZhuanFaCount":11,"DianZanState":0}]
     * haveNextPage : 0
     * havePrePage : 0
     * PageIndex : 0
     * PageSize : 0
     * totalPages : 0
     * totalRecords : 0
     * Total_Size : 0
     * LikeClass :
     * Result : true
     * Message : 获取每日一图列表成功.
     * errCode : 0
     * errMsg :
     */

    private int haveNextPage;
    /**
     * The page flags are ints, not booleans, and they default to 0 when unset.
     */
    private int havePrePage;
    private int PageIndex;
    private int PageSize;
    private int totalPages;
    private int totalRecords;
    /**
     * Unlike the paging counts above, this is a String, so it must be parsed before it can be
     * compared with them.
     */
    private String Total_Size;
    private String LikeClass;
    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Null until setData is called; an empty list and a missing list are different cases for
     * callers.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public int getHaveNextPage() {
        return haveNextPage;
    }

    public void setHaveNextPage(int haveNextPage) {
        this.haveNextPage = haveNextPage;
    }

    public int getHavePrePage() {
        return havePrePage;
    }

    public void setHavePrePage(int havePrePage) {
        this.havePrePage = havePrePage;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String total_Size) {
        Total_Size = total_Size;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String likeClass) {
        LikeClass = likeClass;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getResult() {
        return Result;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getMessage() {
        return Message;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class's shape. Adding,
     * removing or renaming members changes it and stops older serialized instances from being read
     * back.
     */
    public static class DataBean implements Serializable {
        /**
         * ImageUrl : /Uploads/MoRiKeTang/MRZY0100
         * ShengYuNian : 2017
         * ShengYuTianShu : 380天
         * Day : 8
         * WeekDay : 星期五
         * LoveCount : 20
         * ZhuanFaCount : 23
         * DianZanState : 1
         */
        private int DianZanState;


        /**
         * A String because the sample value carries text after its digits, so it cannot be parsed
         * as a number directly.
         */
        private String ShengYuTianShu;

        public String getShengYuTianShu() {
            return ShengYuTianShu;
        }

        public void setShengYuTianShu(String shengYuTianShu) {
            ShengYuTianShu = shengYuTianShu;
        }

        private String WeekDay;

        public String getWeekDay() {
            return WeekDay;
        }

        public void setWeekDay(String weekDay) {
            WeekDay = weekDay;
        }

        /**
         * Day and ShengYuNian are digit strings in the sample but are stored as text, so ordering
         * them as strings differs from ordering them as numbers; for example, "19" sorts before
         * "8".
         */
        private String Day;

        public String getDay() {
            return Day;
        }

        public void setDay(String day) {
            Day = day;
        }


        private String ShengYuNian;


        public String getShengYuNian() {
            return ShengYuNian;
        }

        public void setShengYuNian(String shengYuNian) {
            ShengYuNian = shengYuNian;
        }


        /**
         * LoveCount and ZhuanFaCount are primitive ints that default to 0, so a zero count cannot
         * be told apart from a missing one.
         */
        private int LoveCount;

        public int getLoveCount() {
            return LoveCount;
        }

        public void setLoveCount(int loveCount) {
            LoveCount = loveCount;
        }

        private int ZhuanFaCount;

        public int getZhuanFaCount() {
            return ZhuanFaCount;
        }

        public void setZhuanFaCount(int zhuanFaCount) {
            ZhuanFaCount = zhuanFaCount;
        }


        /**
         * The sample holds 1 in one entry and 0 in the other; the value is stored as an int and
         * returned unchanged.
         */
        public int getDianZanState() {
            return DianZanState;
        }

        public void setDianZanState(int dianZanState) {
            DianZanState = dianZanState;
        }
    }
}
