/*
 * Pages one fragment per entry of the given list, all of the single fragment class passed in. Each
 * fragment gets the directory id, paper type, exam mode and its entry's subjectID as Bundle
 * arguments. Fragments are cached by subjectID, not by position. getItemPosition reports every
 * page as changed, so the pager rebuilds its pages on each data change and takes them again from
 * that cache.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;

import com.zalronix.kaoyantkt.httpbean.ZYSubjectLanMuBean;

import java.util.List;

public class ZYSubjectLanMuAdapter<T extends Fragment> extends FragmentStatePagerAdapter {


    private int mDirectoryId;
    private int mPaperType;
    private int mKaoShiType;
    private Class<T> mTClass;

    /**
     * Keyed by subjectID, so two entries with the same subjectID share one fragment instance.
     */
    private SparseArray<T> mFragmentMap = new SparseArray<T>();

    private List<ZYSubjectLanMuBean.DataBean> mDataBeanList;


    public ZYSubjectLanMuAdapter(FragmentManager fm, int directoryId, int paperType, int kaoshitype, List<ZYSubjectLanMuBean.DataBean> dataBeanList, Class<T> tClass) {
        super(fm);

        mDirectoryId = directoryId;
        mPaperType = paperType;
        mTClass = tClass;
        mKaoShiType = kaoshitype;

        // A null list stays null, and getCount then reports 0 pages.
        if (dataBeanList != null) {
            mDataBeanList = dataBeanList;
        }

    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position at or past the end of the list, or an entry with a null or empty name, gets
        // the placeholder title.
        if (mDataBeanList.size() > position) {
            String name = mDataBeanList.get(position).getName();
            if (TextUtils.isEmpty(name)) {
                name = "未知";
            }
            return name;
        }
        return "未知";
    }

    @Override
    public T getItem(int position) {

        ZYSubjectLanMuBean.DataBean dataBean = mDataBeanList.get(position);
        int subjectID = dataBean.getSubjectID();

        // Reuse the fragment already built for this subject so its arguments and state are kept.
        T t = mFragmentMap.get(subjectID);
        if (t == null) {
            t = createFragmentInstance(mTClass);

            Bundle bundle = new Bundle();
            bundle.putInt("key_directory_id", mDirectoryId);
            bundle.putInt("key_paper_type", mPaperType);
            bundle.putInt("key_subject_id", subjectID);
            bundle.putInt("key_kaoshi_moshi", mKaoShiType);
            t.setArguments(bundle);

            mFragmentMap.put(subjectID, t);
        }
        return t;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and re-request every page after notifyDataSetChanged;
        // cached subjects get their existing fragment back.
        return POSITION_NONE;
    }


    /**
     * Builds the fragment through the class's public no-argument constructor; any exception is
     * swallowed and null is returned.
     */
    public T createFragmentInstance(Class<T> clazz) {
        T obj = null;
        try {
            obj = clazz.newInstance();
        } catch (Exception e) {
        }
        return obj;
    }

}
