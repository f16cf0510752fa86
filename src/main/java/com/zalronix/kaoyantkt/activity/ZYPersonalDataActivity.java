/*
 * Edits the signed-in user's profile: nickname, education, sex, working years and avatar.
 * initLayout reads the current values from Intent extras, shows them in the views and builds the
 * two pick lists. Picks from those lists come back through one shared callback that writes both
 * the label and the selected id fields. The avatar takes this path: a photo dialog, a permission
 * check, then the camera or gallery, then a crop. The cropped bitmap is sent as Base64 through the
 * presenter, and the presenter answers through showUpdateImageInfoData. Saving turns the sex label
 * into an id and passes all ids to the presenter; showSaveUserInfoData closes the screen.
 */
package com.zalronix.kaoyantkt.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.BottomDialog;
import com.zalronix.kaoyantkt.customview.BottomListViewDialog;
import com.zalronix.kaoyantkt.customview.CircleTransform;
import com.zalronix.kaoyantkt.customview.GetPhotoDialog;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.http.HttpParameterBuilder;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.httpbean.ZYDialogBottomBean;
import com.zalronix.kaoyantkt.httpbean.ZYSaveImageBean;
import com.zalronix.kaoyantkt.httpbean.ZYSaveUserInfo;
import com.zalronix.kaoyantkt.interf.BottomListCallBack;
import com.zalronix.kaoyantkt.presenter.ZYSaveUserInfoPresenter;
import com.zalronix.kaoyantkt.utils.PhotoUtils;
import com.zalronix.kaoyantkt.utils.VideoUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYSaveUserInfoContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.HttpException;

/**
 * Implements the save-user-info view contract, so the presenter created in initLayout reports
 * results through showUpdateImageInfoData and showSaveUserInfoData.
 */
public class ZYPersonalDataActivity extends BaseActivity implements ZYSaveUserInfoContract.ISaveUserInfoView {
    @BindView(R.id.activity_personal_head)
    ImageView activityPersonalHead;
    @BindView(R.id.activity_personal_name)
    EditText activityPersonalName;
    @BindView(R.id.activity_personal_education)
    TextView activityPersonalEducation;
    @BindView(R.id.activity_personal_sex)
    TextView activityPersonalSex;
    @BindView(R.id.activity_personal_life)
    TextView activityPersonalLife;
    @BindView(R.id.top_title_right_content_tv)
    TextView topTitleRightContentTv;
    /**
     * One callback serves both list dialogs; the int type the dialog was built with decides which
     * label and id it updates.
     */
    private BottomListCallBack mBottomListCallBack;
    private InputMethodManager mInputMethodManager;
    private ArrayList<ZYDialogBottomBean> mWorkingLifeBottomList;
    private ArrayList<ZYDialogBottomBean> mEducationBottomList;
    /**
     * Holds the most recently opened list dialog so the shared callback can dismiss it after a
     * pick.
     */
    private BottomListViewDialog mBottomListViewDialog;
    private ZYSaveUserInfoPresenter mZYSaveUserInfoPresenter;
    private String headImageUrl, nickName, work, education, sex;
    /**
     * Computed only in saveUserInfo from the sex label text, never read from the Intent.
     */
    private String SexId;
    /**
     * These defaults are overwritten in initLayout by getStringExtra, which yields null when the
     * caller did not supply that key.
     */
    private String LifeSelectId = "0";
    private String EducationSelectId = "0";


    @Override
    public int getLayoutID() {
        return R.layout.activity_personal_data;
    }

    @Override
    public void init() {
        initLayout();
    }

    /**
     * Registers this activity with the application object, copies the Intent extras into fields
     * and views, then builds the dialog data. initDialogData must run here, because onClick hands
     * its lists and callback to every list dialog.
     */
    private void initLayout() {
        ZYApplicationLike.getInstance().addActivity(this);
        topTitleRightContentTv.setText("个人信息");
        mZYSaveUserInfoPresenter = new ZYSaveUserInfoPresenter(this);
        headImageUrl = getIntent().getStringExtra("headImageUrl");
        nickName = getIntent().getStringExtra("nickName");
        work = getIntent().getStringExtra("work");
        education = getIntent().getStringExtra("education");
        sex = getIntent().getStringExtra("sex");
        EducationSelectId = getIntent().getStringExtra("EducationSelectId");
        LifeSelectId = getIntent().getStringExtra("LifeSelectId");
        activityPersonalName.setText(nickName);
        activityPersonalEducation.setText(education);
        activityPersonalSex.setText(sex);
        activityPersonalLife.setText(work);
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The extra holds only a path, which is appended to the site host; when the load fails,
        // the default head image is shown.
        if (!TextUtils.isEmpty(headImageUrl)) {
            Picasso.with(mContext)
                    .load("http://www.edu-site.example" + headImageUrl)
                    .placeholder(R.mipmap.my_head).error(R.mipmap.my_head)
                    .noFade()
                    .into(activityPersonalHead);
        }
        initDialogData();
    }

    @OnClick({R.id.top_title_right_back, R.id.top_title_right_save, R.id.activity_personal_name, R.id.activity_personal_head_ll
            , R.id.activity_personal_sex_ll, R.id.activity_personal_life_ll, R.id.activity_personal_education_ll
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_title_right_back:
                // The back button, the hardware back key and a successful save all finish with
                // result code 1000 and an empty Intent.
                Intent intent = new Intent();
                setResult(1000, intent);
                finish();
                break;
            case R.id.top_title_right_save:
                saveUserInfo();
                break;
            case R.id.activity_personal_head_ll:
                // The photo dialog's amble branch leads to the camera flow and its photo branch
                // leads to the gallery flow; each starts with a permission check.
                new GetPhotoDialog(this) {
                    @Override
                    public void amble() {
                        autoObtainCameraPermission();
                    }

                    @Override
                    public void photo() {
                        autoObtainStoragePermission();
                    }
                }.show();
                break;
            case R.id.activity_personal_name:
                // Makes the name field focusable on demand and then forces the soft keyboard open;
                // dispatchTouchEvent closes it again on the next touch.
                activityPersonalName.setFocusable(true);
                activityPersonalName.setFocusableInTouchMode(true);
                activityPersonalName.requestFocus();
                activityPersonalName.findFocus();
                mInputMethodManager.showSoftInput(activityPersonalName, InputMethodManager.SHOW_FORCED);
                break;
            case R.id.activity_personal_sex_ll:
                // The sex dialog only changes the label; saveUserInfo converts the label to an id
                // when saving.
                new BottomDialog("男", "女", ZYPersonalDataActivity.this) {
                    @Override
                    public void amble() {
                        activityPersonalSex.setText("男");
                    }

                    @Override
                    public void photo() {
                        activityPersonalSex.setText("女");
                    }

                    @Override
                    public void Cancel() {

                    }

                }.show();
                break;
            case R.id.activity_personal_education_ll:
                // Type 1 marks the education dialog and type 2 the working-life dialog; the shared
                // callback branches on this number.
                mBottomListViewDialog = new BottomListViewDialog(this, mBottomListCallBack, mEducationBottomList, 1);
                mBottomListViewDialog.show();
                break;
            case R.id.activity_personal_life_ll:
                mBottomListViewDialog = new BottomListViewDialog(this, mBottomListCallBack, mWorkingLifeBottomList, 2);
                mBottomListViewDialog.show();
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activityPersonalName.getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent mintent = new Intent();
            setResult(1000, mintent);
            finish();
            return false;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    //拍照和剪裁图片
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    /**
     * onActivityResult switches on these request codes, so they must stay distinct. The permission
     * codes below return through onRequestPermissionsResult instead.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * Fixed files at the root of external storage: the camera writes photo.jpg and the crop writes
     * crop_photo.jpg. Both are deleted after a successful avatar upload.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    /**
     * imageUri is set when the camera is launched and read again when its result arrives.
     * cropImageUri is set before each crop and read when the crop result comes back.
     */
    private Uri imageUri;
    private Uri cropImageUri;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;

    /**
     * True only when external storage is in the mounted (read/write) state; both photo paths
     * depend on it.
     */
    public static boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * 权限获取后的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only grantResults[0] is checked. For the camera request this is CAMERA, because CAMERA
        // is first in the array that autoObtainCameraPermission requests.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= 24) {
                            imageUri = FileProvider.getUriForFile(ZYPersonalDataActivity.this, "com.zalronix.kaoyantkt.provider.personal", fileUri);
                        }
                        PhotoUtils.takePicture(ZYPersonalDataActivity.this, imageUri, CODE_CAMERA_REQUEST);
                    } else {
                        ZYCustomToast.show("设备没有SD卡！");
                    }
                } else {
                    ZYCustomToast.show("请允许打开相机！");
                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(ZYPersonalDataActivity.this, CODE_GALLERY_REQUEST);
                } else {
                    ZYCustomToast.show("请允许打操作SDCard！");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 拍摄照片权限
     */
    private void autoObtainCameraPermission() {
        // Requests both permissions when either one is missing. The toast appears only when the
        // user has already denied the camera once; the request is made either way.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ZYCustomToast.show("您已经拒绝过一次！");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        } else {
            //有调用相机拍照权限
            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(ZYPersonalDataActivity.this, "com.zalronix.kaoyantkt.provider.personal", fileUri);
                }
                PhotoUtils.takePicture(ZYPersonalDataActivity.this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                ZYCustomToast.show("设备没有SD卡！");
            }
        }
    }

    /**
     * 图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancel, are ignored. Camera and gallery results
        // both lead to a crop, and the crop result leads to the upload.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // The picked content Uri is turned into a file path and parsed back into a
                        // Uri; on API 24+ that path is wrapped in a FileProvider Uri before it is
                        // passed to the cropper.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(ZYPersonalDataActivity.this, data.getData()));
                        if (Build.VERSION.SDK_INT >= 24) {
                            newUri = FileProvider.getUriForFile(ZYPersonalDataActivity.this,
                                    "com.zalronix.kaoyantkt.provider.personal",
                                    new File(newUri.getPath()));
                        }
                        // The crop writes into crop_photo.jpg through cropImageUri and returns
                        // with CODE_RESULT_REQUEST.
                        PhotoUtils.cropImageUri(ZYPersonalDataActivity.this, newUri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);
                    } else {
                        ZYCustomToast.show("设备没有SD卡！");
                    }

                    break;
                case CODE_CAMERA_REQUEST:
                    // Unlike the gallery case there is no storage check here, since the camera was
                    // only launched after hasSdcard passed.
                    cropImageUri = Uri.fromFile(fileCropUri);
                    PhotoUtils.cropImageUri(ZYPersonalDataActivity.this, imageUri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);
                    break;
                case CODE_RESULT_REQUEST:
                    // If the crop file cannot be decoded, the bitmap is null and nothing is shown
                    // or uploaded.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        activityPersonalHead.setImageBitmap(bitmap);
                        // Shows the cropped bitmap at once; after a successful upload,
                        // showUpdateImageInfoData replaces it with the circular server image.
                        mZYSaveUserInfoPresenter.getUpdateImageInfoData(imgToBase64(bitmap));
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * SDka权限
     */
    private void autoObtainStoragePermission() {
        // Gallery picking needs only read access to storage, while the camera path also asks for
        // CAMERA.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(ZYPersonalDataActivity.this, CODE_GALLERY_REQUEST);
        }
    }


    /**
     * Compresses to JPEG at quality 100 and Base64-encodes the bytes. Base64.DEFAULT breaks the
     * output into lines. Closing a ByteArrayOutputStream has no effect, so toByteArray still works
     * after close. Any exception, including one from a null bitmap, yields null.
     */
    public static String imgToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            baos.flush();
            baos.close();
            byte[] bitmapBytes = baos.toByteArray();
            result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
        } catch (Exception e) {
            result = null;
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Builds a JSON req holding the group id, auth key and app id, and sends it with the method
     * name, a millisecond timestamp and the Base64 image as multipart parts. The request runs on a
     * new thread and delivers results on the main thread.
     */
    private void loadupImage(String UImg) {
        ZYHttpParameters mZYDxysHttpParameters = new ZYHttpParameters();
        mZYDxysHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        mZYDxysHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        mZYDxysHttpParameters.add("AppId", 27);
        String req = mZYDxysHttpParameters.getCommonJson(mZYDxysHttpParameters);
        Map<String, RequestBody> params = HttpParameterBuilder.newBuilder()
                .addParameter("method", "KaoYanTiKuTong.UserInfoApi.SaveUserHeadImage")
                .addParameter("v", "1")
                .addParameter("timestamp", String.valueOf(System.currentTimeMillis()))
                .addParameter("UImg", UImg)
                .addParameter("req", req)
                .bulider();
        ZYRetrofitUtils.newInstence("https://api.edu-site.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .UpdateHeadImage(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<ZYSaveImageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZYSaveImageBean mZYSaveImageBean) {
                        // Only a result string equal to "true" counts as success; any other value
                        // is ignored without a message.
                        if (mZYSaveImageBean.getResult().equals("true")) {
                            if (activityPersonalHead != null) {
                                Picasso.with(mContext).load("http://www.edu-site.example" + mZYSaveImageBean.getData().getHeadImageUrl())
                                        .noPlaceholder().noFade().transform(new CircleTransform()).into(activityPersonalHead);
                            }
                            VideoUtils.deleteFiles(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
                            VideoUtils.deleteFiles(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
                            ZYCustomToast.show("上传头像成功！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure shows the same upload-failed toast and prints the stack
                        // trace.
                        ZYCustomToast.show("上传失败！");
                        e.printStackTrace();
                        if (e instanceof HttpException) {     //   HTTP错误
                            HttpException httpException = (HttpException) e;
                            int code = httpException.code();
                        } else if (e instanceof ConnectException) {   // 连接错误
                        } else if (e instanceof SocketTimeoutException) {   //  连接超时
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void showUpdateImageInfoData(ZYSaveImageBean mZYSaveImageBean) {
        if (mZYSaveImageBean.getData().getHeadImageUrl() != null && !mZYSaveImageBean.getData().getHeadImageUrl().equals("")) {
            Picasso.with(mContext).load("http://www.edu-site.example" + mZYSaveImageBean.getData().getHeadImageUrl())
                    .noPlaceholder().noFade().transform(new CircleTransform()).into(activityPersonalHead);
        }
        VideoUtils.deleteFiles(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
        VideoUtils.deleteFiles(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
        ZYCustomToast.show("上传头像成功！");
    }

    @Override
    public void showSaveUserInfoData(ZYSaveUserInfo mZYSaveUserInfo) {
        // Sets result 1000 and finishes, then shows the server's message text as a toast.
        Intent intent = new Intent();
        setResult(1000, intent);
        finish();
        ZYCustomToast.show(mZYSaveUserInfo.getErrMsg());
    }

    /**
     * 数据初始化
     */
    private void initDialogData() {
        mEducationBottomList = new ArrayList<ZYDialogBottomBean>();
        mEducationBottomList.add(new ZYDialogBottomBean("高中","1"));
        mEducationBottomList.add(new ZYDialogBottomBean("中专","2"));
        mEducationBottomList.add(new ZYDialogBottomBean("大专","3"));
        mEducationBottomList.add(new ZYDialogBottomBean("本科","4"));
        mEducationBottomList.add(new ZYDialogBottomBean("硕士","5"));

        mWorkingLifeBottomList = new ArrayList<ZYDialogBottomBean>();
        mWorkingLifeBottomList.add(new ZYDialogBottomBean("1-2年","1"));
        mWorkingLifeBottomList.add(new ZYDialogBottomBean("3-4年","2"));
        mWorkingLifeBottomList.add(new ZYDialogBottomBean("5-6年","3"));
        mWorkingLifeBottomList.add(new ZYDialogBottomBean("7-10年","4"));
        mWorkingLifeBottomList.add(new ZYDialogBottomBean("10年以上","5"));
        mBottomListCallBack = new BottomListCallBack() {
            @Override
            public void mBottomListCallBack(String mTypeStr, String LifeSelectId, int type) {
                if (type == 2) {
                    activityPersonalLife.setText(mTypeStr);
                    ZYPersonalDataActivity.this.LifeSelectId =  LifeSelectId ;
                } else if (type == 1) {
                    activityPersonalEducation.setText(mTypeStr);
                    EducationSelectId = LifeSelectId;
                }
                // Dismisses whichever list dialog onClick stored last, which is the one that made
                // this callback.
                mBottomListViewDialog.dismiss();
            }
        };
    }

    /**
     * Maps the trimmed sex label to an id. For example, "男" gives "0", "女" gives "1", and an empty
     * or other label gives "2". The presenter then gets the trimmed nickname, the education id,
     * the sex id and the working-life id.
     */
    private void saveUserInfo() {
        if (activityPersonalSex.getText().toString().trim().equals("男")) {
            SexId = "0";
        } else if (activityPersonalSex.getText().toString().trim().equals("女")) {
            SexId = "1";
        } else {
            SexId = "2";
        }
        mZYSaveUserInfoPresenter.getSaveUserInfoData(activityPersonalName.getText().toString().trim(), EducationSelectId, SexId, LifeSelectId);
    }
}
