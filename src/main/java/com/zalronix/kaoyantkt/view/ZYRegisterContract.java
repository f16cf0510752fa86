/*
 * Defines a register request with eight strings and a forget request with Mobile, JiaoYanMa and
 * PassWord, both returning ZYRegisterBean; one view interface covers that shared result type.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYRegisterBean;

public class ZYRegisterContract {

    public interface IRegisterModel {
        void getRegisterData(String Mobile, String JiaoYanMa, String PassWord, String LoginTypeId, String Modal, String OpenType, String OpenId, String QuDaoBao, ZYOnHttpCallBack<ZYRegisterBean> callBack);
    }

    public interface IForgetModel {
        void getForgetData(String Mobile, String JiaoYanMa, String PassWord, ZYOnHttpCallBack<ZYRegisterBean> callBack);
    }

    public interface IRegisterPresenter {
        /**
         * All eight arguments are Strings in the same order as the model call, from Mobile to
         * QuDaoBao, so a swap between any two still compiles.
         */
        void getRegisterData(String Mobile, String JiaoYanMa, String PassWord, String LoginTypeId, String Modal, String OpenType, String OpenId, String QuDaoBao);
    }

    public interface IForgetPresenter {
        void getForgetData(String Mobile, String JiaoYanMa, String PassWord);
    }

    public interface IRegisterView {
        void showData(ZYRegisterBean zyRegisterBean);
        void showInfo(String info);
    }
}
