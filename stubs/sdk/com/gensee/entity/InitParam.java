// Stand-in for the Gensee live SDK (not served here): the join parameters; keeps nothing.
package com.gensee.entity;

import com.gensee.common.ServiceType;

public class InitParam {
    public void setDomain(String domain) {
    }

    public void setLiveId(String liveId) {
    }

    public void setServiceType(ServiceType serviceType) {
    }

    public void setJoinPwd(String joinPwd) {
    }

    public void setNickName(String nickName) {
    }
}
