/*
 * Holds a protected ZYCommonView reference that unAttachView clears to null.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYCommonView;

public class ZYBasePresenter {

    protected ZYCommonView mCommonView;

    public void unAttachView() {
        mCommonView = null;
    }

}
