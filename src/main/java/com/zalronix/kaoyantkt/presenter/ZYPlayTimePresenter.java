/*
 * Sends the play-time data held in Content through ZYPlayTimeModel, which also receives the
 * Context; no progress is shown. The locally stored "LiveTime" and "PlayTime" keys are cleared
 * only after a reply whose result is not "false", and only then is the view told. Any other
 * outcome leaves those stored values in place.
 */
package com.zalronix.kaoyantkt.presenter;

import android.content.Context;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.model.ZYPlayTimeModel;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.view.ZYPlayTimeContract;

public class ZYPlayTimePresenter implements ZYPlayTimeContract.IPlayTimePresenter {

    ZYPlayTimeContract.IPlayTimeModel iPlayTimeModel;
    ZYPlayTimeContract.IPlayTimeView iPlayTimeView;
    /**
     * Used both for the model call and for clearing the shared preferences on success.
     */
    private Context context;

    public ZYPlayTimePresenter(Context context, ZYPlayTimeContract.IPlayTimeView iPlayTimeView) {
        this.iPlayTimeView = iPlayTimeView;
        iPlayTimeModel = new ZYPlayTimeModel();
        this.context=context;
    }

    @Override
    public void getPlayTimeData(final String Content) {
        iPlayTimeModel.getPlayTimeData(context,Content,new ZYOnHttpCallBack<ZYAddressDelete>() {
            @Override
            public void onSuccessful(ZYAddressDelete ZYAddressDelete) {
                if (ZYAddressDelete != null) {
                    // A result of "false" keeps the stored keys: code "100" triggers exitLogin,
                    // and any other code shows the server message. A null bean or a transport
                    // failure likewise leaves the keys untouched.
                    if ("false".equals(ZYAddressDelete.getResult())) {
                        if ("100".equals(ZYAddressDelete.getErrCode())) {
                            iPlayTimeView.exitLogin(ZYAddressDelete.getErrMsg());
                        } else {
                            iPlayTimeView.showInfo(ZYAddressDelete.getErrMsg());
                        }
                    } else {
                        SharedPreferencesUtil.clearKey(context, "LiveTime");
                        SharedPreferencesUtil.clearKey(context, "PlayTime");
                        iPlayTimeView.showData(ZYAddressDelete);
                    }
                } else {
                    iPlayTimeView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                iPlayTimeView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return iPlayTimeView;
            }
        });

    }
}
