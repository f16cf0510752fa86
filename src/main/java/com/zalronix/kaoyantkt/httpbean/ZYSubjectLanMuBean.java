/*
 * Holds a ZYBaseHttpBean response whose Data is a flat list of subject entries, each a display
 * name and an int SubjectID. getData overrides the base accessor with the typed list. toString
 * prints the local fields together with Result, Message, errCode and errMsg; these are inherited
 * from ZYBaseHttpBean, since they are not declared here.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYSubjectLanMuBean extends ZYBaseHttpBean {

    private String Total_Size;

    @Override
    public String toString() {
        // Data is printed through List.toString, which calls DataBean.toString for each element,
        // or prints null when no list was set.
        return "ZYSubjectLanMuBean{" +
                "Total_Size='" + Total_Size + '\'' +
                ", LikeClass='" + LikeClass + '\'' +
                ", Data=" + Data +
                ", Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                '}';
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String total_Size) {
        Total_Size = total_Size;
    }

    private String LikeClass;

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String likeClass) {
        LikeClass = likeClass;
    }

    private List<DataBean> Data;


    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }


    public static class DataBean {

        private String Name;
        private int    SubjectID;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getSubjectID() {
            return SubjectID;
        }

        public void setSubjectID(int SubjectID) {
            this.SubjectID = SubjectID;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "Name='" + Name + '\'' +
                    ", SubjectID='" + SubjectID + '\'' +
                    '}';
        }

    }
}
