/*
 * Lists past exam papers in a RecyclerView, showing each paper's name, done count, number of
 * takers, recommended mark and up to five difficulty stars. Many fields arrive as strings and are
 * turned into numbers with anInt, a plain Integer.parseInt, so non-numeric values throw. Tapping a
 * row opens the login screen when ZYAccountConfig reports no login. Otherwise it packs the paper
 * into a PaperBean and opens ZYPaperDetailActivity through startPaperDeatilActivity.
 * mOnStartPaperListener builds the same PaperBean for the two PaperModeDialog callbacks, and every
 * path reads the paper by position from mPaperDataList.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.zalronix.kaoyantkt.customview.PaperModeDialog;
import com.zalronix.kaoyantkt.httpbean.PaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYZhenTiExamListBean;

import java.util.List;

public class ZYPaperAdapter extends RecyclerView.Adapter<ZYPaperAdapter.PaperViewHolder> {
	// 上下文
	private Context mContext;
	// 填充器
	private LayoutInflater mLayoutInflater;
	//真题练习列表数据
	private List<ZYZhenTiExamListBean.DataBean.PaperListBean> mPaperDataList;
	/**
	 * Passed on unchanged as the key_lanmuid extra whenever a detail screen is opened.
	 */
	private int mLanMuId;

	public ZYPaperAdapter(Context context, List<ZYZhenTiExamListBean.DataBean.PaperListBean> list,int lanMuId) {
		mContext = context;
		mLayoutInflater = LayoutInflater.from(context);
		mPaperDataList = list;
		mLanMuId=lanMuId;
	}

	/**
	 * Only replaces the list reference; the caller has to notify the adapter before the rows
	 * redraw.
	 */
	public void setPaperDataList(List<ZYZhenTiExamListBean.DataBean.PaperListBean> paperDataList) {
		mPaperDataList = paperDataList;
	}

	@Override
	public PaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = mLayoutInflater.inflate(R.layout.paper_item_layout, null);
		return new PaperViewHolder(view);
	}

	@Override
	public void onBindViewHolder(PaperViewHolder holder, @SuppressLint("RecyclerView") final int position) {
		ZYZhenTiExamListBean.DataBean.PaperListBean paperListBean = mPaperDataList.get(position);
		// 试卷名称
		holder.mPaperNameTextView.setText(paperListBean.getPaperName());
		// IsTrue 0 shows black and any other number shows gray. If IsTrue is empty the name
		// shows black.
		if(!TextUtils.isEmpty(paperListBean.getIsTrue())){
			// A non-empty IsTrue that is not an integer throws NumberFormatException here.
			int isTrue = Integer.parseInt(paperListBean.getIsTrue());
			holder.mPaperNameTextView.setTextColor(isTrue ==0?Color.BLACK:Color.GRAY);
		}else{
			holder.mPaperNameTextView.setTextColor(Color.BLACK);
		}
		if(!TextUtils.isEmpty(paperListBean.getPaperYiZuo())) {
			// For example, PaperYiZuo "0" hides the done label, while "2" shows it with the text
			// 已做过2次 set below. An empty value hides it.
			int isYiZuo = Integer.parseInt(paperListBean.getPaperYiZuo());
			holder.mPaperComplete.setVisibility(isYiZuo==0? View.GONE : View.VISIBLE);
		}else{
			holder.mPaperComplete.setVisibility(View.GONE);
		}
		// Text is only written when a count exists. Otherwise the label stays hidden, so older
		// text left on a reused holder is not seen.
		if(!TextUtils.isEmpty(paperListBean.getPaperYiZuo())){
			// 试卷已做次数
			holder.mPaperComplete.setText("已做过"+paperListBean.getPaperYiZuo()+"次");
		}
		// 试卷做题人数
		holder.mPaperPeople.setText(mPaperDataList.get(position).getPaperCiShu() + "人在做");
		// 是否推荐
		String isrem = paperListBean.getIsrem();
		// Matches "true" in any letter case; null or any other text hides the recommended icon.
		holder.mPaperIsTuijian.setVisibility("true".equalsIgnoreCase(isrem) ? View.VISIBLE : View.GONE);
		// 试卷难度
		int paperStar = anInt(mPaperDataList.get(position).getPaperStar());
		// Each case fills the first N star images. Values outside 1..5 set none. All five are
		// cleared first, as a recycled holder may still show its last paper's stars.
		for (ImageView star : new ImageView[]{holder.mPaperNanduOne, holder.mPaperNanduTwo, holder.mPaperNanduThree, holder.mPaperNanduFour, holder.mPaperNanduFive}) {
			star.setImageDrawable(null);
		}
		// paperStar comes from PaperStar through anInt, so it must be an integer string. For
		// example, "3" falls to case 3 and lights the first three stars.
		switch (paperStar) {
			case 1:
				holder.mPaperNanduOne.setImageResource(R.drawable.nds);
				break;
			case 2:
				holder.mPaperNanduOne.setImageResource(R.drawable.nds);
				holder.mPaperNanduTwo.setImageResource(R.drawable.nds);
				break;
			case 3:
				holder.mPaperNanduOne.setImageResource(R.drawable.nds);
				holder.mPaperNanduTwo.setImageResource(R.drawable.nds);
				holder.mPaperNanduThree.setImageResource(R.drawable.nds);
				break;
			case 4:
				holder.mPaperNanduOne.setImageResource(R.drawable.nds);
				holder.mPaperNanduTwo.setImageResource(R.drawable.nds);
				holder.mPaperNanduThree.setImageResource(R.drawable.nds);
				holder.mPaperNanduFour.setImageResource(R.drawable.nds);
				break;
			case 5:
				holder.mPaperNanduOne.setImageResource(R.drawable.nds);
				holder.mPaperNanduTwo.setImageResource(R.drawable.nds);
				holder.mPaperNanduThree.setImageResource(R.drawable.nds);
				holder.mPaperNanduFour.setImageResource(R.drawable.nds);
				holder.mPaperNanduFive.setImageResource(R.drawable.nds);
				break;
		}
		// Logged-in users open the detail screen with mode 2 and exam type 3. Everyone else is
		// sent to ZYLoginActivity, and no detail screen opens.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ZYAccountConfig.isLogin()) {
					startPaperDeatilActivity(position, 2, 3);
				} else {
					Intent intent = new Intent(mContext, ZYLoginActivity.class);
					mContext.startActivity(intent);
				}
			}
		});
	}
	/**
	 * Handles the practice and exam callbacks of PaperModeDialog. Each checks login, builds the
	 * same PaperBean fields as startPaperDeatilActivity, and opens ZYPaperDetailActivity with
	 * key_mode 3 and no key_kaoshi_moshi extra, or opens ZYLoginActivity when logged out.
	 */
	private PaperModeDialog.OnStartPaperListener mOnStartPaperListener = new PaperModeDialog.OnStartPaperListener() {
		@Override
		public void onLianXiModeClick(int position) {
			if (ZYAccountConfig.isLogin()) {
				ZYZhenTiExamListBean.DataBean.PaperListBean paperListBean = mPaperDataList.get(position);
				PaperBean paperBean = new PaperBean();
				paperBean.setAllCount(anInt(paperListBean.getKaoShiTiShu()));
				paperBean.setPaperDec(mPaperDataList.get(position).getPaperDec());
				// IsTrue is parsed without an empty check here, so an empty value throws
				// NumberFormatException instead of counting as not done.
				paperBean.setDone(anInt(paperListBean.getIsTrue()) != 0);
				paperBean.setHegeFen(paperListBean.getHeGeFen());
				paperBean.setManFen(paperListBean.getManFen());
				paperBean.setPaperId(anInt(paperListBean.getPaperId()));
				paperBean.setPaperName(paperListBean.getPaperName());
				paperBean.setTime(paperListBean.getKaoShiTime());
				paperBean.setTuiJian("true".equalsIgnoreCase(paperListBean.getIsrem()));
				paperBean.setIsBaoCun(paperListBean.getIsBaoCun());
				paperBean.setZuoTiMoShi(paperListBean.getZuoTiMoShi());
				paperBean.setYiZuoTiMuShu(paperListBean.getYiZuoTiMuShu());
				Intent intent = new Intent(mContext, ZYPaperDetailActivity.class);
				intent.putExtra("key_paper_type", 3);
				intent.putExtra("key_lanmuid",mLanMuId);
				intent.putExtra("key_mode", 3);
				intent.putExtra("key_paperbean", paperBean);
				mContext.startActivity(intent);
			} else {
				Intent intent = new Intent(mContext, ZYLoginActivity.class);
				mContext.startActivity(intent);
			}
		}

		@Override
		public void onKaoShiModeClick(int position) {
			if (ZYAccountConfig.isLogin()) {
				ZYZhenTiExamListBean.DataBean.PaperListBean paperListBean = mPaperDataList.get(position);
				PaperBean paperBean = new PaperBean();
				paperBean.setAllCount(anInt(paperListBean.getKaoShiTiShu()));
				paperBean.setPaperDec(mPaperDataList.get(position).getPaperDec());
				// The same parse rule as the practice callback applies: IsTrue must be an integer
				// string here.
				paperBean.setDone(anInt(paperListBean.getIsTrue()) != 0);
				paperBean.setHegeFen(paperListBean.getHeGeFen());
				paperBean.setManFen(paperListBean.getManFen());
				paperBean.setPaperId(anInt(paperListBean.getPaperId()));
				paperBean.setPaperName(paperListBean.getPaperName());
				paperBean.setTime(paperListBean.getKaoShiTime());
				paperBean.setTuiJian("true".equalsIgnoreCase(paperListBean.getIsrem()));
				paperBean.setIsBaoCun(paperListBean.getIsBaoCun());
				paperBean.setZuoTiMoShi(paperListBean.getZuoTiMoShi());
				paperBean.setYiZuoTiMuShu(paperListBean.getYiZuoTiMuShu());
				Intent intent = new Intent(mContext, ZYPaperDetailActivity.class);
				intent.putExtra("key_paper_type", 3);
				intent.putExtra("key_lanmuid",mLanMuId);
				intent.putExtra("key_mode", 3);
				intent.putExtra("key_paperbean", paperBean);
				mContext.startActivity(intent);
			} else {
				Intent intent = new Intent(mContext, ZYLoginActivity.class);
				mContext.startActivity(intent);
			}
		}
	};

	@Override
	public int getItemCount() {
		// A null list gives zero rows, so onBindViewHolder is never asked to read from it.
		return mPaperDataList == null ? 0 : mPaperDataList.size();
	}

	/**
	 * Holds the views looked up once per inflated row, so binding does not search the layout
	 * again.
	 */
	public class PaperViewHolder extends RecyclerView.ViewHolder {
		// 试卷名字
		TextView mPaperNameTextView;
		// 试卷开始按钮
		ImageView mPaperStartButton;
		// 是否推荐
		ImageView mPaperIsTuijian;
		// 试卷做题人数
		TextView mPaperPeople;
		// 试卷是否已做完
		TextView mPaperComplete;
		// 试卷难度
		ImageView mPaperNanduOne;
		ImageView mPaperNanduTwo;
		ImageView mPaperNanduThree;
		ImageView mPaperNanduFour;
		ImageView mPaperNanduFive;

		public PaperViewHolder(View itemView) {
			super(itemView);
			// 试卷名字
			mPaperNameTextView = (TextView) itemView.findViewById(R.id.paper_name_textview);
			// 试卷开始按钮
			mPaperStartButton = (ImageView) itemView.findViewById(R.id.paper_start_button);
			// 是否推荐
			mPaperIsTuijian = (ImageView) itemView.findViewById(R.id.paper_istuijian_imageview);
			// 试卷做题人数
			mPaperPeople = (TextView) itemView.findViewById(R.id.paper_people);
			// 试卷是否已做完
			mPaperComplete = (TextView) itemView.findViewById(R.id.paper_complete);
			// 试卷难度
			mPaperNanduOne = (ImageView) itemView.findViewById(R.id.paper_nandu_one);
			mPaperNanduTwo = (ImageView) itemView.findViewById(R.id.paper_nandu_two);
			mPaperNanduThree = (ImageView) itemView.findViewById(R.id.paper_nandu_three);
			mPaperNanduFour = (ImageView) itemView.findViewById(R.id.paper_nandu_four);
			mPaperNanduFive = (ImageView) itemView.findViewById(R.id.paper_nandu_five);
		}
	}

	// 启动试卷详情页
	private void startPaperDeatilActivity(int position, int mode, int kaoshiType) {
		// KaoShiTiShu and PaperId must parse as integers, and IsTrue must be empty or an integer,
		// or NumberFormatException is thrown before the screen opens.
		ZYZhenTiExamListBean.DataBean.PaperListBean paperListBean = mPaperDataList.get(position);
		// Copies the list entry into a PaperBean: counts and ids become ints, a nonzero IsTrue
		// marks the paper done, and an isrem of "true" in any letter case marks it recommended.
		PaperBean paperBean = new PaperBean();
		paperBean.setAllCount(anInt(paperListBean.getKaoShiTiShu()));
		paperBean.setPaperDec(mPaperDataList.get(position).getPaperDec());
		// The empty check lets a missing IsTrue count as not done instead of throwing.
		paperBean.setDone(!TextUtils.isEmpty(paperListBean.getIsTrue()) && anInt(paperListBean.getIsTrue()) != 0);
		paperBean.setHegeFen(paperListBean.getHeGeFen());
		paperBean.setManFen(paperListBean.getManFen());
		paperBean.setPaperId(anInt(paperListBean.getPaperId()));
		paperBean.setPaperName(paperListBean.getPaperName());
		paperBean.setTime(paperListBean.getKaoShiTime());
		paperBean.setTuiJian("true".equalsIgnoreCase(paperListBean.getIsrem()));
		paperBean.setIsBaoCun(paperListBean.getIsBaoCun());
		paperBean.setZuoTiMoShi(paperListBean.getZuoTiMoShi());
		paperBean.setYiZuoTiMuShu(paperListBean.getYiZuoTiMuShu());
		Intent intent = new Intent(mContext, ZYPaperDetailActivity.class);
		// The paper type is fixed at 3 here. mode and kaoshiType come from the caller, which
		// passes 2 and 3 for a row tap.
		intent.putExtra("key_paper_type", 3);
		intent.putExtra("key_lanmuid",mLanMuId);
		intent.putExtra("key_mode", mode);
		intent.putExtra("key_kaoshi_moshi", kaoshiType);
		intent.putExtra("key_paperbean", paperBean);
		mContext.startActivity(intent);
	}


	/**
	 * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text; for
	 * example, "5" gives 5 but "5.0" throws.
	 */
	private int anInt(String string) {
		return Integer.parseInt(string);
	}
}
