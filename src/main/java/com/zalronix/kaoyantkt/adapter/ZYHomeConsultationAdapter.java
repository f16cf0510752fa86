/*
 * Builds the consultation home list. Position 0 is a header holding a vertical marquee of
 * recommendations and an image banner of carousel entries. Every later position shows one article
 * from the consultation list, at index position - 1. The three setters only store their lists, so
 * the caller must refresh the adapter after calling them. The item count comes from the
 * consultation list alone; while it is null there are no rows, not even the header. Taps on
 * articles and marquee entries open the detail screen with the item's link and relation ID; banner
 * taps, through OnBannerClick, open a web view.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYConsultationDetailsActivity;
import com.zalronix.kaoyantkt.activity.ZYWebViewActivity;
import com.zalronix.kaoyantkt.httpbean.ZYFragmentConsultation;
import com.zalronix.kaoyantkt.httpbean.ZYInformationCarousel;
import com.zalronix.kaoyantkt.httpbean.ZYRecommendation;
import com.zalronix.kaoyantkt.utils.UPMarqueeView;

import java.util.ArrayList;
import java.util.List;

public class ZYHomeConsultationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnBannerListener {
    private Context mContext;
    /**
     * Articles; index 0 of this list appears at adapter position 1.
     */
    private List<ZYFragmentConsultation.DataBean.ZiXunListBean> mList;
    private List<ZYRecommendation.DataBean> mZYRecommendationList;
    private List<ZYInformationCarousel.DataBean> informationCarouselList;
    private List<String> mImage;

    /**
     * Holds the loop index while InitMarqueeView builds each marquee view.
     */
    private int mMarqueePosition;
    // 对应 轮播条目切换的 view
    List<View> views = new ArrayList<>();

    /**
     * View-type constants. getItemViewType also compares the position with TYPE_TOP's value, so
     * only position 0 becomes the header.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_BOTTOM = 1;

    public ZYHomeConsultationAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_TOP) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_consultation_ll, null);
            holder = new TopViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_consulata, null);
            holder = new HomeConsultationViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HomeConsultationViewHolder) {
            HomeConsultationViewHolder mConsultationViewHolder = (HomeConsultationViewHolder) holder;
            // Shifted by one because position 0 is the header: position 1 shows mList.get(0), and
            // the last position, mList.size(), shows the last article.
            mConsultationViewHolder.itemConsultationContent.setText(mList.get(position - 1).getBiaoTi());
            mConsultationViewHolder.itemConsultationTime.setText(mList.get(position - 1).getCreateTime());
            Picasso.with(mContext)
                    .load(mList.get(position - 1).getFengMianTu())
                    .error(R.color.lightgray)
                    .placeholder(R.color.lightgray)
                    .config(Bitmap.Config.RGB_565)
                    .into(mConsultationViewHolder.itemConsultationTv);

            mConsultationViewHolder.item_consultation_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ZYConsultationDetailsActivity.class);
                    intent.putExtra("Url", mList.get(position - 1).getXiangQingLianJie());
                    // Appending "" turns the relation ID into a String extra.
                    intent.putExtra("RelationId", mList.get(position - 1).getRelationId() + "");
                    intent.putExtra("Title", "资讯详情");
                    mContext.startActivity(intent);
                }
            });
        } else if (holder instanceof TopViewHolder) {
            TopViewHolder mTopViewHolder = (TopViewHolder) holder;
            // The marquee is set up only for a non-empty recommendation list; otherwise its header
            // view is left as it was.
            if (mZYRecommendationList != null && mZYRecommendationList.size() > 0) {
                InitMarqueeView(mZYRecommendationList);
                mTopViewHolder.fragmenbtConsultationUp.setViews(views);

                mTopViewHolder.fragmenbtConsultationUp.setOnUPMarqueeViewItemClickListener(new UPMarqueeView.OnUPMarqueeViewItemClickListener() {
                    @Override
                    public void onUPMarqueeViewItemClick(int position, View view) {
                        Intent intent = new Intent(mContext, ZYConsultationDetailsActivity.class);
                        // The modulo keeps the clicked index inside the list: with 3
                        // recommendations, an index of 4 maps to 4 % 3 = 1.
                        intent.putExtra("Url", mZYRecommendationList.get(position % mZYRecommendationList.size()).getXiangQingLianJie());
                        intent.putExtra("RelationId", mZYRecommendationList.get(position % mZYRecommendationList.size()).getRelationId() + "");
                        intent.putExtra("Title", "推荐详情");
                        mContext.startActivity(intent);
                    }
                });
            }

            // mImage is rebuilt from the carousel list, in the same order, on every header bind. A
            // banner position therefore matches the carousel entry that OnBannerClick reads.
            if (informationCarouselList != null) {
                mImage = new ArrayList<>();
                for (int i = 0; i < informationCarouselList.size(); i++) {
                    mImage.add(informationCarouselList.get(i).getNewImage());
                }

                // The image URLs also serve as the banner titles. Pages change every 3000 ms with
                // autoplay, and taps come back to this adapter's OnBannerClick.
                mTopViewHolder.consultationBanner
                        .setBannerStyle(1)
                        .setImageLoader(new MyLoader())
                        .setImages(mImage)
                        .setBannerAnimation(Transformer.Default)
                        .setBannerTitles(mImage)
                        .setDelayTime(3000)
                        .isAutoPlay(true)
                        .setIndicatorGravity(6)
                        .setOnBannerListener(this)
                        .start();
            }
        }
    }

    @Override
    public void OnBannerClick(int position) {
        Intent intent = new Intent(mContext, ZYWebViewActivity.class);
        intent.putExtra("url", informationCarouselList.get(position).getNewSrc());
        intent.putExtra("title", informationCarouselList.get(position).getNewTitle());
        mContext.startActivity(intent);
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        if (position == TYPE_TOP) {
            type = TYPE_TOP;
        } else {
            type = TYPE_BOTTOM;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header, but only once the consultation list has been set.
        return mList == null ? 0 : mList.size() + 1;
    }

    class HomeConsultationViewHolder extends RecyclerView.ViewHolder {
        TextView itemConsultationContent;
        TextView itemConsultationTime;
        ImageView itemConsultationTv;
        RelativeLayout item_consultation_ll;

        public HomeConsultationViewHolder(View itemView) {
            super(itemView);
            itemConsultationContent = itemView.findViewById(R.id.item_consultation_content);
            itemConsultationTime = itemView.findViewById(R.id.item_consultation_time);
            itemConsultationTv = itemView.findViewById(R.id.item_consultation_tv);
            item_consultation_ll = itemView.findViewById(R.id.item_consultation_ll);
        }
    }

    class TopViewHolder extends RecyclerView.ViewHolder {

        TextView PopularText;
        Banner consultationBanner;
        UPMarqueeView fragmenbtConsultationUp;
        LinearLayout fragment_consultation_ll;

        public TopViewHolder(View itemView) {
            super(itemView);
            PopularText = itemView.findViewById(R.id.Popular_text);
            consultationBanner = itemView.findViewById(R.id.consultation_banner);
            fragmenbtConsultationUp = itemView.findViewById(R.id.fragment_consultation_up);
            fragment_consultation_ll = itemView.findViewById(R.id.fragment_consultation_ll);

        }
    }

    public void setZYConsultationList(List<ZYFragmentConsultation.DataBean.ZiXunListBean> ZYConsultationList) {
        mList = ZYConsultationList;
    }

    public void setZYRecommendationList(List<ZYRecommendation.DataBean> ZYRecommendationList) {
        this.mZYRecommendationList = ZYRecommendationList;
    }

    public void setInformationCarouselList(List<ZYInformationCarousel.DataBean> mInformationCarouselList) {
        this.informationCarouselList = mInformationCarouselList;
    }

    /**
     * Here mList is the recommendation parameter, which hides the article field of the same name.
     * Clearing views first stops repeated header binds from piling up old marquee views.
     */
    private void InitMarqueeView(List<ZYRecommendation.DataBean> mList) {
        views.clear();
        for (int i = 0; i < mList.size(); i++) {
            //设置滚动的单个布局
            mMarqueePosition = i;
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_view, null);
            //初始化布局的控件,显示主标题
            TextView tv1 = (TextView) moreView.findViewById(R.id.tv1);
            tv1.setText(mList.get(mMarqueePosition).getBiaoTi());
            //设置以滚动的单个布局
            views.add(moreView);
        }
    }

    /**
     * Banner image loader: each path is a String URL taken from mImage, loaded with a light gray
     * placeholder and error image.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Picasso.with(context)
                    .load((String) path)
                    .placeholder(R.color.lightgray)
                    .error(R.color.lightgray)
                    .into(imageView);
        }
    }
}
