/*
 * Submits one address entry through ZYAddAddressModel and reports the outcome to the view. The
 * constructor fixes all seven address fields, and getAddAddressData shows progress, sends them and
 * routes the reply. A "false" result with error code "100" asks the view to log out, other "false"
 * results show the server message, and anything else goes to showAddAddressData. A request failure
 * shows its error text.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddAddress;
import com.zalronix.kaoyantkt.model.ZYAddAddressModel;
import com.zalronix.kaoyantkt.view.ZYAddAddressContract;

public class ZYAddAddressPresenter implements ZYAddAddressContract.IAddAddressPresenter {
    ZYAddAddressContract.IAddAddressView iAddAddressView;
    ZYAddAddressContract.IAddAddressModel iAddAddressModel;

    private String Consignee;
    private String Phone;
    private String DetailedAddress;
    private String IsDefault;
    private String SelectProvinceId;
    private String TableId;
    private String SelectCityId;

    /**
     * Every field is captured here and never changed, so sending different address values needs a
     * new presenter. Null values are passed to the model as they are.
     */
    public ZYAddAddressPresenter(ZYAddAddressContract.IAddAddressView iAddAddressView,
                                 String Consignee,
                                 String Phone,
                                 String DetailedAddress,
                                 String IsDefault,
                                 String SelectProvinceId,
                                 String TableId,
                                 String SelectCityId) {
        this.iAddAddressView = iAddAddressView;
        this.Consignee = Consignee;
        this.Phone = Phone;
        this.DetailedAddress = DetailedAddress;
        this.IsDefault = IsDefault;
        this.SelectProvinceId = SelectProvinceId;
        this.TableId = TableId;
        this.SelectCityId = SelectCityId;

        iAddAddressModel = new ZYAddAddressModel();
    }

    @Override
    public void getAddAddressData() {
        // Progress is shown before the request, and each callback path calls hideProgress first,
        // so the indicator is cleared whatever the outcome.
        iAddAddressView.showProgress();
        iAddAddressModel.getAddAddressData(Consignee, Phone, DetailedAddress, IsDefault, SelectProvinceId, TableId, SelectCityId,
                new ZYOnHttpCallBack<ZYAddAddress>() {
                    @Override
                    public void onSuccessful(ZYAddAddress addAddress) {
                        iAddAddressView.hideProgress();
                        if (addAddress != null) {
                            // Only the exact string "false" counts as failure. A null or any other
                            // result value goes to showAddAddressData.
                            if ("false".equals(addAddress.getResult())) {
                                if ("100".equals(addAddress.getErrCode())) {
                                    iAddAddressView.exitLogin(addAddress.getErrMsg());
                                } else {
                                    iAddAddressView.showInfo(addAddress.getErrMsg());
                                }
                            } else {
                                iAddAddressView.showAddAddressData(addAddress);
                            }
                        } else {
                            // A null bean is reported with a fixed no-data message instead of
                            // being treated as success.
                            iAddAddressView.showInfo("暂无数据");
                        }
                    }

                    @Override
                    public void onFaild(String errorMsg) {
                        iAddAddressView.hideProgress();
                        iAddAddressView.showInfo(errorMsg);
                    }

                    @Override
                    public Object getTag() {
                        return iAddAddressView;
                    }
                });
    }
}
