/*
 * Binds live-class rows from a list of class beans: the class name, the teacher, a shortened time
 * span and a status label. The label depends on where the current time falls between the parsed
 * start and end times. onBindViewHolder parses both times with one pattern, then sets the label
 * and a click listener. For a logged-in user the listener opens the live player only if the tap
 * falls inside the same window; otherwise it sends the user to the login screen. getTiem shortens
 * the two time strings for display, and rows whose times fail to parse show the raw strings and
 * have no click action.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.activity.ZYSeedingActivity;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Lists live classes. Each row's status label comes from comparing the row's start and end times
 * with the moment the row was bound; its click behaviour repeats the test at the moment of the tap.
 */
public class ZYFreeClassAdapter extends RecyclerView.Adapter<ZYFreeClassAdapter.CurriculumViewHodlder> {
    /**
     * Held by reference; the adapter reads it on every bind and count and never copies or changes
     * it.
     */
    private List<ZYFreeClassBean.DataBean.APIKeChengAllListBean> mList;
    private Context mContext;

    public ZYFreeClassAdapter(Context mCon, List<ZYFreeClassBean.DataBean.APIKeChengAllListBean> mList) {
        this.mContext = mCon;
        this.mList = mList;


    }

    @Override
    public CurriculumViewHodlder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CurriculumViewHodlder(LayoutInflater.from(mContext).inflate(R.layout.item_freeclass_live, parent, false));
    }

    @Override
    public void onBindViewHolder(CurriculumViewHodlder holder, int position) {
        holder.item_zhiboke.setText((mList.get(position).getLiveClaaName()));
        holder.item_teacher.setText("老师：" + mList.get(position).getZhiBoLaoShi());
        //获取当前系统时间
        DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Taken once per bind for the status shown. The click handler below tests the time of the
        // tap.
        Date currentTime = new Date();
        Date strbeginDate = null;
        Date strendDate = null;

        // Both times are trimmed before parsing so surrounding spaces don't cause a
        // ParseException; getTiem below gets the untrimmed values from the bean.
        String starTimeStr = mList.get(position).getStartTime().toString().trim();
        String endTimeStr = mList.get(position).getEndTime().toString().trim();

        try {
            strbeginDate = fmt.parse(starTimeStr);
            strendDate = fmt.parse(endTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
            holder.item_zhengzaizhibo.setText("");
            holder.item_freeClass_time.setText(starTimeStr + "-" + endTimeStr);
            holder.itemView.setOnClickListener(null);
            return;
        }



        // Both bounds are exclusive: now must be strictly after the start and strictly before the
        // end to count as live. A row whose end equals the current millisecond fails this test and
        // the next one, so it falls to the last branch.
        if (currentTime.getTime() - strbeginDate.getTime() > 0 && strendDate.getTime() - currentTime.getTime() > 0) {
            holder.item_zhengzaizhibo.setText("正在直播");

            holder.item_freeClass_time.setText(getTiem(mList.get(position).getStartTime(), mList.get(position).getEndTime()));

        } else if (currentTime.getTime() - strendDate.getTime() > 0) {
            holder.item_zhengzaizhibo.setText("直播结束");

            holder.item_freeClass_time.setText(getTiem(mList.get(position).getStartTime(), mList.get(position).getEndTime()));

        } else {
            holder.item_zhengzaizhibo.setText("直播预告");
            holder.item_freeClass_time.setText(getTiem(mList.get(position).getStartTime(), mList.get(position).getEndTime()));

        }

        // These copies exist because strbeginDate and strendDate are reassigned inside the try, so
        // the anonymous listener can't capture them directly.
        Date finalStrbeginDate = strbeginDate;
        Date finalStrendDate = strendDate;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty group ID from the account config counts as not logged in.
                if ((TextUtils.isEmpty(ZYAccountConfig.getUserGroupID()) || ZYAccountConfig.getUserGroupID().equals(""))) {
                    Toast.makeText(mContext, "你还没有登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, ZYLoginActivity.class);
                    mContext.startActivity(intent);
                } else {
                    // The window is tested again with the time of the tap, so a row bound as
                    // upcoming can open the player once its start has passed, without a rebind.
                    long now = System.currentTimeMillis();
                    if (now - finalStrbeginDate.getTime() > 0 && finalStrendDate.getTime() - now > 0) {
                        Intent intent = new Intent(mContext, ZYSeedingActivity.class);
                        intent.putExtra("ServiceType", mList.get(position).getServiceType().toString());
                        // The nickname is the only optional extra; when the user name is null it
                        // is left out.
                        if (mList.get(position).getUserName() != null) {
                            intent.putExtra("NickName", mList.get(position).getUserName().toString());
                        }
                        intent.putExtra("Num", mList.get(position).getNum().toString());
                        intent.putExtra("JoinPwd", mList.get(position).getCode().toString());
                        intent.putExtra("Domain", mList.get(position).getDomain().toString());
                        intent.putExtra("LiveClassName", mList.get(position).getLiveClaaName().toString());
                        mContext.startActivity(intent);

                    } else if (now - finalStrendDate.getTime() > 0) {
                        Toast.makeText(mContext, "直播已结束", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "直播尚未开始", Toast.LENGTH_SHORT).show();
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
     * Returns the start without seconds, a dash, then the end's clock time. For input in the form
     * "yyyy-MM-dd HH:mm:ss", dropping the start's last three characters gives "yyyy-MM-dd HH:mm".
     * The end's last eight characters are "HH:mm:ss", and their first five are "HH:mm", so the
     * result reads "yyyy-MM-dd HH:mm-HH:mm". A start shorter than 3 characters or an end shorter
     * than 8 throws StringIndexOutOfBoundsException.
     */
    private StringBuffer getTiem(String starTimeStr, String endTimeStr) {
        String startimeData = starTimeStr.substring(0, starTimeStr.length() - 3);
        String stoptime = endTimeStr.substring(endTimeStr.length() - 8).substring(0,5);

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(startimeData);
        stringBuffer.append("-");
        stringBuffer.append(stoptime);

        return stringBuffer;
    }

    /**
     * Looks up the four text views once per inflated row so later binds reuse them.
     */
    class CurriculumViewHodlder extends RecyclerView.ViewHolder {
        private TextView item_zhengzaizhibo;
        private TextView item_zhiboke;
        private TextView item_freeClass_time;
        private TextView item_teacher;


        public CurriculumViewHodlder(View itemView) {
            super(itemView);
            item_zhengzaizhibo = (TextView) itemView.findViewById(R.id.item_zhengzaizhibo);
            item_zhiboke = (TextView) itemView.findViewById(R.id.item_zhiboke);
            item_freeClass_time = (TextView) itemView.findViewById(R.id.item_freeClass_time);
            item_teacher = (TextView) itemView.findViewById(R.id.item_teacher);
        }
    }
}
