/*
 * Lists lessons inside the player, shows the current one in red with an indicator image, and
 * reports taps to a PlayerOnClickListener. The recod flag on each ZYPlayerListBean holds the
 * selection, so it survives view recycling. A tap clears every flag, notifies the listener, marks
 * the tapped bean and rebinds the whole list.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYPlayerListBean;

import java.util.List;

public class ZYPlayerAdapter extends RecyclerView.Adapter<ZYPlayerAdapter.ViewHolder> {
    private Context mContext;
    private List<ZYPlayerListBean> mList;
    public PlayerOnClickListener mPlayerOnClickListener;

    public ZYPlayerAdapter(Context mContext, List<ZYPlayerListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ZYPlayerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_player_layout, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.player_item_text.setText(mList.get(position).getLessonName());
        // Both branches set the colour and the visibility, so a recycled row never keeps another
        // lesson's highlight.
        if (mList.get(position).isRecod()) {
            holder.player_item_text.setTextColor(mContext.getResources().getColor(R.color.address_button_red));
            holder.player_item_image.setVisibility(View.VISIBLE);
        } else {
            holder.player_item_text.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.player_item_image.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ZYPlayerListBean ss : mList) {
                    ss.setRecod(false);
                }
                // The listener runs after all flags are cleared but before the tapped bean is
                // marked, so during the callback no bean has recod set. It is called without a
                // null check, so setOncliclListener must be called first.
                mPlayerOnClickListener.onClick(position);
                mList.get(position).setRecod(true);
                holder.player_item_text.setTextColor(mContext.getResources().getColor(R.color.address_button_red));
                holder.player_item_image.setVisibility(View.VISIBLE);
                // Rebinding every row removes the red colour and the indicator from the row that
                // was selected before.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView player_item_text;
        private ImageView player_item_image;

        public ViewHolder(View itemView) {
            super(itemView);
            player_item_text = (TextView) itemView.findViewById(R.id.player_item_text);
            player_item_image = (ImageView) itemView.findViewById(R.id.player_item_image);
        }
    }

    public interface PlayerOnClickListener {
        public void onClick(int poistion);
    }

    public void setOncliclListener(PlayerOnClickListener oncliclListener) {
        this.mPlayerOnClickListener = oncliclListener;
    }
}
