/*
 * Lists mock contest papers in a RecyclerView and turns each row's start and end times into an
 * action label: start answering, contest ended or not yet started. onBindViewHolder fills the
 * texts, picks an icon from the signed-in user's directory and asks getData for the time state.
 * The click handler then branches on the label text that the bind set. Starting opens the paper
 * screen with a PaperBean built from the row and the minutes elapsed since the start; a user with
 * no group id is sent to login instead. Times use the pattern yyyy/MM/ddHH:mm:ss, which has no
 * separator between day and hour.
 */
package com.zalronix.kaoyantkt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.activity.ZYPaperDetailActivity;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.httpbean.PaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYDryCompeBeanExanListBean;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ZYDryCompetitionAdapter extends RecyclerView.Adapter<ZYDryCompetitionAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference, and getItemCount reads its size on each call, so changes made by the
     * caller show only after the caller notifies the adapter.
     */
    private List<ZYDryCompeBeanExanListBean.DataBean> dataBeans;
    private String SubjectID;

    /**
     * @param context 上下文
     * @param list    模考大赛列表
     */
    public ZYDryCompetitionAdapter(List<ZYDryCompeBeanExanListBean.DataBean> list, Context context) {
        this.dataBeans = list;
        this.mContext = context;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemSubjectImagview;
        TextView itemSubjectName;
        TextView itemSubjectTitle;
        TextView itemSubjectTime;
        TextView itemSubjectStar;
        TextView item_dry_number;
        /**
         * The label colors as inflated, kept so a recycled row can go back to them after showing
         * the ended or not-started colors.
         */
        ColorStateList defaultStarColors;

        public ViewHolder(View itemView) {
            super(itemView);
            itemSubjectImagview = itemView.findViewById(R.id.item_Subject_imagview);
            itemSubjectName = itemView.findViewById(R.id.item_Subject_name);
            itemSubjectTitle = itemView.findViewById(R.id.item_Subject_title);
            itemSubjectTime = itemView.findViewById(R.id.item_Subject_time);
            itemSubjectStar = itemView.findViewById(R.id.item_Subject_star);
            item_dry_number = itemView.findViewById(R.id.item_dry_number);
            defaultStarColors = itemSubjectStar.getTextColors();
        }
    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dry_competition, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    @SuppressLint("NewApi")
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.itemSubjectName.setText(dataBeans.get(position).getDirectoryName());
        // A single field shared by all rows and reassigned on each bind. The click handler reads
        // the directory id from its own row instead.
        SubjectID = dataBeans.get(position).getDirectoryId();
        holder.item_dry_number.setText(dataBeans.get(position).getYiZuoRenShu());
        holder.itemSubjectTitle.setText(dataBeans.get(position).getPaperName());
        // 截取考试结束时间去除空格
        String endTime = dataBeans.get(position).getEndTime().trim();
        holder.itemSubjectTime.setText(dataBeans.get(position).getStratTime() + " ~ " + endTime);
        // Only these four directory values choose an icon; for any other value the image is left
        // as it is.
        String mUserDirectory = ZYAccountConfig.getDirectory();
        if (mUserDirectory.equals("1048")) {
            holder.itemSubjectImagview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.guanzong_lx));
        } else if (mUserDirectory.equals("1045")) {
            holder.itemSubjectImagview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.yingyu_tk));
        } else if (mUserDirectory.equals("1044")) {
            holder.itemSubjectImagview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.yingyu_tk));
        } else if (mUserDirectory.equals("1046")) {
            holder.itemSubjectImagview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.zhengzhi_tk));
        }

        // Returns 1 while the contest is open, 2 once it has ended, 3 before it starts, and 0 for
        // times that do not parse.
        int data = getData(dataBeans.get(position).getStratTime(), dataBeans.get(position).getEndTime());
        // Each numbered case sets text, background and text color together, so a recycled row
        // keeps none of its earlier look; the default case only clears the text.
        switch (data) {
            case 1:
                // 开始做题
                holder.itemSubjectStar.setText("开始做题");
                holder.itemSubjectStar.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_star));
                holder.itemSubjectStar.setTextColor(holder.defaultStarColors);
                break;
            case 2:
                // 考试结束
                holder.itemSubjectStar.setText("考试结束");
                holder.itemSubjectStar.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_end));
                holder.itemSubjectStar.setTextColor(mContext.getResources().getColor(R.color.content_color));
                break;
            case 3:
                // 尚未开始
                holder.itemSubjectStar.setText("尚未开始");
                holder.itemSubjectStar.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_begin));
                holder.itemSubjectStar.setTextColor(mContext.getResources().getColor(R.color.baokao_color));

                break;
            default:
                holder.itemSubjectStar.setText("");
                break;
        }
        // item点击事件
        holder.itemSubjectStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sign-in is judged by the stored user group id alone; an empty or null id sends
                // the user to login, and nothing else happens on that tap.
                if (TextUtils.isEmpty(ZYAccountConfig.getUserGroupID()) || ZYAccountConfig.getUserGroupID().equals("")) {

                    Intent in = new Intent(mContext, ZYLoginActivity.class);
                    mContext.startActivity(in);
                } else {
                    // The label set during bind decides the action, so the state is the one
                    // computed at bind time, not at the tap; an empty label from an unparsable
                    // time does nothing.
                    String star = holder.itemSubjectStar.getText().toString().trim();

                    if (star.equals("开始做题")) {
                        // Mode and exam type are both 4, the id is this row's own directory id
                        // parsed as an int, and the time is whole minutes since the start.
                        startPaperDeatilActivity(position, 4, Integer.parseInt(dataBeans.get(position).getDirectoryId()), 4, getNowTime(dataBeans.get(position).getStratTime()));
                    } else if (star.equals("尚未开始")) {
                        ZYCustomToast.show("比赛尚未开始");
                    } else if (star.equals("考试结束")) {
                        ZYCustomToast.show("比赛已经结束");
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    // 获取当前系统时间
    private long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    // 比对开始做题和当前时间
    private String getNowTime(String time) {
        // Integer division cuts milliseconds down to whole minutes: 95 minutes and 40 seconds
        // after the start gives "95". A start still in the future gives zero or a negative count.
        long l = (getCurTimeLong() - getStringToDate(time)) / 1000 / 60;
        return String.valueOf(l);
    }

    private long getStringToDate(String dateString) {
        // A new formatter is built on each call and parses in the device's default time zone. If
        // parsing fails, date stays at the current time, so getNowTime then yields "0".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/ddHH:mm:ss");
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Returns 1 only when now is strictly after the start and strictly before the end. Otherwise
     * it returns 2 if the start is already past, and 3 otherwise, including a start exactly equal
     * to now.
     * A start or end time that does not parse gives 0, and the row shows no action.
     */
    private int getData(String starTime, String endTime) {
        DateFormat fmt = new SimpleDateFormat("yyyy/MM/ddHH:mm:ss");
        Date currentTime = new Date();
        // 将字符类型的时间转换为Date类型的
        Date strbeginDate = null;
        Date strendDate = null;
        try {
            strbeginDate = fmt.parse(starTime);
            strendDate = fmt.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        //相差毫秒数
        long time1 = currentTime.getTime() - strbeginDate.getTime();
        // Example: with a start 30 minutes ago and an end an hour ahead, time1 is positive and the
        // end is still ahead, so the result is 1. With both times past the result is 2, and with
        // the start an hour ahead it is 3.
        if (time1 > 0 && strendDate.getTime() - currentTime.getTime() > 0) {
            return 1;
        }
        return strbeginDate.getTime() - currentTime.getTime() < 0 ? 2 : 3;
    }

    /**
     * @param mode         试卷模式
     * @param mLanMuId     考试id
     * @param KaoShiType   考试类型
     * @param time         考试时间
     */
    private void startPaperDeatilActivity(int position, int mode, int mLanMuId,
                                          int KaoShiType, String time) {
        // The count and the paper id pass through toInt, so an empty or non-numeric value throws
        // NumberFormatException out of the click handler.
        ZYDryCompeBeanExanListBean.DataBean dataBean = dataBeans.get(position);
        PaperBean paperBean = new PaperBean();
        paperBean.setAllCount(toInt(dataBean.getKaoShiTiShu()));
        paperBean.setPaperDec(dataBeans.get(position).getPaperDec());
        // Any nonzero IsTrue value marks the paper as done; an empty one does not.
        paperBean.setDone(!TextUtils.isEmpty(dataBean.getIsTrue()) && (toInt(dataBean.getIsTrue())) != 0);
        paperBean.setHegeFen(dataBean.getHeGeFen());
        paperBean.setManFen(dataBean.getManFen());
        paperBean.setPaperId(toInt(dataBean.getPaperId()));
        paperBean.setPaperName(dataBean.getPaperName());
        paperBean.setTime(dataBean.getKaoShiTime());
        // Only the text "true", in any letter case, marks the paper as recommended; null or any
        // other text gives false.
        paperBean.setTuiJian("true".equalsIgnoreCase(dataBean.getIsrem()));
        paperBean.setIsBaoCun(dataBean.getIsBaoCun());
        paperBean.setZuoTiMoShi(dataBean.getZuoTiMoShi());
        paperBean.setYiZuoTiMuShu(dataBean.getYiZuoTiMuShu());
        Intent intent = new Intent(mContext, ZYPaperDetailActivity.class);
        // The paper type extra is fixed at 4 for every paper started here, apart from the mode
        // argument.
        intent.putExtra("key_paper_type", 4);

        intent.putExtra("key_lanmuid", mLanMuId);
        intent.putExtra("key_mode", mode);
        intent.putExtra("key_kaoshi_moshi", KaoShiType);
        intent.putExtra("key_paperbean", paperBean);
        intent.putExtra("key_mokao_time", time);
        mContext.startActivity(intent);
    }

    /**
     * Uses Integer.parseInt with no fallback: null, empty or non-numeric input throws
     * NumberFormatException.
     */
    private int toInt(String string) {
        return Integer.parseInt(string);
    }

}
