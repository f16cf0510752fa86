/*
 * Lists the course packages of one order, showing each package name and its price after a yuan
 * sign. The list is capped at five rows until setMore(true) is called, after which every entry
 * shows. setMore does not notify the adapter, so the caller has to refresh the list after toggling
 * it.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYOrderDetails;

import java.util.List;

/**
 * 订单详情课包列表
 */

public class ZYOrderDetailsClassAdapter extends RecyclerView.Adapter<ZYOrderDetailsClassAdapter.OrderDetailsClassHolder> {

    private Context mContext;
    private List<ZYOrderDetails.DataBean.TargetListBean> mList;
    /**
     * Defaults to false, which keeps the list collapsed to its first five entries.
     */
    private boolean more;

    public ZYOrderDetailsClassAdapter(Context mContext, List<ZYOrderDetails.DataBean.TargetListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }
    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public OrderDetailsClassHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's layout attributes are not resolved against
        // the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_details_class, null);
        OrderDetailsClassHolder holder = new OrderDetailsClassHolder(view);
        return holder;
    }

    public void onBindViewHolder(OrderDetailsClassHolder holder, final int position) {
        // The price value is appended as-is after the yuan sign, with no number formatting.
        holder.item_order_class_price.setText("￥"+mList.get(position).getPrice());
        holder.item_order_class_name.setText(mList.get(position).getTargetName());
    }

    /**
     * For example, 8 packages give min(5, 8) = 5 rows when collapsed and 8 when expanded, while 3
     * packages give 3 rows either way.
     */
    public int getItemCount() {
        // collapsed view shows at most 5 items
        return !more?Math.min(5, mList.size()):mList.size();
    }

    class OrderDetailsClassHolder extends RecyclerView.ViewHolder {
        TextView item_order_class_name;    //课包名字
        TextView item_order_class_price;    //课包价格

        public OrderDetailsClassHolder(View itemView) {
            super(itemView);
            item_order_class_name = (TextView) itemView.findViewById(R.id.item_order_class_name);
            item_order_class_price = (TextView) itemView.findViewById(R.id.item_order_class_price);
        }
    }
}
