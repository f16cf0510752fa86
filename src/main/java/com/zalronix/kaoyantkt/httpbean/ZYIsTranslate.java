/*
 * Wraps one DataBean in the same status reply of Result, Message, errCode, errMsg and Total_Size
 * strings used by the sibling classes. In DataBean only TableId is typed as String; Title,
 * Content, CreateTime and IsChaKan are plain Object, so any reader must check the runtime type or
 * call toString before using them.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYIsTranslate {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private DataBean Data;
    private String Total_Size;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    /**
     * Holds the payload; TableId is its only field with a String type, and it reads null until
     * set.
     */
    public static class DataBean {

        private String TableId;
        /**
         * Typed as Object, so getTitle returns whatever was stored, possibly null, and casting the
         * result to String throws ClassCastException if some other type was stored; the same holds
         * for Content, CreateTime and IsChaKan below.
         */
        private Object Title;
        private Object Content;
        private Object CreateTime;
        private Object IsChaKan;

        public String getTableId() {
            return TableId;
        }

        public void setTableId(String TableId) {
            this.TableId = TableId;
        }

        public Object getTitle() {
            return Title;
        }

        public void setTitle(Object Title) {
            this.Title = Title;
        }

        public Object getContent() {
            return Content;
        }

        public void setContent(Object Content) {
            this.Content = Content;
        }

        public Object getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(Object CreateTime) {
            this.CreateTime = CreateTime;
        }

        public Object getIsChaKan() {
            return IsChaKan;
        }

        public void setIsChaKan(Object IsChaKan) {
            this.IsChaKan = IsChaKan;
        }
    }
}
