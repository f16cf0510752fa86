/*
 * Holds a status-and-error envelope whose Data lists DataBean records; each record carries
 * order-level strings and a TargetList of TargetListBean entries, each a name and a price. All the
 * classes are plain holders: setters store references and getters return them, and nothing
 * derives, checks or sums any value. None of the three classes overrides toString, so printing one
 * gives the default class name and hash text.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYOrderDetails {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    private String LikeClass;
    /**
     * Data is null until setData is called, so a caller iterating it must check first.
     */
    private List<DataBean> Data;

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

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String LikeClass) {
        this.LikeClass = LikeClass;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String OrderId;
        private String State;
        private String CreateDate;
        /**
         * Cash, PayCash and OriginalCash are text, not numbers, so comparing or adding them needs
         * parsing; as strings, "10" sorts before "9".
         */
        private String Cash;
        private String PackageName;
        private String PayCash;
        /**
         * FinanceConfirmDate and PaymentTypeId are typed Object and may hold any value, or null
         * when never set.
         */
        private Object FinanceConfirmDate;
        private Object PaymentTypeId;
        private String ShengTime;
        private String OriginalCash;
        /**
         * TargetList is null until setTargetList is called; its Price values are stored apart from
         * Cash, and nothing here checks that they add up to it.
         */
        private List<TargetListBean> TargetList;

        public String getOriginalCash() {
            return OriginalCash;
        }

        public void setOriginalCash(String originalCash) {
            OriginalCash = originalCash;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        public String getState() {
            return State;
        }

        public void setState(String state) {
            State = state;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getCash() {
            return Cash;
        }

        public void setCash(String Cash) {
            this.Cash = Cash;
        }

        public String getPackageName() {
            return PackageName;
        }

        public void setPackageName(String PackageName) {
            this.PackageName = PackageName;
        }

        public Object getPayCash() {
            return PayCash;
        }

        public void setPayCash(String PayCash) {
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

        public String getShengTime() {
            return ShengTime;
        }

        public void setShengTime(String ShengTime) {
            this.ShengTime = ShengTime;
        }

        public List<TargetListBean> getTargetList() {
            return TargetList;
        }

        public void setTargetList(List<TargetListBean> TargetList) {
            this.TargetList = TargetList;
        }

        public static class TargetListBean {

            private String TargetName;
            private String Price;

            public String getTargetName() {
                return TargetName;
            }

            public void setTargetName(String TargetName) {
                this.TargetName = TargetName;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }
        }
    }
}
