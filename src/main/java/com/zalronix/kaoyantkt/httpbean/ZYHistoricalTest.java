/*
 * Holds a status reply made of the Result, Message, errCode and errMsg strings, a Total_Size count
 * kept as text, a LikeClass string and a list of DataBean records, each describing one paper with
 * its counts, times and flags. Every field is private and is read and written only through plain
 * accessors, except isSelect in DataBean, which is public and also has its own accessors. The two
 * toString methods give a one-line dump of the whole tree, and the outer one hands each list
 * element to DataBean.toString through the list's own string form.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYHistoricalTest {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Total_Size is a String rather than a number, so a caller that needs a count must parse it
     * and handle null or non-numeric text itself.
     */
    private String Total_Size;
    private String LikeClass;
    /**
     * Stays null until setData is called; getData returns the stored reference itself, so changes
     * made to that list show up in this object.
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

    /**
     * Data is joined by string concatenation, so a null list prints as null and a non-null list
     * prints through List.toString, which calls DataBean.toString on each element.
     */
    @Override
    public String toString() {
        return "ZYHistoricalTest{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", Total_Size='" + Total_Size + '\'' +
                ", LikeClass='" + LikeClass + '\'' +
                ", Data=" + Data +
                '}';
    }

    /**
     * One record per entry of Data; every value except isSelect is kept as a String, so nothing
     * here checks or converts numbers or times.
     */
    public static class DataBean {

        private String UserGroupId;
        private String PaperName;
        private String PaperId;
        private String PaperTypeName;
        private String RId;
        private String LastId;
        /**
         * Num, AllNum and ReallyNum are strings: with Num "3" and AllNum "10", a progress ratio
         * needs Integer.parseInt on both to get 3 of 10, and a null value there makes parseInt
         * throw NumberFormatException.
         */
        private String Num;
        private String AllNum;
        private String ReallyNum;
        private String IsBaoCun;
        private String ZuoTiMoShi;
        private String ShengYuShiJian;
        private String KaoShiTime;
        private String State;
        private String ExamTime;
        private String IsRec;
        /**
         * isSelect is public and starts false; it can be changed directly or through setSelect,
         * and both paths write the same field.
         */
        public boolean isSelect;

        public String getKaoShiTime() {
            return KaoShiTime;
        }

        public void setKaoShiTime(String kaoShiTime) {
            KaoShiTime = kaoShiTime;
        }

        public String getShengYuShiJian() {
            return ShengYuShiJian;
        }

        public void setShengYuShiJian(String shengYuShiJian) {
            ShengYuShiJian = shengYuShiJian;
        }

        public String getIsBaoCun() {
            return IsBaoCun;
        }

        /**
         * Takes a value and stores it in IsBaoCun, with the same effect as setIsBaoCun; it returns
         * nothing, unlike the no-argument getIsBaoCun overload above it.
         */
        public void getIsBaoCun(String isBaoCun) {
            IsBaoCun = isBaoCun;
        }

        public String getUserGroupId() {
            return UserGroupId;
        }

        public void setUserGroupId(String UserGroupId) {
            this.UserGroupId = UserGroupId;
        }

        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String PaperName) {
            this.PaperName = PaperName;
        }

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String PaperId) {
            this.PaperId = PaperId;
        }

        public String getPaperTypeName() {
            return PaperTypeName;
        }

        public void setPaperTypeName(String PaperTypeName) {
            this.PaperTypeName = PaperTypeName;
        }

        public String getRId() {
            return RId;
        }

        public void setRId(String RId) {
            this.RId = RId;
        }

        public String getLastId() {
            return LastId;
        }

        public void setLastId(String LastId) {
            this.LastId = LastId;
        }

        public String getNum() {
            return Num;
        }

        public void setNum(String Num) {
            this.Num = Num;
        }

        public String getAllNum() {
            return AllNum;
        }

        public void setAllNum(String AllNum) {
            this.AllNum = AllNum;
        }

        public String getReallyNum() {
            return ReallyNum;
        }

        public void setReallyNum(String ReallyNum) {
            this.ReallyNum = ReallyNum;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getExamTime() {
            return ExamTime;
        }

        public void setExamTime(String ExamTime) {
            this.ExamTime = ExamTime;
        }

        public String getIsRec() {
            return IsRec;
        }

        public void setIsRec(String IsRec) {
            this.IsRec = IsRec;
        }

        /**
         * Java keeps fields and methods in separate namespaces, so this isSelect() method simply
         * returns the public field of the same name.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setIsBaoCun(String isBaoCun) {
            IsBaoCun = isBaoCun;
        }

        public String getZuoTiMoShi() {
            return ZuoTiMoShi;
        }

        public void setZuoTiMoShi(String zuoTiMoShi) {
            ZuoTiMoShi = zuoTiMoShi;
        }

        /**
         * Prints the fields in a different order from their declarations: IsBaoCun, ZuoTiMoShi,
         * ShengYuShiJian and KaoShiTime come after IsRec, and isSelect comes last without quotes
         * because it is a boolean.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "UserGroupId='" + UserGroupId + '\'' +
                    ", PaperName='" + PaperName + '\'' +
                    ", PaperId='" + PaperId + '\'' +
                    ", PaperTypeName='" + PaperTypeName + '\'' +
                    ", RId='" + RId + '\'' +
                    ", LastId='" + LastId + '\'' +
                    ", Num='" + Num + '\'' +
                    ", AllNum='" + AllNum + '\'' +
                    ", ReallyNum='" + ReallyNum + '\'' +
                    ", State='" + State + '\'' +
                    ", ExamTime='" + ExamTime + '\'' +
                    ", IsRec='" + IsRec + '\'' +
                    ", IsBaoCun='" + IsBaoCun + '\'' +
                    ", ZuoTiMoShi='" + ZuoTiMoShi + '\'' +
                    ", ShengYuShiJian='" + ShengYuShiJian + '\'' +
                    ", KaoShiTime='" + KaoShiTime + '\'' +
                    ", isSelect=" + isSelect +
                    '}';
        }
    }
}
