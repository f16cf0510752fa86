/*
 * Shows a list of shipping addresses in a RecyclerView. Each row shows the name, the phone number,
 * and the province, city and address joined with no separator, plus a checkbox set from the row's
 * "True" or "False" default flag. Delete, checkbox and edit actions are passed to AddressCallBack
 * with the row's table id or position, so the caller does the server work and refreshes the list.
 * The constructor stores the caller's list as given, so both sides see the same entries.
 */
package com.zalronix.kaoyantkt.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYGetAddressList;
import com.zalronix.kaoyantkt.interf.AddressCallBack;

import java.util.List;

public class ZYAddressListAdapter extends RecyclerView.Adapter<ZYAddressListAdapter.ZYAddressListViewHolder>{
    private final List<ZYGetAddressList.DataBean> mZYGetAddressList;
    private final Context mContext;
    private final AddressCallBack mAddressCallBack;

    public ZYAddressListAdapter(Activity context, List<ZYGetAddressList.DataBean> ZYGetAddressList, AddressCallBack addressCallBack) {
        mContext = context;
        mAddressCallBack=addressCallBack;
        mZYGetAddressList = ZYGetAddressList;
    }

    @Override
    public ZYAddressListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder looks up its child views once, in its constructor.
        View view=LayoutInflater.from(mContext).inflate(R.layout.item_receiving_address,null);
        return new ZYAddressListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ZYAddressListViewHolder holder, final int position) {
        holder.itemReceivingAddressName.setText(mZYGetAddressList.get(position).getXingMing());
        holder.itemReceivingAddressPhone.setText(mZYGetAddressList.get(position).getMobile());
        holder.itemReceivingAddress.setText(mZYGetAddressList.get(position).getProvince()+mZYGetAddressList.get(position).getCity()+mZYGetAddressList.get(position).getAddress());
        // The old listener is removed first, so setChecked below on a recycled holder does not
        // fire the previous row's listener and send a default change nobody asked for.
        holder.item_receiving_address_cb.setOnCheckedChangeListener(null);
        // The flag is compared as the exact strings "False" and "True".
        if(mZYGetAddressList.get(position).getIsDefault().equals("False")){
            holder.itemReceivingAddressIs.setText("设为默认");
            holder.item_receiving_address_cb.setChecked(false);
            holder.item_receiving_address_cb.setEnabled(true);
        }else if (mZYGetAddressList.get(position).getIsDefault().equals("True")){
            holder.itemReceivingAddressIs.setText("默认地址");
            holder.item_receiving_address_cb.setChecked(true);
            // The current default is checked and disabled, so it can't be unchecked; a row stops
            // being default only when another row is chosen.
            holder.item_receiving_address_cb.setEnabled(false);
        }
        holder.item_receiving_address_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // position is captured when the row is bound and passed along with the table id, so
               // the caller can remove that entry from the shared list.
               mAddressCallBack.mAddressDelete(mZYGetAddressList.get(position).getTableId(),position);
            }
        });
        holder.item_receiving_address_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking sends "1" and unchecking sends "0"; the label changes at once, before
                // the callback's work finishes.
                if(b){
                    holder.itemReceivingAddressIs.setText("默认地址");
                    mAddressCallBack.mAddressDefault(mZYGetAddressList.get(position).getTableId(),"1");
                }else {
                    holder.itemReceivingAddressIs.setText("设为默认");
                    mAddressCallBack.mAddressDefault(mZYGetAddressList.get(position).getTableId(),"0");
                }
            }
        });
        holder.item_receiving_address_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit passes only the position; the caller looks the entry up in its own copy of
                // the list.
                mAddressCallBack.mPosition(position);
            }
        });
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mZYGetAddressList ==null?0: mZYGetAddressList.size();
    }

    public class ZYAddressListViewHolder extends RecyclerView.ViewHolder {
        TextView itemReceivingAddressName;
        TextView itemReceivingAddressPhone;
        TextView itemReceivingAddressIs;
        TextView itemReceivingAddress;
        TextView item_receiving_address_edit;
        TextView item_receiving_address_delete;
        CheckBox item_receiving_address_cb;
        LinearLayout item_receiving_address_layout;
        public ZYAddressListViewHolder(View itemView) {
            super(itemView);
            itemReceivingAddressName=itemView.findViewById(R.id.item_receiving_address_name);
            itemReceivingAddressPhone=itemView.findViewById(R.id.item_receiving_address_phone);
            itemReceivingAddress=itemView.findViewById(R.id.item_receiving_address);
            itemReceivingAddressIs=itemView.findViewById(R.id.item_receiving_address_is);
            item_receiving_address_edit=itemView.findViewById(R.id.item_receiving_address_edit);
            item_receiving_address_delete=itemView.findViewById(R.id.item_receiving_address_delete);
            item_receiving_address_cb=itemView.findViewById(R.id.item_receiving_address_cb);
            item_receiving_address_layout=itemView.findViewById(R.id.item_receiving_address_layout);
        }
    }
}
