/*
 * Lists the user's delivery addresses and lets them delete, set as default, edit or add entries.
 * init fetches the list through ZYGetAddressListPresenter, and showData builds the adapter around
 * that list. The adapter is also given the AddressCallBack defined in init. Each callback makes
 * its own presenter for delete or set-default requests. Edits and additions go to
 * ZYNewAddressActivity with request code 1111, and onActivityResult reloads the list when that
 * screen returns result 1001.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.ZYAddressListAdapter;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.httpbean.ZYGetAddressList;
import com.zalronix.kaoyantkt.interf.AddressCallBack;
import com.zalronix.kaoyantkt.presenter.ZYAddressDefaultPresenter;
import com.zalronix.kaoyantkt.presenter.ZYAddressDeletePresenter;
import com.zalronix.kaoyantkt.presenter.ZYGetAddressListPresenter;
import com.zalronix.kaoyantkt.view.ZYAddressDefaultContract;
import com.zalronix.kaoyantkt.view.ZYAddressDeleteContract;
import com.zalronix.kaoyantkt.view.ZYGetAddressListContract;

import java.util.List;

public class ZYAddressListActivity extends BaseActivity implements ZYGetAddressListContract.IGetAddressListView {
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_address_list_rv)
    RecyclerView activityAddressListRv;
    private ZYGetAddressListPresenter mGetAddressListPresenter;
    /**
     * The same list object is shared with the adapter, so removals made here must be followed by
     * adapter notifications.
     */
    private List<ZYGetAddressList.DataBean> mZYGetAddressList;
    private ZYAddressListAdapter mZYAddRessListAdapter;
    private AddressCallBack mAddressCallBack;
    private ZYAddressDeletePresenter mZYAddressDeletePresenter;
    private ZYAddressDefaultPresenter mZYAddressDefaultPresenter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_address_list;
    }

    @Override
    public void init() {
        topTitleContentTv.setText("收货地址");
        ZYApplicationLike.getInstance().addActivity(this);
        //创建垂直RecyclerView布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        activityAddressListRv.setLayoutManager(linearLayoutManager);
        mGetAddressListPresenter = new ZYGetAddressListPresenter(this);
        mGetAddressListPresenter.getGetAddressListData();


        // Assigned once in init and handed to every adapter that showData creates.
        mAddressCallBack = new AddressCallBack() {
            @Override
            public void mAddressDelete(String TableId, final int position) {
                //TableId删除的id
                mZYAddressDeletePresenter = new ZYAddressDeletePresenter(new ZYAddressDeleteContract.IAddressDeleteView() {
                    @Override
                    public void showProgress() {
                        mLoadingProgress.Showing();
                    }

                    @Override
                    public void hideProgress() {
                        mLoadingProgress.hide();
                    }

                    @Override
                    public void showData(ZYAddressDelete mZYAddressDelete) {
                        if (mZYAddressDelete.getResult().equals("true")) {
                            // The captured position indexes the list as it was when the row was
                            // bound. notifyItemRangeChanged over the whole list rebinds the other
                            // rows so they hold their new positions for later callbacks.
                            mZYGetAddressList.remove(position);
                            //刷新单个 item
                            mZYAddRessListAdapter.notifyItemRemoved(position);
                            //刷新整个 recyclerview
                            mZYAddRessListAdapter.notifyItemRangeChanged(0, mZYGetAddressList.size());
                            Toast.makeText(mContext, mZYAddressDelete.getErrMsg(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void showInfo(String info) {

                    }

                    @Override
                    public void exitLogin(String errMsg) {

                    }
                }, TableId);
                mZYAddressDeletePresenter.getAddressDeleteData();
            }


            @Override
            public void mAddressDefault(String TableId, String IsDefault) {
                // Unlike deletion, a successful default change refetches the whole list, since
                // another entry's default flag may also change.
                mZYAddressDefaultPresenter = new ZYAddressDefaultPresenter(new ZYAddressDefaultContract.IAddressDefaultView() {
                    @Override
                    public void showProgress() {

                    }

                    @Override
                    public void hideProgress() {

                    }

                    @Override
                    public void showData(ZYAddressDelete mZYAddressDelete) {
                        if (mZYAddressDelete.getResult().equals("true")) {
                            Toast.makeText(mContext, mZYAddressDelete.getErrMsg(), Toast.LENGTH_LONG).show();
                            mGetAddressListPresenter.getGetAddressListData();
                        }
                    }

                    @Override
                    public void showInfo(String info) {

                    }

                    @Override
                    public void exitLogin(String errMsg) {

                    }
                }, TableId, IsDefault);//上传修改的数据
                mZYAddressDefaultPresenter.getAddressDefaultData();
            }

            @Override
            public void mPosition(int position) {
                // Every field of the chosen entry is passed so the edit screen opens pre-filled.
                // TableId identifies the record being changed.
                Intent intent = new Intent(ZYAddressListActivity.this, ZYNewAddressActivity.class);
                // "type" is "0" for a new address and "1" for an edit. A later putExtra with the
                // same key replaces the earlier one; "name" and "phone" keep the same values.
                intent.putExtra("type", "1");//0 新增  1：修改
                intent.putExtra("name", mZYGetAddressList.get(position).getXingMing());
                intent.putExtra("ProvinceId", mZYGetAddressList.get(position).getProvinceId());
                intent.putExtra("CityId", mZYGetAddressList.get(position).getCityId());
                intent.putExtra("phone", mZYGetAddressList.get(position).getMobile());
                intent.putExtra("province", mZYGetAddressList.get(position).getProvince() + mZYGetAddressList.get(position).getCity());
                intent.putExtra("address", mZYGetAddressList.get(position).getAddress());
                intent.putExtra("isDefault", mZYGetAddressList.get(position).getIsDefault());
                intent.putExtra("TableId", mZYGetAddressList.get(position).getTableId());
                intent.putExtra("phone", mZYGetAddressList.get(position).getMobile());
                intent.putExtra("name", mZYGetAddressList.get(position).getXingMing());
                startActivityForResult(intent, 1111);
            }
        };

    }

    @Override
    public void showData(ZYGetAddressList zyGetAddressList) {
        // The list reference is replaced even when the error code is "1004". In that case no new
        // adapter is built and the view keeps its previous adapter.
        mZYGetAddressList = zyGetAddressList.getData();
        if (!"1004".equals(zyGetAddressList.getErrCode())) {
            mZYAddRessListAdapter = new ZYAddressListAdapter(mContext, mZYGetAddressList, mAddressCallBack);
            if (activityAddressListRv != null && mZYAddRessListAdapter != null) {
                activityAddressListRv.setAdapter(mZYAddRessListAdapter);

            }
        }
    }


    @OnClick({R.id.top_title_back, R.id.activity_address_list_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.activity_address_list_bt:
                Intent intent = new Intent(this, ZYNewAddressActivity.class);
                intent.putExtra("type", "0");
                startActivityForResult(intent, 1111);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //新增或修改地址后刷新列表
        if (resultCode == 1001) {
            mGetAddressListPresenter.getGetAddressListData();

        }
    }
}
