/*
 * Collects a fault report made of a device number, at least one of six fault categories, a remark
 * of ten or more trimmed characters, and up to four photos from the camera or gallery. The grid
 * shows photoBitmaps, which ends with a null add cell, and photoPaths holds each photo's cached
 * file path at the same index, null until its background save finishes. Every input listener and
 * the handler recompute whether submit is enabled. Submitting uploads the photos one by one
 * through uploadPhoto, collecting their keys, then submitReport posts the fields and keys and
 * closes the screen on status 200.
 */
package com.velvarel.jinzhuang.ui.activity;

import okhttp3.Response;
import okhttp3.Call;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.util.GridViewUtil;
import com.blankj.utilcode.util.GsonUtils;
import app.util.common.StatusBarHelper;
import app.common.util.ToastUtils;
import com.velvarel.jinzhuang.base.BaseActivity;
import app.network.ApiResponse;
import com.velvarel.jinzhuang.ui.dialog.LicensePickerDialog;
import com.velvarel.jinzhuang.ui.adapter.ImageGridAdapter;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import app.upload.UploadManager;
import app.util.common.FileHelper;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FaultReportActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @BindView(R.id.gv_pic)
    GridView gv_pic;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.et_epNo)
    EditText et_epNo;

    @BindView(R.id.cb_fault1)
    CheckBox cb_fault1;

    @BindView(R.id.cb_fault2)
    CheckBox cb_fault2;

    @BindView(R.id.cb_fault3)
    CheckBox cb_fault3;

    @BindView(R.id.cb_fault4)
    CheckBox cb_fault4;

    @BindView(R.id.cb_fault5)
    CheckBox cb_fault5;

    @BindView(R.id.cb_fault6)
    CheckBox cb_fault6;

    @BindView(R.id.et_remark)
    EditText et_remark;


    /**
     * Most recent decoded camera and gallery images; the grid keeps its own references in
     * photoBitmaps, so these are only the latest picks.
     */
    Bitmap cameraBitmap, galleryBitmap;

    ImageGridAdapter photoAdapter;

    /**
     * Grid model holding one bitmap per photo plus a trailing null for the add cell, so with four
     * photos its size is 5.
     */
    List<Bitmap> photoBitmaps = new ArrayList<>();

    /**
     * Runs parallel to photoBitmaps without the trailing null, so index i here belongs to
     * photoBitmaps index i; an entry stays null while its save is still running.
     */
    List<String> photoPaths = new ArrayList<>();

    LicensePickerDialog photoDialog;

    /**
     * Upload keys in upload order, refilled on each submit; photos with no path are skipped, so
     * this can be shorter than photoPaths.
     */
    private List<String> uploadedPhotos = new ArrayList<>();

    /**
     * Checked category codes "1" to "6" in the order they were checked; submitReport joins them
     * into the faultType parameter.
     */
    List <String> faultTypes = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        StatusBarHelper.newInstance(this).apply();
        return R.layout.activity_fault_report;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("故障报备");

        // Seed the grid with only the add cell.
        photoBitmaps.add(null);
        photoAdapter = new ImageGridAdapter(this, photoBitmaps, R.layout.item_gv_photo, new ImageGridAdapter.OnPhotoDeleteListener() {
            @Override
            public void onDelete(int position) {
                // Both lists are removed at the same index to keep them aligned; if that photo's
                // save is still running, setSavedPath later fails to find the bitmap and drops its
                // path.
                photoBitmaps.remove(position);
                photoPaths.remove(position);
                photoAdapter.notifyDataSetChanged();
                // Recomputes the grid height for the new cell count.
                GridViewUtil.setGridHeight(FaultReportActivity.this, gv_pic, 4);
            }
        });
        gv_pic.setAdapter(photoAdapter);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FaultReportActivity.this.finish();
            }
        });

        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Only the last cell, the add placeholder, reacts; taps on photos do nothing here.
                if (position == photoBitmaps.size() - 1) {
                    // The size includes the placeholder, so 4 photos give size 5 and the picker is
                    // refused, while 3 photos (size 4) still open it.
                    if (photoBitmaps.size() > 4) {
                        ToastUtils.showToastMessage("最多只能选择4张图片");
                    } else {
                        // The dialog is created once and reused, and onActivityResult reads its
                        // cameraPath.
                        if (photoDialog == null) {
                            photoDialog = new LicensePickerDialog();
                        }
                        photoDialog.show(getFragmentManager(), null);
                    }
                }
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submission goes through the upload chain first; submitReport is reached only
                // after every photo with a path has uploaded.
                uploadPhoto(0);
            }
        });


        cb_fault1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // remove(String) removes by value, not by index, so unchecking drops just that
                // code.
                if (isChecked == true){
                    faultTypes.add("1");
                }else {
                    faultTypes.remove("1");
                }
                // Submit is enabled only when the device number is non-blank, at least one
                // category is checked and the trimmed remark has 10 or more characters, so a
                // 9-character remark keeps it disabled; the same test is repeated in every
                // checkbox listener, both text watchers and the handler, so a rule change must
                // touch all of them.
                if (TextUtils.isEmpty(et_epNo.getText().toString().trim()) || faultTypes.size() ==0 || et_remark.getText().toString().trim().length()<10){
                    btn_submit.setEnabled(false);
                }else{
                    btn_submit.setEnabled(true);
                }
            }
        });
        cb_fault2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked == true){
                    faultTypes.add("2");
                }else {
                    faultTypes.remove("2");
                }
                if (TextUtils.isEmpty(et_epNo.getText().toString().trim()) || faultTypes.size() ==0 || et_remark.getText().toString().trim().length()<10){
                    btn_submit.setEnabled(false);
                }else{
                    btn_submit.setEnabled(true);
                }
            }
        });
        cb_fault3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked == true){
                    faultTypes.add("3");
                }else {
                    faultTypes.remove("3");
                }
                if (TextUtils.isEmpty(et_epNo.getText().toString().trim()) || faultTypes.size() ==0 || et_remark.getText().toString().trim().length()<10){
                    btn_submit.setEnabled(false);
                }else{
                    btn_submit.setEnabled(true);
                }
            }
        });
        cb_fault4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked == true){
                    faultTypes.add("4");
                }else {
                    faultTypes.remove("4");
                }
                if (TextUtils.isEmpty(et_epNo.getText().toString().trim()) || faultTypes.size() ==0 || et_remark.getText().toString().trim().length()<10){
                    btn_submit.setEnabled(false);
                }else{
                    btn_submit.setEnabled(true);
                }
            }
        });
        cb_fault5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked == true){
                    faultTypes.add("5");
                }else {
                    faultTypes.remove("5");
                }
                if (TextUtils.isEmpty(et_epNo.getText().toString().trim()) || faultTypes.size() ==0 || et_remark.getText().toString().trim().length()<10){
                    btn_submit.setEnabled(false);
                }else{
                    btn_submit.setEnabled(true);
                }
            }
        });
        cb_fault6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked == true){
                    faultTypes.add("6");
                }else {
                    faultTypes.remove("6");
                }
                if (TextUtils.isEmpty(et_epNo.getText().toString().trim()) || faultTypes.size() ==0 || et_remark.getText().toString().trim().length()<10){
                    btn_submit.setEnabled(false);
                }else{
                    btn_submit.setEnabled(true);
                }
            }
        });
        et_epNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the other checks, this one tests the trimmed new text rather than the field.
                if (TextUtils.isEmpty(s.toString().trim()) || faultTypes.size() ==0 || et_remark.getText().toString().trim().length()<10){
                    btn_submit.setEnabled(false);
                }else{
                    btn_submit.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged runs after the text has been updated, so reading et_remark here
                // sees the new remark.
                if (TextUtils.isEmpty(et_epNo.getText().toString().trim()) || faultTypes.size() ==0 || et_remark.getText().toString().trim().length()<10){
                    btn_submit.setEnabled(false);
                }else{
                    btn_submit.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the lists lets late upload and save callbacks see that the screen is gone and
        // return early.
        galleryBitmap = null;
        cameraBitmap = null;
        photoBitmaps = null;
        photoPaths = null;
    }

    private void submitReport() {
        // List.toString gives "[1, 3]"; stripping the first and last character sends "1, 3".
        String listStr = faultTypes.toString();
        PostRequest request = OkGo.post(ApiUrls.FAULT_REPORT_URL).tag(this)
                .params("faultType", listStr.substring(1,listStr.length()-1))
                .params("epNO",et_epNo.getText().toString())
                .params("remark",et_remark.getText().toString());
        // Keys map to photo1..photoN in upload order, at most four since the grid allows four
        // photos; with no keys no photo parameter is sent, and skipped photos leave no gaps, so
        // three keys go out as photo1 to photo3.
        if (uploadedPhotos.size() == 1) {
            request.params("photo1", uploadedPhotos.get(0));
        }
        if (uploadedPhotos.size() == 2) {
            request.params("photo1", uploadedPhotos.get(0));
            request.params("photo2", uploadedPhotos.get(1));
        }
        if (uploadedPhotos.size() == 3) {
            request.params("photo1", uploadedPhotos.get(0));
            request.params("photo2", uploadedPhotos.get(1));
            request.params("photo3", uploadedPhotos.get(2));
        }
        if (uploadedPhotos.size() == 4) {
            request.params("photo1", uploadedPhotos.get(0));
            request.params("photo2", uploadedPhotos.get(1));
            request.params("photo3", uploadedPhotos.get(2));
            request.params("photo4", uploadedPhotos.get(3));
        }

        request.execute(new JsonCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                super.onSuccess(body, call, response);
                // Any status other than 200 leaves the screen open with no message here.
                ApiResponse resModel = GsonUtils.fromJson(body, ApiResponse.class);
                int status = resModel.getStatus();
                if (status == 200) {
                    finish();
                }
            }

            @Override
            public void onAfter(@Nullable String body, @Nullable Exception e) {
                super.onAfter(body, e);
                // Runs after success or failure, closing the dialog that uploadPhoto opened.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Uploads photoPaths[index] and recurses on the next index from the success callback, so
     * uploads run strictly one after another, and once index passes the end submitReport sends the
     * report; paths [p0, null, p2] upload p0, skip index 1, upload p2, then submit with two keys.
     */
    private void uploadPhoto(final int index) {
        progressDialog.show();
        if (index == 0) {
            // 重新提交时清掉上一次已上传的图片
            uploadedPhotos.clear();
        }
        if (index >= photoPaths.size()) {
            submitReport();
        } else if (photoPaths.get(index) == null) {
            // A photo still being saved has no path yet and is skipped.
            uploadPhoto(index + 1);
        } else {
            final File file = new File(photoPaths.get(index));
            UploadManager.getInstance().uploadHeadImage(file).subscribe(key -> {
                // The activity may have been destroyed during the upload, and onDestroy nulls
                // photoPaths.
                if (photoPaths == null) {
                    return;
                }
                // The key recorded here is the save-key sent with the file, and it is what the
                // report carries as photoN.
                uploadedPhotos.add(key);
                uploadPhoto(index + 1);
            }, e -> {
                // A failed upload stops the chain, so the report is not sent and the keys gathered
                // so far stay until the next submit clears them.
                progressDialog.dismiss();
                ToastUtils.showToastMessage("图片上传失败");
            });

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code 1 is the camera, with the image at photoDialog.cameraPath.
                case 1:
                    cameraBitmap = ImageUtils.getBitmap(photoDialog.cameraPath);
                    if (cameraBitmap != null) {
                        // Submit stays disabled until the background save has filled in the path
                        // and the handler re-checks the form.
                        btn_submit.setEnabled(false);
                        // Captured in a final local because the thread and the later setSavedPath
                        // call need this exact object, while cameraBitmap may be overwritten by a
                        // later pick.
                        final Bitmap shot = cameraBitmap;
                        // The null slot is appended at the same index the new bitmap takes below:
                        // with one photo, photoBitmaps [b0, null] becomes [b0, b1, null] and
                        // photoPaths [p0] becomes [p0, null].
                        photoPaths.add(null);
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                final String path = FileHelper.saveBitmap(shot, getCacheDir().getPath(), 80).getPath();
                                // Posting to the handler runs setSavedPath on the main thread,
                                // where the handler was created with the activity, so it runs only
                                // after this method has finished updating both lists.
                                handler.post(() -> setSavedPath(shot, path));
                            }
                        }.start();
                        // Replace the trailing placeholder with the new photo, then append it
                        // again so the add cell stays last.
                        photoBitmaps.remove(photoBitmaps.size() - 1);
                        photoBitmaps.add(cameraBitmap);
                        photoBitmaps.add(null);
                        photoAdapter.notifyDataSetChanged();
                        GridViewUtil.setGridHeight(FaultReportActivity.this, gv_pic, 4);
                    }
                    break;
                case 2:
                    Uri uri = data.getData();
                    String[] proj = {MediaStore.Images.Media.DATA};
                    // Resolves the picked image's file path from the MediaStore DATA column;
                    // picturePath stays null if there is no cursor, no such column or no row.
                    Cursor actualimagecursor = getContentResolver().query(uri, proj, null, null, null);
                    String picturePath = null;
                    if (actualimagecursor != null) {
                        int idx = actualimagecursor.getColumnIndex(proj[0]);
                        if (idx >= 0 && actualimagecursor.moveToFirst()) {
                            picturePath = actualimagecursor.getString(idx);
                        }
                        actualimagecursor.close();
                    }
                    galleryBitmap = ImageUtils.getBitmap(picturePath);
                    // An unreadable image adds nothing to either list.
                    if (galleryBitmap == null) {
                        ToastUtils.showToastMessage("读取图片失败！");
                    } else {
                        // Same steps as the camera branch: disable submit, reserve a null path
                        // slot, save in the background, then update the grid.
                        btn_submit.setEnabled(false);
                        final Bitmap picked = galleryBitmap;
                        photoPaths.add(null);
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                final String path = FileHelper.saveBitmap(picked, getCacheDir().getPath(), 80).getPath();
                                handler.post(() -> setSavedPath(picked, path));
                            }
                        }.start();
                        photoBitmaps.remove(photoBitmaps.size() - 1);
                        photoBitmaps.add(galleryBitmap);
                        photoBitmaps.add(null);
                        photoAdapter.notifyDataSetChanged();
                        GridViewUtil.setGridHeight(FaultReportActivity.this, gv_pic, 4);
                    }
                    break;
            }
        }
    }

    /**
     * Looks up the bitmap's current index because deletions during the save may have shifted it,
     * and drops the path if the bitmap is gone.
     */
    private void setSavedPath(Bitmap bitmap, String path) {
        if (photoBitmaps == null) {
            return;
        }
        int pos = photoBitmaps.indexOf(bitmap);
        if (pos >= 0) {
            photoPaths.set(pos, path);
        }
        // Message 1 makes the handler re-run the form check, which turns submit back on if the
        // form is valid.
        handler.sendEmptyMessage(1);
    }

    /**
     * Created with the no-argument constructor when the activity is constructed, so it uses that
     * thread's looper; only message 1 is handled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (TextUtils.isEmpty(et_epNo.getText().toString().trim()) || faultTypes.size() ==0 || et_remark.getText().toString().trim().length()<10){
                    btn_submit.setEnabled(false);
                }else{
                    btn_submit.setEnabled(true);
                }
            }
        }
    };


}
