/*
 * Uploads the user's image by passing the given string to the model. The reply is delivered to the
 * common view through ZYOnHttpCallBackImpl.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.model.ZYUploadUserImageModel;

/**
 * 上传用户头像
 */

public class ZYUploadUserImagePresenter extends ZYBasePresenter {
    private ZYUploadUserImageModel mUploadUserImageModel;

    public ZYUploadUserImagePresenter(ZYCommonView commonView) {
        mCommonView = commonView;
        mUploadUserImageModel = new ZYUploadUserImageModel();
    }

    public void uploadUserImage(String imageUrl) {
        // The request is sent only when a view is present.
        if (mCommonView != null) {
            // No showProgress call is made before this request.
            mUploadUserImageModel.uploadUserImage(imageUrl, new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
}
