/*
 * Holds a login response: String envelope fields plus one nested DataBean with account strings and
 * three int fields. Result and errCode are text, so success checks compare strings. No toString is
 * overridden in either class, so printing an instance gives only the default class-and-hash form.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYSFLogin {



    /**
     * Result : true
     * Message : 登录成功
     * errCode: "0" , 程序错误码，程序没有问题时返回"0"
         errMsg: "从或缺到套餐已售罄！" //如果需要提示客户接口错误原因，中提示
     * Data : {"Mobile":"...","PassWord":"...","LoginCount":0,"AuthKey":"...","YuanXiaoId":2,"UserGroupId":5}
     * Total_Size : 0
     */

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * A single object that stays null until setData is called, so check it before reading account
     * fields.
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
     * Account data. The String fields default to null and the int fields default to 0 when absent.
     */
    public static class DataBean {
        /**
         * LoginCount : 0
         * YuanXiaoId : 2
         * UserGroupId : 5
         */

        private String Mobile;
        private String PassWord;
        /**
         * A primitive int, so a value of 0 cannot be told apart from a missing key.
         */
        private int LoginCount;
        private String AuthKey;
        /**
         * YuanXiaoId and UserGroupId are ints holding 2 and 5 in the sample; their meaning is not
         * interpreted here.
         */
        private int YuanXiaoId;
        private int UserGroupId;

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getPassWord() {
            return PassWord;
        }

        public void setPassWord(String PassWord) {
            this.PassWord = PassWord;
        }

        public int getLoginCount() {
            return LoginCount;
        }

        public void setLoginCount(int LoginCount) {
            this.LoginCount = LoginCount;
        }

        public String getAuthKey() {
            return AuthKey;
        }

        public void setAuthKey(String AuthKey) {
            this.AuthKey = AuthKey;
        }

        public int getYuanXiaoId() {
            return YuanXiaoId;
        }

        public void setYuanXiaoId(int YuanXiaoId) {
            this.YuanXiaoId = YuanXiaoId;
        }

        public int getUserGroupId() {
            return UserGroupId;
        }

        public void setUserGroupId(int UserGroupId) {
            this.UserGroupId = UserGroupId;
        }
    }
}
