/*
 * Holds a response envelope whose single Data block carries order fields. Only State is typed
 * String, and every other Data field is Object. Getters return exactly what was stored and setters
 * keep the reference given, with no conversion. A caller reading OrderId, Cash or a date must
 * therefore inspect the runtime type before using it. Data is null until setData runs, so
 * getData().getState() fails with a NullPointerException if it is called first.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYGetOrderState {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Data is a single DataBean rather than a list, as in ZYFreeClassBean. The order fields are
     * reached directly through getData().
     */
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
     * Every field but State is Object, so each accepts any type the setter received. For example,
     * Integer 100 and the String "100" are both stored unchanged in Cash, and getCash returns
     * whichever was set. Numeric use needs a type check and a conversion by the caller.
     */
    public static class DataBean {

        private Object OrderId;
        /**
         * State is the only String field. Comparing it needs equals and a null check, since it is
         * null until setState is called.
         */
        private String State;
        private Object CreateDate;
        private Object Cash;
        private Object PackageName;
        private Object PayCash;
        private Object FinanceConfirmDate;
        private Object PaymentTypeId;
        private Object ShengTime;
        /**
         * TargetList and ListAddr are Object, not List. Iterating them requires a runtime type
         * check and a cast by the caller.
         */
        private Object TargetList;
        private Object ListAddr;

        public Object getOrderId() {
            return OrderId;
        }

        public void setOrderId(Object OrderId) {
            this.OrderId = OrderId;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public Object getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(Object CreateDate) {
            this.CreateDate = CreateDate;
        }

        public Object getCash() {
            return Cash;
        }

        public void setCash(Object Cash) {
            this.Cash = Cash;
        }

        public Object getPackageName() {
            return PackageName;
        }

        public void setPackageName(Object PackageName) {
            this.PackageName = PackageName;
        }

        public Object getPayCash() {
            return PayCash;
        }

        public void setPayCash(Object PayCash) {
            this.PayCash = PayCash;
        }

        public Object getFinanceConfirmDate() {
            return FinanceConfirmDate;
        }

        public void setFinanceConfirmDate(Object FinanceConfirmDate) {
            this.FinanceConfirmDate = FinanceConfirmDate;
        }

        public Object getPaymentTypeId() {
            return PaymentTypeId;
        }

        public void setPaymentTypeId(Object PaymentTypeId) {
            this.PaymentTypeId = PaymentTypeId;
        }

        public Object getShengTime() {
            return ShengTime;
        }

        public void setShengTime(Object ShengTime) {
            this.ShengTime = ShengTime;
        }

        public Object getTargetList() {
            return TargetList;
        }

        public void setTargetList(Object TargetList) {
            this.TargetList = TargetList;
        }

        public Object getListAddr() {
            return ListAddr;
        }

        public void setListAddr(Object ListAddr) {
            this.ListAddr = ListAddr;
        }
    }
}
