// Stand-in for the Umeng share SDK (not served here): the platforms, with the share board keywords.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    QQ("qq"), QZONE("qzone"), WEIXIN("wechat"), WEIXIN_CIRCLE("wxcircle"), SINA("sina");

    private final String mKeyword;

    SHARE_MEDIA(String keyword) {
        mKeyword = keyword;
    }

    public SnsPlatform toSnsPlatform() {
        SnsPlatform platform = new SnsPlatform();
        platform.mKeyword = mKeyword;
        platform.mPlatform = this;
        return platform;
    }
}
