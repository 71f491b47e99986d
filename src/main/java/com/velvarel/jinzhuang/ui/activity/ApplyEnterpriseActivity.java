/*
 * Collects an enterprise name, a region and a business-license image, then uploads the image and
 * submits the application. The region comes from an AreaPickerDialog, whose three parts are joined
 * into tv_area. The image comes back through onActivityResult as a camera (1) or gallery (2)
 * result; it is decoded, saved again, and the saved path is kept in licensePath. The submit button
 * checks all three inputs in order, then runs uploadImage, and only a successful upload leads on
 * to submitEnterprise with the stored key. A progress dialog opens when the upload starts and is
 * closed on upload failure or in the submit request's second callback.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.util.ImageLoader;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.util.ToastUtil;
import com.velvarel.jinzhuang.base.AppActivityStack;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.BaseModel;
import com.velvarel.jinzhuang.ui.dialog.AreaPickerDialog;
import com.velvarel.jinzhuang.ui.dialog.LicensePickerDialog;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.a.h.d;
import com.upyun.library.a.f;
import com.upyun.library.c.b_2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Describe:企业帐号申请
 */
public class ApplyEnterpriseActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.et_name)
    EditText et_name;
    @Bind(R.id.tv_area)
    TextView tv_area;
    @Bind(R.id.ibtn_business_license)
    ImageButton ibtn_business_license;
    @Bind(R.id.btn_submit)
    Button btn_submit;

    /**
     * Path returned by ImageLoader.saveBitmap for the chosen license image. It stays null until a
     * camera or gallery result decodes and saves, and the submit check relies on that null.
     */
    private String licensePath;
    /**
     * Created on the first tap of the license button and reused after that. The camera case in
     * onActivityResult reads its cameraPath.
     */
    private LicensePickerDialog licenseDialog;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setTranslucent(this);
        return R.layout.activity_apply_enterprise;
    }

    @Override
    protected void initView() {
        titleBar.setTitle("企业帐号");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on every tap, so no selection state carries over from one
                // opening to the next.
                AreaPickerDialog areaDialog = new AreaPickerDialog();
                areaDialog.setTitle("企业所在地区");
                areaDialog.setOnSelectedListener(new AreaPickerDialog.OnAreaSelectedListener() {
                    @Override
                    public void onAreaSelected(String province, String city, String area) {
                        // The three parts are joined without separators, e.g. "A", "B", "C" gives
                        // "ABC". This same text is later sent as the address.
                        tv_area.setText(province + city + area);
                    }
                });
                areaDialog.show(getFragmentManager(), null);
            }
        });

        ibtn_business_license.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (licenseDialog == null) {
                    licenseDialog = new LicensePickerDialog();
                }
                licenseDialog.show(getFragmentManager(), null);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order name, region, license; the first failure shows its own
                // toast and stops, so each tap gives at most one message. Because of trim, input
                // made only of spaces counts as empty.
                if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                    ToastUtil.show(ApplyEnterpriseActivity.this, "请输入企业名称");
                    return;
                }
                if (TextUtils.isEmpty(tv_area.getText().toString().trim())) {
                    ToastUtil.show(ApplyEnterpriseActivity.this, "请选择所在地区");
                    return;
                }
                // Only null is tested, since licensePath is set only after a bitmap has been
                // decoded and saved.
                if (licensePath == null) {
                    ToastUtil.show(ApplyEnterpriseActivity.this, "请选择营业执照");
                    return;
                }
                uploadImage();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, which leaves any earlier licensePath and preview in place.
        if (resultCode == RESULT_OK) {
            Bitmap bitmap;
            switch (requestCode) {
                // photo taken with the camera
                case 1:
                    bitmap = ImageLoader.decodeFile(licenseDialog.cameraPath);
                    // The decoded bitmap is saved again, and the returned path, not the camera
                    // file path, becomes the upload source.
                    licensePath = ImageLoader.saveBitmap(bitmap, this);
                    ibtn_business_license.setImageBitmap(bitmap);
                    break;
                // picture picked from the gallery
                case 2:
                    Uri uri = data.getData();
                    // Resolves the content URI to a file path by querying the MediaStore DATA
                    // column. The cursor is closed in finally even if reading it fails.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                    String filePath = null;
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                filePath = cursor.getString(cursor.getColumnIndex(proj[0]));
                            }
                        } finally {
                            cursor.close();
                        }
                    }
                    // If the cursor is null or empty, or the file does not decode, bitmap stays
                    // null. The user then gets a read-failure toast, and licensePath keeps its
                    // previous value.
                    bitmap = filePath != null ? ImageLoader.decodeFile(filePath) : null;
                    if (bitmap == null) {
                        ToastUtil.show(ApplyEnterpriseActivity.this, "读取图片失败！");
                    } else {
                        licensePath = ImageLoader.saveBitmap(bitmap, this);
                        ibtn_business_license.setImageBitmap(bitmap);
                    }
                    break;
            }
        }
    }

    private void uploadImage() {
        progressDialog.show();
        // The saved file's name forms the remote key. For example, a file named lic.jpg is stored
        // under "/enterprise/lic.jpg", and the same string is passed on to submitEnterprise.
        final File file = new File(licensePath);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("bucket", "YOUR_UPYUN_BUCKET");
        paramsMap.put("save-key", "/enterprise/" + file.getName());
        f.a().a(file,
                paramsMap,
                "YOUR_UPYUN_OPERATOR",
                com.upyun.library.d.c.a("YOUR_UPYUN_PASSWORD"),
                new com.upyun.library.c.a_2() {
                    // The boolean picks the next step. True goes straight on to submitEnterprise
                    // with the progress dialog still open; false closes the dialog and reports the
                    // failure.
                    @Override
                    public void a(boolean isSuccess, String result) {
                        if (isSuccess) {
                            submitEnterprise("/enterprise/" + file.getName());
                        } else {
                            progressDialog.dismiss();
                            ToastUtil.show(ApplyEnterpriseActivity.this, "图片上传失败");
                        }
                    }
                },
                new b_2() {
                    // The progress callback is left empty, so no upload progress is shown.
                    @Override
                    public void a(long bytesWrite, long contentLength) {

                    }
                });
    }

    private void submitEnterprise(String filePath) {
        // Posts the trimmed name, the region text and the uploaded key (as "file0") to
        // ApiUrls.ENTERPRISE_SUBMIT.
        d request = (d) com.lzy.a.a_2.b(ApiUrls.ENTERPRISE_SUBMIT)
                .a(this)
                .a("entName", et_name.getText().toString().trim())
                .a("address", tv_area.getText().toString().trim())
                .a("file0", filePath);
        request.a(new JsonCallback() {
            @Override
            public void a(String s, e call, ac response) {
                super.a(s, call, response);
                BaseModel baseModel = JsonUtils.fromJson(s, BaseModel.class);
                // Status 200 sends a broadcast, closes the two enterprise screens held in
                // AppActivityStack and finishes this one. For any status, the server's message is
                // shown afterwards.
                if (baseModel.getStatus() == 200) {
                    // 刷新个人中心列表数据
                    sendBroadcast(new Intent("personal_centor_refresh"));
                    AppActivityStack.getInstance().finishActivity(EnterprisePersionActivity.class);
                    AppActivityStack.getInstance().finishActivity(EnterpriseChildActivity.class);
                    finish();
                }
                ToastUtil.show(ApplyEnterpriseActivity.this, baseModel.getMessage());
            }

            // Closes the progress dialog that uploadImage opened; within this request, this
            // override is the only place that closes it.
            @Override
            public void a(@Nullable String s, @Nullable Exception e) {
                super.a(s, e);
                progressDialog.dismiss();
            }
        });
    }
}
