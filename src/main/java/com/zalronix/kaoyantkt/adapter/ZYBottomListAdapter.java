/*
 * Fills the list in a bottom dialog. Each row shows an item's name, and a tap reports that item's
 * name and id, together with the type value given to the constructor, to BottomListCallBack. The
 * type lets one callback tell apart several dialogs that share this adapter.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYDialogBottomBean;
import com.zalronix.kaoyantkt.interf.BottomListCallBack;

import java.util.ArrayList;

/**
 * 底部dialog列表
 */
public class ZYBottomListAdapter extends BaseAdapter{
    private ArrayList<ZYDialogBottomBean> mList;
    private Context context;
    private LayoutInflater inflater;
    private final BottomListCallBack mBottomListCallBack;
    /**
     * Passed back unchanged with every click, so the callback knows which list the choice came
     * from.
     */
    private final int type;

    /**
     * mList is a raw ArrayList, so every element has to be a ZYDialogBottomBean, or the cast in
     * getView fails at runtime.
     */
    public ZYBottomListAdapter(Context context, ArrayList mList, BottomListCallBack bottomListCallBack,int type) {
       this.mBottomListCallBack=bottomListCallBack;
        this.context = context;
        this.mList = mList;
        this.type=type;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call and the recycled view is ignored, so the holder is
        // used only to find this row's two views.
        View itemView = inflater.inflate(R.layout.item_dialog_bottom, null);
        FirstHolder firstHolder = new FirstHolder(itemView);
        firstHolder.item_dialog_bottom_tv.setText(mList.get(position).getName());
        firstHolder.item_dialog_bottom.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                // position is captured as final, so each row reports its own item when tapped.
                mBottomListCallBack.mBottomListCallBack(mList.get(position).getName(),mList.get(position).getId(),type);
            }
        });
        return itemView;
    }

    class FirstHolder {
        TextView item_dialog_bottom_tv;
        RelativeLayout item_dialog_bottom;

        public FirstHolder(View view) {
            item_dialog_bottom_tv=view.findViewById(R.id.item_dialog_bottom_tv);
            item_dialog_bottom=view.findViewById(R.id.item_dialog_bottom);
        }
    }



}
