/*
 * Menu screen for intelligent paper assembly. init sets the title and colors the start of the tip
 * text. Two entries open ZYPaperDetailActivity with a subject name and a type value. They pass on
 * the "zisubjectID" extra this activity received.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;

public class ZYIntelligentActivity extends BaseActivity {

    @BindView(R.id.top_title_back)
    ImageView topTitleBack;
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_bg_rl)
    RelativeLayout activityBgRl;
    @BindView(R.id.intelligent_cardview)
    LinearLayout intelligentEconmics;
    @BindView(R.id.intelligent_zhongyao)
    TextView intelligentZhongyao;
    @BindView(R.id.intelligent_Tips)
    TextView intelligentTips;
    @BindView(R.id.intelligent_Economics)
    TextView intelligentEconomics;
    @BindView(R.id.intelligent_statute)
    TextView intelligentStatute;
    @BindView(R.id.intelligent_Administration)
    TextView intelligentAdministration;

    private String zisubjectID;

    private int mDirectory;
    private int mSubjectId;
    private String mName;


    @Override
    public int getLayoutID() {
        return R.layout.activity_intelligent;
    }

    @Override
    public void init() {
        topTitleContentTv.setText(getResources().getText(R.string.intelligent_title));
        Resources resources = getResources();
        zisubjectID = getIntent().getStringExtra("zisubjectID");
        // The tip text from the layout is used as a format pattern, with the word as its argument.
        String mTips = intelligentTips.getText().toString().trim();
        String countFormat = String.format(mTips,"提示");
        SpannableString timeFormatSpan = new SpannableString(countFormat);
        // The span covers characters 0 to 3, so the formatted text needs at least three characters
        // or setSpan throws IndexOutOfBoundsException.
        timeFormatSpan.setSpan(new ForegroundColorSpan(resources.getColor(R.color.colorPrimaryDark_readed)),
                0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        intelligentTips.setText(timeFormatSpan);
    }


    @OnClick({R.id.top_title_back, R.id.intelligent_Administration, R.id.intelligent_statute, R.id.intelligent_Economics, R.id.intelligent_zhongyao})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.top_title_back:
                finish();
                break;
			// Administration passes type 1 and statute passes type 0, both with mode 1.
			case R.id.intelligent_Administration:
				startPaperDetailActivity(1, getResources().getString(R.string.znzj_guanli), 1);
            	break;
            case R.id.intelligent_statute:
				startPaperDetailActivity(1, getResources().getString(R.string.znzj_chinese_one), 0);
                break;

        }


    }
	/**
	 * key_paper_type is always 1; mode, name and type come from the caller.
	 */
	private void startPaperDetailActivity(int mode, String name, int type) {
		Intent intent = new Intent(mContext, ZYPaperDetailActivity.class);
		intent.putExtra("key_paper_type", 1);
        intent.putExtra("key_type", type);
		intent.putExtra("key_mode", mode);
		intent.putExtra("key_subject_name", name);
        // Forwarded as the same string extra under the same key it arrived with.
        intent.putExtra("zisubjectID",zisubjectID);
		startActivity(intent);
	}
}
