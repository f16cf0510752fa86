/*
 * Holds a Title and a list of ZYFreeAuditionsBean. No setter or constructor in this class assigns
 * either field.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

//试听课分组：标题和其下的课
public class ZYFreeAuditionsTitle {
    private String Title;
    private List<ZYFreeAuditionsBean> zyFreeAuditionsBeans;

    public String getTitle() {
        return Title;
    }

    public List<ZYFreeAuditionsBean> getZyFreeAuditionsBeans() {
        return zyFreeAuditionsBeans;
    }
}
