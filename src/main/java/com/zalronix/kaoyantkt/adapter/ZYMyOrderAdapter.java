/*
 * Binds a list of orders to RecyclerView rows, one inflated item layout per order, showing the
 * package name, creation time, amount and a status label. Rows whose state string is "True" are
 * shown as completed, and tapping the whole row opens the completed-order screen. Rows whose state
 * is "False" show a pay button that opens the order detail screen for a result with request code
 * 1000. Both screens receive the order id and the state string as extras. The list is held by
 * reference, so changes to it appear only after the adapter is notified.
 */
package com.zalronix.kaoyantkt.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYOrderCompleteDetailsActivity;
import com.zalronix.kaoyantkt.activity.ZYOrderDetailsActivity;
import com.zalronix.kaoyantkt.httpbean.ZYMyOrder;

import java.util.List;

/**
 * 我的订单Adapter
 */

public class ZYMyOrderAdapter extends RecyclerView.Adapter<ZYMyOrderAdapter.ZYMyOrderViewHolder> {

    /**
     * Kept by reference, not copied. It may be null, in which case getItemCount reports zero rows.
     */
    private final List<ZYMyOrder.DataBean> mZYMyOrderList;
    /**
     * This is an Activity rather than a plain Context because the pay button calls
     * startActivityForResult, which routes the result back to this activity.
     */
    private Activity mContext;

    public ZYMyOrderAdapter(Activity mContext, List<ZYMyOrder.DataBean> mZYMyOrder) {
        this.mContext = mContext;
        this.mZYMyOrderList = mZYMyOrder;
    }

    @Override
    public ZYMyOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, while the RecyclerView still does the attaching itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_my_order, parent, false);
        ZYMyOrderViewHolder mZYMyOrderViewHolder = new ZYMyOrderViewHolder(v);
        return mZYMyOrderViewHolder;
    }

    @Override
    public void onBindViewHolder(final ZYMyOrderViewHolder holder, final int position) {
        holder.itemMyOrderTitle.setText(mZYMyOrderList.get(position).getPackageName());
        holder.itemMyOrderTime.setText(mZYMyOrderList.get(position).getCreateDate());
        holder.itemMyOrderPrice.setText(mZYMyOrderList.get(position).getCash());
        // State is compared as a string, and "True" marks a completed order.
        if (mZYMyOrderList.get(position).getState().equals("True")) {
            holder.itemMyOrderPayTv.setText("已完成");
            holder.itemMyOrderPayBt.setVisibility(View.GONE);
            // A completed row is clickable as a whole and opens the completed-order screen, while
            // the pay button stays hidden.
            holder.item_my_order_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ZYOrderCompleteDetailsActivity.class);
                    intent.putExtra("OrderId", mZYMyOrderList.get(position).getOrderId());
                    intent.putExtra("State", mZYMyOrderList.get(position).getState());
                    mContext.startActivity(intent);
                }
            });
        }
        // A pending order clears the row click listener, so a holder recycled from a completed row
        // no longer opens the completed screen. The action moves to the pay button instead.
        if (mZYMyOrderList.get(position).getState().equals("False")) {
            holder.itemMyOrderPayTv.setText("待付款");
            holder.itemMyOrderPayBt.setVisibility(View.VISIBLE);
            holder.item_my_order_layout.setOnClickListener(null);
            // position is captured as final at bind time, so the click uses the index the row had
            // when it was bound.
            holder.itemMyOrderPayBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ZYOrderDetailsActivity.class);
                    intent.putExtra("OrderId", mZYMyOrderList.get(position).getOrderId());
                    intent.putExtra("State", mZYMyOrderList.get(position).getState());
                    // Request code 1000 lets the host activity's onActivityResult recognise the
                    // return from the order detail screen.
                    mContext.startActivityForResult(intent, 1000);
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id follows the slot rather than the order if the list
        // changes.
        return position;
    }

    @Override
    public int getItemCount() {
        return mZYMyOrderList == null ? 0 : mZYMyOrderList.size();
    }

    /**
     * Caches the row's views once at creation so that binding does not repeat findViewById.
     */
    public class ZYMyOrderViewHolder extends RecyclerView.ViewHolder {

        TextView itemMyOrderTitle;
        TextView itemMyOrderTime;
        TextView itemMyOrderPrice;
        Button itemMyOrderPayBt;
        TextView itemMyOrderPayTv;
        LinearLayout item_my_order_layout;

        public ZYMyOrderViewHolder(View itemView) {
            super(itemView);
            itemMyOrderTitle = (TextView) itemView.findViewById(R.id.item_my_order_title);
            itemMyOrderPayTv = (TextView) itemView.findViewById(R.id.item_my_order_pay_tv);
            itemMyOrderTime = (TextView) itemView.findViewById(R.id.item_my_order_time);
            itemMyOrderPrice = (TextView) itemView.findViewById(R.id.item_my_order_price);
            itemMyOrderPayBt = (Button) itemView.findViewById(R.id.item_my_order_pay_bt);
            item_my_order_layout = (LinearLayout) itemView.findViewById(R.id.item_my_order_layout);
        }
    }
}
