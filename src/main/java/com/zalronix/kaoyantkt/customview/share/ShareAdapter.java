/*
 * Binds a list of ShareBean items to RecyclerView rows that each show an icon and a label, and
 * passes row taps on to an OnShareItemClickListener. When a row is bound, its adapter position is
 * stored as the row view's tag. One shared click listener reads that tag back to find the tapped
 * bean. Taps are ignored while no listener is set, and the listener can be assigned at any time
 * because it is read on each click.
 */
package com.zalronix.kaoyantkt.customview.share;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {

    private List<ShareBean> mShareList;
    private OnShareItemClickListener mOnShareItemClickListener;

    public void setOnItemClickListener(OnShareItemClickListener onShareItemClickListener) {
        mOnShareItemClickListener = onShareItemClickListener;
    }

    public ShareAdapter(List<ShareBean> shareBeans) {
        mShareList = shareBeans;
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the item layout's root are not applied,
        // and the RecyclerView supplies its default row layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_layout, null);
        ShareViewHolder shareViewHolder = new ShareViewHolder(view);
        return shareViewHolder;
    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, int position) {
        ShareBean shareBean = mShareList.get(position);
        holder.imageView.setImageResource(shareBean.getResId());
        holder.textView.setText(shareBean.getName());
        // The tag holds the position that onClick later uses to look up the bean; rebinding a
        // recycled row overwrites it with the new position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(mOnClickListener);
    }

    /**
     * A single instance serves every row, so the tapped bean can only be told apart by the view
     * tag set in onBindViewHolder.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnShareItemClickListener != null) {
                // The tag is always the boxed Integer set during binding, so the unboxing cast
                // matches it.
                int pos = (int) v.getTag();
                ShareBean shareBean = mShareList.get(pos);
                mOnShareItemClickListener.onItemClick(shareBean);
            }
        }
    };

    @Override
    public int getItemCount() {
        // A null list is treated as an empty one, so the RecyclerView shows no rows instead of
        // throwing.
        return mShareList == null ? 0 : mShareList.size();
    }

    public class ShareViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public ShareViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.share_paltform_icon_imageview);
            textView = (TextView) itemView.findViewById(R.id.share_paltform_textview);
        }
    }
}
