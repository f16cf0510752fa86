/*
 * Lists live classes and marks each one as live or scheduled by comparing the current time with
 * its start and end. onBindViewHolder parses both times with one "yyyy-MM-dd HH:mm:ss" format. A
 * class strictly between them shows "正在直播" and the first enter button. Any other class shows its
 * date, an HH:mm-HH:mm range and the second button. The row click runs the same test again at
 * click time. It either opens ZYSeedingActivity with the class's join details as extras or shows a
 * toast saying the class has ended or has not started.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYSeedingActivity;
import com.zalronix.kaoyantkt.httpbean.ZYMyLiveClassBean;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 我的直播Adapter
 *
 */
public class ZYMyLiveAdapter extends RecyclerView.Adapter<ZYMyLiveAdapter.ViewHolder> {

    private Context mContext;
    private List<ZYMyLiveClassBean.DataBean> dataBeans;

    public ZYMyLiveAdapter(Context mCon, List<ZYMyLiveClassBean.DataBean> dataBeans) {
        this.mContext = mCon;
        this.dataBeans = dataBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_room, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A new format is built for each bind and parses in the device's default time zone.
        DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // This instant decides the row's display; the click handler repeats the test with the
        // time of the click.
        final Date currentTime = new Date();
        Date strbeginDate = null;
        Date strendDate = null;
        // If either time fails to parse, its Date stays null. The row then shows the scheduled
        // layout, and clicks do nothing.
        try {
            strbeginDate = fmt.parse(dataBeans.get(position).getStartTime().trim());
            strendDate = fmt.parse(dataBeans.get(position).getEndTime().toString().trim());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A getIsGongKaiKe of "1" picks the gkk image, and anything else picks mr_wx.
        if (dataBeans.get(position).getIsGongKaiKe().equals("1")) {
            holder.itemLiveIv.setImageResource(R.mipmap.gkk);
        } else {
            holder.itemLiveIv.setImageResource(R.mipmap.mr_wx);
        }
        // Final copies let the click listener read the parsed times.
        final Date finalStrbeginDate = strbeginDate;
        final Date finalStrendDate = strendDate;
        // Both differences must be positive, so a class counts as live only strictly after its
        // start and strictly before its end.
        if (strbeginDate != null && strendDate != null && (currentTime.getTime() - strbeginDate.getTime()) > 0 && (strendDate.getTime() - currentTime.getTime()) > 0) {
            holder.yuyue.setVisibility(View.VISIBLE);
            holder.yuyuetwo.setVisibility(View.GONE);
            holder.zhengzaizhibo.setText("正在直播");
            holder.time.setVisibility(View.GONE);
        } else {
            // The date is the first 10 characters of the start string, and each clock time is the
            // first 5 of the string's last 8. A start ending "19:30:00" and an end ending
            // "21:00:00" give "19:30-21:00". The start string needs at least 10 characters and the
            // end at least 8, or substring throws.
            String star = dataBeans.get(position).getStartTime().toString().trim();
            String datatime = star.substring(0, 10);
            String startime = star.substring(star.length() - 8).substring(0, 5);
            String stop = dataBeans.get(position).getEndTime().toString().trim();
            String stoptime = stop.substring(stop.length() - 8).substring(0, 5);
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(startime);
            stringBuffer.append("-");
            stringBuffer.append(stoptime);
            holder.zhengzaizhibo.setText(datatime);
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(stringBuffer.toString());
            holder.yuyue.setVisibility(View.GONE);
            holder.yuyuetwo.setVisibility(View.VISIBLE);
        }
        holder.zhiboke.setText(dataBeans.get(position).getZhiBoType());
        holder.zhujiang.setText(dataBeans.get(position).getZhiBoLaoShi());
        // Both buttons carry the same label, and the branch above keeps only one of them visible.
        holder.yuyue.setText("进入课堂");
        holder.yuyuetwo.setText("进入课堂");
        holder.item_liveclassName.setText(dataBeans.get(position).getLiveClaaName());
        holder.xinajiaText.setVisibility(View.GONE);
        holder.itemLiveIv.setImageResource(dataBeans.get(position).getIsGongKaiKe().equals("1") ? R.mipmap.gkk : R.mipmap.mr_wx);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same live test as in the bind, using the instant of the click.
                if (finalStrbeginDate == null || finalStrendDate == null) {
                    return;
                }
                // The click takes its own clock reading, so a row bound before the start still
                // opens once the class is live.
                long now = System.currentTimeMillis();
                if ((now - finalStrbeginDate.getTime()) > 0 && (finalStrendDate.getTime() - now) > 0) {
                    Intent intent = new Intent(mContext, ZYSeedingActivity.class);//跳转到直播页面
                    intent.putExtra("ServiceType", dataBeans.get(position).getServiceType());
                    // A missing user name falls back to a fixed nickname, so the NickName extra is
                    // set in both cases.
                    if (dataBeans.get(position).getUserName() != null){
                        intent.putExtra("NickName", dataBeans.get(position).getUserName());
                    }else {
                        intent.putExtra("NickName", "123456789");
                    }
                    intent.putExtra("Num", dataBeans.get(position).getNum());
                    intent.putExtra("JoinPwd", dataBeans.get(position).getCode());
                    intent.putExtra("Domain", dataBeans.get(position).getDomain());
                    intent.putExtra("LiveClassName", dataBeans.get(position).getLiveClaaName());// 课堂名称
                    mContext.startActivity(intent);
                } else if ((now - finalStrendDate.getTime()) > 0) {
                    ZYCustomToast.show("直播已结束");
                } else {
                    ZYCustomToast.show("直播尚未开始");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemLiveKcYy;
        ImageView itemLiveSp;

        TextView zhengzaizhibo;
        ImageView itemLiveIv;
        TextView zhiboke;
        TextView zhujiang;
        TextView yuyue;
        TextView yuyuetwo;
        TextView xinajiaText;

        TextView time;
        TextView item_liveclassName;
        LinearLayout item_goumaiLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            itemLiveKcYy = (ImageView) itemView.findViewById(R.id.item_live_kc_yy);
            itemLiveSp = (ImageView) itemView.findViewById(R.id.item_live_sp);

            zhengzaizhibo = (TextView) itemView.findViewById(R.id.zhengzaizhibo);
            itemLiveIv = (ImageView) itemView.findViewById(R.id.item_live_iv);
            zhiboke = (TextView) itemView.findViewById(R.id.zhiboke);
            zhujiang = (TextView) itemView.findViewById(R.id.zhujiang);
            yuyue = (TextView) itemView.findViewById(R.id.yuyue);
            yuyuetwo = (TextView) itemView.findViewById(R.id.yuyuetwo);
            xinajiaText = (TextView) itemView.findViewById(R.id.xinajia_text);

            time = (TextView) itemView.findViewById(R.id.time);
            item_liveclassName = (TextView) itemView.findViewById(R.id.item_liveclassName);
            // Each holder starts with the class name shown and the purchase layout and xinajiaText
            // hidden. The bind never changes the visibility of the first two.
            item_liveclassName.setVisibility(View.VISIBLE);
            item_goumaiLayout = (LinearLayout) itemView.findViewById(R.id.item_goumaiLayout);
            item_goumaiLayout.setVisibility(View.GONE);
            xinajiaText.setVisibility(View.GONE);
        }
    }
}
