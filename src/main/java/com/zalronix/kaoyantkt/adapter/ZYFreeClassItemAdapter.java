/*
 * Binds trial-lesson rows: the subject name, a learner count with a suffix, and a cover image that
 * Picasso loads with rounded corners and fitted to its view. A tap isn't handled here; it passes
 * the row's position to the OnClickListener given through setmOnClickListener. The click handler
 * calls that listener directly, so it must be set before any row is tapped.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.RoundTransform;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassBean;

import java.util.List;

public class ZYFreeClassItemAdapter extends RecyclerView.Adapter<ZYFreeClassItemAdapter.ViewHolder> {

    private Context mContext;
    private List<ZYFreeClassBean.DataBean.APIShiTingKeListBean> mList;

    public ZYFreeClassItemAdapter(Context mContext, List<ZYFreeClassBean.DataBean.APIShiTingKeListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_freeclassitem, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        String subjectName = mList.get(position).getSubjectName();
        holder.item_Subject_tititle.setText(subjectName);
        // The int count is turned into text before the suffix is appended, so setText receives a
        // string rather than an int resource ID.
        holder.item_xuexi.setText(Integer.toString(mList.get(position).getXueXiMan()) + "人学习");
        // A non-empty picture path is appended to a fixed host prefix. A null or empty path falls
        // back to the bundled default drawable, and both cases use the same rounding and fit so
        // rows look alike.
        if (!(TextUtils.isEmpty(mList.get(position).getPicUrl()))) {
            Picasso.with(mContext)
                    .load("http://www.courses.example" + mList.get(position).getPicUrl())
                    .transform(new RoundTransform(10))
                    .fit()
                    .into(holder.item_bg_image);
        } else {
            Picasso.with(mContext)
                    .load(R.drawable.moren)
                    .transform(new RoundTransform(10))
                    .fit()
                    .into(holder.item_bg_image);
        }

        //设置点击跳转事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is the value captured when the row was bound, not looked up at the time
                // of the tap.
                mOnClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    //写一个点击跳转的方法接口
    public interface OnClickListener {
        /**
         * Receives the adapter position of the tapped row; the receiver uses it to index the same
         * list it passed in.
         */
        void onClick(int position);
    }

    //暴露接口赋值
    public OnClickListener mOnClickListener;

    /**
     * Replaces any earlier listener; every row's handler reads this field when tapped.
     */
    public void setmOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Caches the row's views, looked up once when the row is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView item_xuexi;
        private TextView item_Subject_tititle;
        private TextView item_message;
        private ImageView item_bg_image;

        public ViewHolder(View itemView) {
            super(itemView);
            item_xuexi = (TextView) itemView.findViewById(R.id.item_xuexi);
            item_Subject_tititle = (TextView) itemView.findViewById(R.id.item_Subject_tititle);
            item_message = (TextView) itemView.findViewById(R.id.item_message);
            item_bg_image = (ImageView) itemView.findViewById(R.id.item_bg_image);
        }
    }
}
