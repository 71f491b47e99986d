/*
 * Lets the user edit their profile and send it to the server. The screen is pre-filled from a
 * PersonModel.Data passed in the intent, and the row listeners open a date picker, a gender dialog
 * or the head-portrait dialog. A chosen picture comes back through onActivityResult, where it is
 * saved and its path is kept in headImgPath. Tapping 完成 runs submitProfile, which hands any new
 * picture file to f.a().a with a save-key and waits for its callback. Once the callback reports
 * success, it calls updateProfile to post the non-empty fields, and on status 200 it broadcasts
 * personal_centor_refresh and closes.
 */
package com.velvarel.jinzhuang.ui.activity;

import okhttp3.Call;
import okhttp3.Response;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.a.ApiUrls;
import com.velvarel.jinzhuang.a.JsonCallback;
import com.velvarel.jinzhuang.b.ImageLoader;
import com.velvarel.jinzhuang.b.JsonUtils;
import com.velvarel.jinzhuang.b.StatusBarUtil;
import com.velvarel.jinzhuang.b.ToastUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.BaseModel;
import com.velvarel.jinzhuang.model.PersonModel;
import com.velvarel.jinzhuang.ui.a.GenderPickerDialog;
import com.velvarel.jinzhuang.ui.a.LicensePickerDialog;
import com.velvarel.jinzhuang.ui.costomview.CircleImageView;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.a.h.d;
import com.upyun.library.a.f;
import com.upyun.library.c.b_2;
import com.upyun.library.d.c;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DataEditActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.rl_birthday)
    RelativeLayout rl_birthday;
    @Bind(R.id.rl_heard_portrait)
    RelativeLayout rl_heard_portrait;
    @Bind(R.id.rl_gender)
    RelativeLayout rl_gender;
    @Bind(R.id.tv_gender)
    TextView tv_gender;
    @Bind(R.id.head_portrait)
    CircleImageView head_portrait;
    @Bind(R.id.et_nick_name)
    EditText et_nick_name;
    @Bind(R.id.tv_mobile)
    TextView tv_mobile;
    @Bind(R.id.tv_birthday)
    TextView tv_birthday;
    @Bind(R.id.et_job)
    EditText et_job;
    //头像选择dialog
    LicensePickerDialog headPortraitDialog;
    /**
     * Created on the first tap of the gender row and reused afterwards, so its select listener is
     * attached only once.
     */
    GenderPickerDialog genderDialog;
    /**
     * Null until a picture is picked and saved in onActivityResult; submitProfile treats null as
     * no new picture, skips the upload step and sends no headImg.
     */
    String headImgPath;  //头像图片路径
    @Override
    protected int getLayoutId() {
        // Applies StatusBarUtil.setStatusBar to this activity as a side effect before handing back
        // the layout to inflate.
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_data_edit;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("资料编辑");
        // The right-hand 完成 text is the only trigger for submitProfile.
        titleBar.setRightText("完成", getResources().getColor(R.color.font_charge), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitProfile();
            }
        });
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Without the data extra nothing is pre-filled.
        PersonModel.Data data= (PersonModel.Data) getIntent().getSerializableExtra("data");
        if(data!=null){
            // An empty head image URL is skipped, so the view keeps whatever image it already has.
            if(!TextUtils.isEmpty(data.getHeadImg())){
                ImageLoader.display(this,data.getHeadImg(),head_portrait);
            }
            et_nick_name.setText(data.getNickname());
            // Sex codes map "1" to 男 and "2" to 女, and any other code leaves tv_gender untouched;
            // updateProfile reverses this mapping when sending.
            if(data.getSex().equals("1")){
                tv_gender.setText("男");
            }else if(data.getSex().equals("2")){
                tv_gender.setText("女");
            }
            tv_mobile.setText(data.getMobile());
            tv_birthday.setText(data.getBirthday());
            et_job.setText(data.getJob());
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        rl_birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on 1 January 1990 each time, whatever birthday is already
                // shown.
                new DatePickerDialog(DataEditActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence month+1: choosing 5 March 2000
                        // gives year 2000, month 2, day 5 and shows "2000-3-5", with no zero
                        // padding.
                        tv_birthday.setText(year+"-"+(month+1)+"-"+dayOfMonth);
                    }
                },1990,0,1).show();
            }
        });
        rl_heard_portrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built once and kept because onActivityResult later reads its
                // photoPath for request code 1.
                if (headPortraitDialog == null) {
                    headPortraitDialog = new LicensePickerDialog();
                }
                headPortraitDialog.show(getFragmentManager(),null);
            }
        });
        rl_gender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (genderDialog == null) {
                    genderDialog = new GenderPickerDialog();
                    genderDialog.setOnGenderSelectListener(new GenderPickerDialog.OnGenderSelectListener() {
                        @Override
                        public void onMale() {
                            tv_gender.setText("男");
                        }

                        @Override
                        public void onFemale() {
                            tv_gender.setText("女");
                        }
                    });
                }
                genderDialog.show(getFragmentManager(),null);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, and only request codes 1 and 2 are handled.
        // Both paths save the bitmap through ImageLoader.saveBitmap and keep the returned path for
        // the upload.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case 1:
                    // Request code 1 reads the picture from the path held by the head-portrait
                    // dialog, so that dialog must already have been created by the row click.
                    Bitmap bitmap= ImageLoader.loadBitmap(headPortraitDialog.photoPath);
                    if (bitmap!=null){
                        headImgPath=ImageLoader.saveBitmap(bitmap, this);
                        head_portrait.setImageBitmap(bitmap);
                    }
                    break;
                case 2:
                    // Request code 2 gets a content Uri and resolves it to a file path through the
                    // MediaStore DATA column of the first row.
                    Uri uri=data.getData();
                    String[] proj={MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(uri,proj,null,null,null);
                    String path=null;
                    if (cursor!=null){
                        try {
                            if (cursor.moveToFirst()){
                                path=cursor.getString(cursor.getColumnIndex(proj[0]));
                            }
                        } finally {
                            // Closing in finally releases the cursor even if reading the column
                            // throws.
                            cursor.close();
                        }
                    }
                    // A path that could not be resolved and a bitmap that failed to load both end
                    // in the 读取图片失败 toast, leaving headImgPath as it was.
                    Bitmap galleryBitmap=path!=null?ImageLoader.loadBitmap(path):null;
                    if (galleryBitmap!=null){
                        headImgPath=ImageLoader.saveBitmap(galleryBitmap, this);
                        head_portrait.setImageBitmap(galleryBitmap);
                    }else {
                        ToastUtil.showToast(this,"读取图片失败！");
                    }
                    break;
            }
        }
    }

    //提交修改后的用户信息
    private void submitProfile(){
        // The progress dialog opened here is closed either by the upload-failure branch or by
        // updateProfile's onAfter.
        progressDialog.show();
        if (headImgPath==null){
            updateProfile(null);
        }else {
            // The saved file's own name becomes the remote key, e.g. a file named a.jpg goes under
            // /personal/a.jpg. That same relative path is what updateProfile sends as headImg.
            final File file=new File(headImgPath);
            Map params=new HashMap<>();
            params.put("bucket","YOUR_UPYUN_BUCKET");
            params.put("save-key","/personal/"+file.getName());
            f.a().a(file, params,"YOUR_UPYUN_OPERATOR", c.a("YOUR_UPYUN_PASSWORD"),
                    new com.upyun.library.c.a_2() {
                        @Override
                        public void a(boolean isSuccess, String result) {
                            // Only a successful callback moves on to the profile update. On
                            // failure the dialog must be dismissed here, because updateProfile,
                            // which would otherwise close it, never runs.
                            if (isSuccess) {
                                //图片上传至又拍云成功
                                updateProfile("/personal/"+file.getName());
                            } else {
                                progressDialog.dismiss();
                                ToastUtil.showToast(DataEditActivity.this,"图片上传失败");
                            }
                        }
                    },new b_2() {
                        @Override
                        public void a(long current, long total) {

                        }
                    }
            );
        }
    }

    //完成修改，更新用户资料
    private void updateProfile(String headImg){
        d request= (d) com.lzy.a.a_2.b(ApiUrls.UPDATE_PROFILE).a(this);
        // Each field is added only when it is present and non-blank after trimming, so clearing a
        // field in the form omits it from the request instead of sending an empty value.
        if (headImg!=null){
            request.a("headImg",headImg);
        }
        if (!TextUtils.isEmpty(et_nick_name.getText().toString().trim())){
            request.a("nickname",et_nick_name.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(tv_gender.getText().toString().trim())){
            // Any non-empty gender text other than 男 is sent as "2".
            request.a("sex",tv_gender.getText().toString().trim().equals("男")?"1":"2");
        }
        if (!TextUtils.isEmpty(tv_birthday.getText().toString().trim())){
            request.a("birthday",tv_birthday.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(et_job.getText().toString().trim())){
            request.a("job",et_job.getText().toString().trim());
        }
        request.a(new JsonCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                BaseModel model=JsonUtils.fromJson(s,BaseModel.class);
                // Status 200 broadcasts personal_centor_refresh and closes the screen; the
                // server's message is toasted whether or not the update succeeded.
                if (model.getStatus()==200){
                    sendBroadcast(new Intent("personal_centor_refresh"));
                    finish();
                }
                ToastUtil.showToast(DataEditActivity.this,model.getMessage());
            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {
                super.onAfter(s, e);
                // Dismisses the progress dialog that submitProfile showed.
                progressDialog.dismiss();
            }
        });
    }
}
