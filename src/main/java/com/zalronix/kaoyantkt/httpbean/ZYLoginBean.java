/*
 * Carries a login result: the usual Result, Message, errCode, errMsg and Total_Size strings, a
 * DataBean with account values, and a ResultBean with session and site settings plus class lists.
 * ResultBean and its nested ClassNameBean implement Serializable, and most of their getters
 * substitute an empty string or a new empty list for null, while DataBean getters return stored
 * values as they are. ResultData has a getter but no setter, and most ResultBean fields have only
 * getters, so no public method of this class sets them.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZYLoginBean {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private DataBean Data;
    /**
     * Read through getResultData; no setter is declared for it, so it stays null unless the field
     * is written directly.
     */
    private ResultBean ResultData;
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

    public ResultBean getResultData() {
        return ResultData;
    }

    /**
     * Account values; LoginCount, YuanXiaoId and UserGroupId are ints here, while ResultBean keeps
     * UserGroupId as a String, so one must be converted before the two are compared.
     */
    public static class DataBean {

        private String Mobile;
        private String PassWord;
        private int LoginCount;
        private String IsAgree;
        private int YuanXiaoId;
        private String NickName;
        private int UserGroupId;

        public String getIsAgree() {
            return IsAgree;
        }

        public void setIsAgree(String isAgree) {
            IsAgree = isAgree;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public String getAuthKey() {
            return AuthKey;
        }

        public void setAuthKey(String authKey) {
            AuthKey = authKey;
        }

        /**
         * Declared after its accessors; ResultBean has its own AuthKey field, and this code does
         * not keep the two in step.
         */
        private String AuthKey;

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

        public int getYuanXiaoId() {
            return YuanXiaoId;
        }

        public void setYuanXiaoId(int yuanXiaoId) {
            YuanXiaoId = yuanXiaoId;
        }

        public int getUserGroupId() {
            return UserGroupId;
        }

        public void setUserGroupId(int userGroupId) {
            UserGroupId = userGroupId;
        }
    }

    /**
     * Serializable so that an instance, with its lists and ClassNameBean items, can be written by
     * Java serialization; its fields are String, int and List, and ClassNameBean also implements
     * Serializable, so this works as long as the stored List objects are themselves serializable.
     */
    public static class ResultBean implements Serializable {

        private String UserTableId;
        private String AuthKey;
        private String SiteTypeValue;
        private String SiteDownTypeValue;
        private String SiteBoFangProtocol;
        private String SiteBoFangValue;
        private String SiteDownProtocol;
        private String SiteDownValue;
        private String CloseDown;
        /**
         * LoginCount has a getter but no setter, and as an int it reads 0 until it is written.
         */
        private int LoginCount;
        private String UserGroupId;
        private String NickName;
        private List<Integer> ExpireClass;
        private List<ClassNameBean> ClassExamList;
        private List<ClassNameBean> ClassNameList;

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public int getLoginCount() {
            return LoginCount;
        }

        public String getUserTableId() {
            // Because of these null checks, callers get "" rather than null, so an unset value and
            // a value that really was empty look the same to them.
            return UserTableId == null ? "" : UserTableId;
        }

        public String getAuthKey() {
            return AuthKey == null ? "" : AuthKey;
        }

        public String getSiteTypeValue() {
            return SiteTypeValue == null ? "" : SiteTypeValue;
        }

        public String getSiteDownTypeValue() {
            return SiteDownTypeValue == null ? "" : SiteDownTypeValue;
        }

        public String getSiteBoFangProtocol() {
            return SiteBoFangProtocol == null ? "" : SiteBoFangProtocol;
        }

        public String getSiteBoFangValue() {
            return SiteBoFangValue == null ? "" : SiteBoFangValue;
        }

        public String getSiteDownProtocol() {
            return SiteDownProtocol == null ? "" : SiteDownProtocol;
        }

        public String getSiteDownValue() {
            return SiteDownValue == null ? "" : SiteDownValue;
        }

        public String getCloseDown() {
            return CloseDown == null ? "" : CloseDown;
        }

        public List<Integer> getExpireClass() {
            // When ExpireClass is null, each call returns a new ArrayList that is not stored, so
            // additions are lost: getExpireClass().add(5) followed by getExpireClass().size()
            // still gives 0. When the field is set, the stored list itself is returned and changes
            // to it persist.
            return ExpireClass == null ? new ArrayList<Integer>() : ExpireClass;
        }

        public List<ClassNameBean> getClassExamList() {
            // Follows the same rule as getExpireClass: a null field yields a new, unstored empty
            // list on every call.
            return ClassExamList == null ? new ArrayList<ClassNameBean>() : ClassExamList;
        }

        public List<ClassNameBean> getClassNameList() {
            return ClassNameList == null ? new ArrayList<ClassNameBean>() : ClassNameList;
        }

        public String getUserGroupId() {
            return UserGroupId == null ? "" : UserGroupId;
        }

        /**
         * Course entry used by both ClassExamList and ClassNameList. The getters for ClassId,
         * ClassName, DirectoryNam, ExamName and SubjectName turn null into "", while getExamId,
         * getSubjectId and getDirectoryId return null when the value is unset.
         */
        public static class ClassNameBean implements Serializable {

            private String ExamId;
            private String ExamName;
            private String SubjectId;
            private String SubjectName;

            private String DirectoryId;
            private String DirectoryNam;
            private String ClassId;
            private String ClassName;

            public String getClassId() {
                return ClassId == null ? "" : ClassId;
            }

            public void setClassId(String classId) {
                ClassId = classId;
            }

            public String getClassName() {
                return ClassName == null ? "" : ClassName;
            }

            public void setClassName(String className) {
                ClassName = className;
            }

            public void setDirectoryId(String directoryId) {
                DirectoryId = directoryId;
            }

            public void setDirectoryNam(String directoryNam) {
                DirectoryNam = directoryNam;
            }

            public String getExamId() {
                return ExamId;
            }

            public void setExamId(String examId) {
                ExamId = examId;
            }

            public String getSubjectId() {
                return SubjectId;
            }

            public void setSubjectId(String subjectId) {
                SubjectId = subjectId;
            }

            public String getDirectoryId() {
                // Unlike getDirectoryNam just below, this returns the stored value even when it is
                // null.
                return DirectoryId;
            }

            public String getDirectoryNam() {
                return DirectoryNam == null ? "" : DirectoryNam;
            }

            public String getExamName() {
                return ExamName == null ? "" : ExamName;
            }

            public void setExamName(String examName) {
                ExamName = examName;
            }

            public String getSubjectName() {
                return SubjectName == null ? "" : SubjectName;
            }

            public void setSubjectName(String subjectName) {
                SubjectName = subjectName;
            }
        }
    }
}
