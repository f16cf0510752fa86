/*
 * mAddressDefault takes IsDefault as a String, the same type ZYGetAddressList.DataBean holds.
 */
package com.zalronix.kaoyantkt.interf;

/**
 * 收货地址列表的回调：删除、设为默认、选中
 */
public interface AddressCallBack {
    void mAddressDelete(String TableId, int position);

    void mAddressDefault(String TableId, String IsDefault);

    void mPosition(int position);
}
