/*
 * Lists purchasable course packages in RecyclerView rows that reuse the live-room layout. Each row
 * shows the package type, a price prefixed with ¥, the package name, the lecturer, the purchase
 * count and a lecturer image that Picasso fetches from a fixed host plus the item's image path.
 * The time and second date labels are hidden and the sign-up label is always shown. A row tap
 * branches on getIsType: type 0 opens ZYSeedingActivity with the item's live-room fields as String
 * extras, and every other type goes to the OnClickListener registered through
 * setmOnClickListenern.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYSeedingActivity;
import com.zalronix.kaoyantkt.httpbean.ZYCurriculumBean;

import java.util.List;

public class ZYCurriculumAdapter extends RecyclerView.Adapter<ZYCurriculumAdapter.CurriculumViewHodlder> {
    private List<ZYCurriculumBean.DataBean.APIKeChengAllListBean> mList;

    private Context mContext;


    public ZYCurriculumAdapter(Context context, List<ZYCurriculumBean.DataBean.APIKeChengAllListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public CurriculumViewHodlder onCreateViewHolder(ViewGroup parent, int viewType) {
        CurriculumViewHodlder curriculumViewHodlder = new CurriculumViewHodlder(LayoutInflater.from(mContext).inflate(R.layout.item_live_room, null));
        return curriculumViewHodlder;
    }

    @Override
    public void onBindViewHolder(final CurriculumViewHodlder holder, final int position) {
        // Visibility is set on every bind, so recycled holders always show the package layout:
        // time and yuyuetwo hidden, price and yuyue shown.
        holder. time.setVisibility(View.GONE);
        holder.zhengzaizhibo.setText(mList.get(position).getPackageTypeName());
        // getPackagePrice is shown as a whole number, so 199 becomes "¥199".
        holder.xinajiaText.setText("¥"+Integer.toString(mList.get(position).getPackagePrice()));
        holder.xinajiaText.setVisibility(View.VISIBLE);
        holder.zhiboke.setText(mList.get(position).getPackageName().toString());

        holder.zhujiang.setText("主讲:"+mList.get(position).getPackageLaoShi());
        holder.yuyue.setVisibility(View.VISIBLE);
        holder.yuyue.setText("报名课程");
        holder.yuyuetwo.setVisibility(View.GONE);
        //设将人数设置一哈
        holder.item_live_number.setText(mList.get(position).getGouMaiCount()+"");
        String baseImgUrl = "http://www.media-host.example";
        // The image path is appended to the host as-is, with no separator added between them.
        String img = baseImgUrl + mList.get(position).getPackageLaoShiimg();
        Picasso.with(mContext)
                .load(img)
                .into(holder.itemLiveIv);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The type is read at click time from the position captured at bind time.
                int isType=mList.get(position).getIsType();
                switch (isType) {
                    //课程直播
                    case 0: {
                        // Every bind sets yuyue to VISIBLE, so for a bound row this branch starts
                        // the live activity.
                        if (holder.yuyue.getVisibility()==View.VISIBLE){
                            Intent intent = new Intent(mContext, ZYSeedingActivity.class);
                            // Each extra is converted with toString(), so these fields must not be
                            // null. Only the user name is checked first.
                            intent.putExtra("ServiceType",mList.get(position).getServiceType().toString());
                            if (mList.get(position).getUserName()!=null){
                                intent.putExtra("NickName",mList.get(position).getUserName().toString());
                            }
                            intent.putExtra("Num",mList.get(position).getNum().toString());
                            intent.putExtra("JoinPwd",mList.get(position).getCode().toString());
                            intent.putExtra("Domain",mList.get(position).getDomain().toString());
                            intent.putExtra("LiveClassName",mList.get(position).getLiveClaaName().toString());

                            mContext.startActivity(intent);
                        }else{
                            Toast.makeText(mContext, "当前直播没有开始", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    }
                    // Every non-zero type goes to mOnClickListener, which must be registered
                    // before rows are tapped.
                    default: {
                        mOnClickListener.OnClicl(position);
                        break;
                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * This field is public, so it can be set directly as well as through setmOnClickListenern.
     */
    public OnClickListener mOnClickListener;
    public void setmOnClickListenern(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }
    public interface OnClickListener{
        void OnClicl(int position);
    }
    /**
     * Fields with no findViewById call in the constructor stay null in every holder.
     */
    class CurriculumViewHodlder extends RecyclerView.ViewHolder {
        ImageView itemLiveKcYy;//预约 未开始
        ImageView itemLiveSp;//视频 开始。持续
        TextView zhengzaizhibo;//直播当前状态
        ImageView itemLiveIv;//录制封面
        TextView zhiboke;//直播课名称
        TextView zhangjie;//章节
        TextView zhujiang;//主讲
        TextView yuyue;//预约内容
        TextView yuyuetwo;//预约日期
        TextView xinajiaText;//现价
        TextView yuanjiaText;//原价
        TextView fengexin;//分割线
        TextView time;
        TextView item_live_number;

        public CurriculumViewHodlder(View itemView) {
            super(itemView);
            itemLiveKcYy = (ImageView) itemView.findViewById(R.id.item_live_kc_yy);
            itemLiveSp = (ImageView) itemView.findViewById(R.id.item_live_sp);
            zhengzaizhibo = (TextView) itemView.findViewById(R.id.zhengzaizhibo);
            itemLiveIv = (ImageView) itemView.findViewById(R.id.item_live_iv);
            zhiboke = (TextView) itemView.findViewById(R.id.zhiboke);
            zhujiang = (TextView) itemView.findViewById(R.id.zhujiang);
            yuyue = (TextView) itemView.findViewById(R.id.yuyue);
            item_live_number = (TextView) itemView.findViewById(R.id.item_live_number);
            xinajiaText = (TextView) itemView.findViewById(R.id.xinajia_text);
            time=(TextView) itemView.findViewById(R.id.time);
            yuyuetwo=(TextView)itemView.findViewById(R.id.yuyuetwo);
        }
    }

}
