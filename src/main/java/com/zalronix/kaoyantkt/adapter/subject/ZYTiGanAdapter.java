/*
 * Lists the stem parts of one question, each shown either as text or as an image loaded through
 * ImageUtil. The first row also carries a coloured "[type name]" header line above its content. A
 * null list is replaced by one empty text entry, so the header still shows when there is no stem.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 题干题头适配器
 */
public class ZYTiGanAdapter extends RecyclerView.Adapter<ZYTiGanAdapter.TiGanViewHolder> {

    /**
     * Used both to build the inflater and to read the header colour resource.
     */
    private Context mContext;


    private int mIndex;
    private int mSbjType;

    private LayoutInflater mLayoutInflater;
    private ImageUtil mImageUtil;

    private String mTypeName;
    private List<QuestionsBean.SbjContentListBean> mTiGanList;

    public ZYTiGanAdapter(Context context, int index, String typeName, ImageUtil imageUtil, List<QuestionsBean.SbjContentListBean> tiGanList, int SbjType) {
        mContext = context;
        mIndex = index;
        mLayoutInflater = LayoutInflater.from(mContext);
        mImageUtil = imageUtil;
        mTypeName = typeName;
        mTiGanList = tiGanList;
        mSbjType = SbjType;

        //如果为空
        if (TextUtils.isEmpty(mTypeName)) {
            mTypeName = "未知题型";
        }
        // Only a null list gets the placeholder; an empty non-null list keeps zero rows and so
        // shows no header.
        if (mTiGanList == null) {
            mTiGanList = new ArrayList<>();

            //则添加一条空数据作为整体题型占位
            if (mTiGanList.size() == 0) {
                // Type "1" with empty content makes row 0 render only the header text.
                QuestionsBean.SbjContentListBean sbjContentListBean = new QuestionsBean.SbjContentListBean();
                sbjContentListBean.setQType("1");
                sbjContentListBean.setQContent("");
                mTiGanList.add(sbjContentListBean);
            }
        }
    }


    @Override
    public TiGanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_dati_tigan_layout, null);
        return new TiGanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TiGanViewHolder holder, int position) {

        QuestionsBean.SbjContentListBean sbjContentListBean = mTiGanList.get(position);
        // Type "1" means text; any other value, null included, is passed to ImageUtil as image
        // content.
        String type = sbjContentListBean.getQType();
        String content = sbjContentListBean.getQContent();

        //如果是第一条题干
        if (position == 0) {
            // Row 0 always shows the text view because the header lives there, even when the
            // content is an image.
            holder.mTextView.setVisibility(View.VISIBLE);

            StringBuilder stringBuilder = new StringBuilder();
            // Its length is kept as the end of the colour span, so the colour covers only the
            // header.
            String colorHeader = "[" + mTypeName + "]";
            stringBuilder.append(colorHeader).append("\n");

            if ("1".equals(type)) {
                holder.mImageLayout.setVisibility(View.GONE);

                // "<HH>" markers become line breaks, e.g. "a<HH>b" shows as "a", then "b" on the
                // next line.
                stringBuilder.append(content.replace("<HH>", "\n"));

            } else {
                // In the image case the text view holds only the header line.
                holder.mImageLayout.setVisibility(View.VISIBLE);

                mImageUtil.loadImage(holder.mImageView, content);
            }

            SpannableString spannableString = new SpannableString(stringBuilder.toString());
            // For the default header "[未知题型]" this colours characters 0 to 6, the brackets
            // included.
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimaryDark_readed)),
                    0, colorHeader.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.mTextView.setText(spannableString);

        } else {
            // Both views are set either way because holders are recycled and may still carry
            // another row's visibility.
            if ("1".equals(type)) {
                holder.mTextView.setVisibility(View.VISIBLE);
                holder.mImageLayout.setVisibility(View.GONE);

                holder.mTextView.setText(content.replace("<HH>", "\n"));


            } else {
                holder.mTextView.setVisibility(View.GONE);
                holder.mImageLayout.setVisibility(View.VISIBLE);

                mImageUtil.loadImage(holder.mImageView, content);

            }

        }
    }


    @Override
    public int getItemCount() {
        return mTiGanList == null ? 0 : mTiGanList.size();
    }

    public class TiGanViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;
        ImageView mImageView;
        View mImageLayout;

        public TiGanViewHolder(View itemView) {
            super(itemView);

            mTextView = (TextView) itemView.findViewById(R.id.item_tigan_textview);
            mImageView = (ImageView) itemView.findViewById(R.id.item_tigan_imageview);
            mImageLayout = itemView.findViewById(R.id.item_tigan_layout);
        }
    }
}
