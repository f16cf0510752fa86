package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;

/**
 * Common reply fields. Result is "true" or "false"; errCode "100" means the login is no longer
 * valid, "1004" means no data.
 */
public abstract class ZYBaseHttpBean implements Serializable {
    protected String Result;
    protected String Message;
    protected String errCode;
    protected String errMsg;

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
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

    Object getData() {
        return null;
    }
}
