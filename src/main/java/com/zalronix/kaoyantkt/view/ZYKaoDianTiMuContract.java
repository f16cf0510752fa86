/*
 * Defines four independent requests, each with its own trigger: a paper request keyed by EDirID,
 * SubjectID, two ZhangJie strings and PeiZhiTableId; a parameterless LieBiao request; a picture
 * request keyed by SubjectID; and a DianLike request keyed by an int TypeId. Each result type has
 * its own showData overload on the view.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYDianLikeBean;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYQuestionsPicTureBean;

public class ZYKaoDianTiMuContract {

    public interface IKaoDianTiMuModel {
        /**
         * The order is EDirID, SubjectID, ZhangJieOne, ZhangJieTwo, PeiZhiTableId; the middle
         * three are all Strings, so swapping them still compiles.
         */
        void getKaoDianTiMuData(int EDirID, String SubjectID, String ZhangJieOne, String ZhangJieTwo, int PeiZhiTableId, ZYOnHttpCallBack<ZYKaoDianPaperBean> callBack);
        void getLieBiaoData(ZYOnHttpCallBack<LieBiaoBean> callBack);
        void getPictureData(String SubjectID, ZYOnHttpCallBack<ZYQuestionsPicTureBean> callBack);
        void getDianLike(int TypeId, ZYOnHttpCallBack<ZYDianLikeBean> callBack);
    }

    public interface IKaoDianTiMuPresenter {
        void getKaoDianTiMuData(int EDirID, String SubjectID, String ZhangJieOne, String ZhangJieTwo, int PeiZhiTableId);
        void getLieBiaoData();
        void getPictureData(String SubjectID);
        void getDianLike(int TypeId);
    }

    public interface IKaoDianTiMuView {
        void showData(ZYKaoDianPaperBean kaoDianPaperBean);
        void showData(LieBiaoBean lieBiaoBean);
        void showData(ZYQuestionsPicTureBean zyQuestionsPicTureBean);
        void showData(ZYDianLikeBean zyDianLikeBean);
        void showProgress();
        void hideProgress();
        void showInfo(String msg);
    }
}
