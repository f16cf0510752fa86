/*
 * Shows a row of names in which the selected entry is white and the rest are grey, and reports the
 * tapped index to an OnItemListner. The selection lives in the parallel isClicks list, not in the
 * beans. A tap resets every flag, sets the tapped one, rebinds the list and then notifies the
 * listener.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.OnItemListner;

import java.util.ArrayList;
import java.util.List;

public class ZYQusetionsAdapter extends RecyclerView.Adapter<ZYQusetionsAdapter.ZYQusetionsHolder> {
    private Context context;
    private List<LieBiaoBean.DataBean> dataBeans;
    /**
     * Built with one more entry than dataBeans and with index 0 set. For 3 beans it starts as
     * [true, false, false, false], so the first row shows as selected before any tap.
     */
    private List<Boolean> isClicks;
    private OnItemListner onItemListner;

    public void setOnItemListner(OnItemListner onItemListner) {
        this.onItemListner = onItemListner;
    }

    public ZYQusetionsAdapter(Context context, List<LieBiaoBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
        isClicks = new ArrayList<>();
        isClicks.add(true);
        for (int i = 0; i < dataBeans.size(); i++) {
            isClicks.add(false);
        }

    }

    @NonNull
    @Override
    public ZYQusetionsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_questions_adapter_layout, null);
        ZYQusetionsHolder zyQusetionsHolder = new ZYQusetionsHolder(view);
        return zyQusetionsHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ZYQusetionsHolder holder, final int position) {
        holder.ganxingText.setText(dataBeans.get(position).getName());
        holder.ganxingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's layout position at click time, shadowing the bind-time
                // position parameter.
                int position = holder.getLayoutPosition();//获取当前下标
                for (int i = 0; i < isClicks.size(); i++) {
                    isClicks.set(i, false);
                }
                isClicks.set(position, true);
                notifyDataSetChanged();
                // Called without a null check, so setOnItemListner must run before any tap.
                onItemListner.onItemClick(position);
            }
        });
        // Both branches set a colour, so a recycled view never keeps another row's highlight.
        if (isClicks.get(position)) {//选中项文字高亮
            holder.ganxingText.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.ganxingText.setTextColor(Color.parseColor("#999999"));
        }

    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    class ZYQusetionsHolder extends RecyclerView.ViewHolder {
        public TextView ganxingText;

        public ZYQusetionsHolder(View itemView) {
            super(itemView);
            ganxingText = (TextView) itemView.findViewById(R.id.ganxing_text);
        }
    }
}
