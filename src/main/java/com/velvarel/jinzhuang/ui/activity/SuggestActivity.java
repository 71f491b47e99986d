/*
 * Collects a feedback report of up to four photos, one or more of six type checkboxes and a remark
 * of at least ten trimmed characters, then sends it. selectedBitmaps always ends in a null entry
 * that the grid shows as the add cell, while imagePaths holds one entry per real photo at the same
 * index, so the two lists must change together. Picked or captured images are written to the cache
 * directory on a background thread, and the resulting path is posted back to the main thread,
 * where it fills its slot and re-checks the submit button. Submitting uploads each saved file in
 * order through UploadManager, collects the returned paths and only then posts the form.
 */
package com.velvarel.jinzhuang.ui.activity;

import com.lzy.okgo.OkGo;
import okhttp3.Response;
import okhttp3.Call;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import androidx.annotation.Nullable;
import android.text.Editable;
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
import com.lzy.okgo.request.PostRequest;
import app.upload.UploadManager;
import app.util.common.FileHelper;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//意见反馈
public class SuggestActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.gv_pic)
    GridView gv_pic;            //图片容器
    @BindView(R.id.btn_submit)
    Button btn_submit;          //提交

    @BindView(R.id.et_remark)
    EditText et_remark;         //意见描述
    //6个反馈类型复选框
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

    private LicensePickerDialog photoPickerDialog;  //拍照、相册对话框
    /**
     * Most recent bitmap read from the camera result; galleryBitmap below plays the same role for
     * the gallery, and onDestroy clears both.
     */
    private Bitmap cameraBitmap;

    private Bitmap galleryBitmap;
    ImageGridAdapter photoAdapter;
    /**
     * Grid data: one bitmap per chosen photo followed by a trailing null for the add cell, so
     * size()>1 means at least one real photo.
     */
    List<Bitmap> selectedBitmaps = new ArrayList<>();
    /**
     * Cached file path per photo at the same index as selectedBitmaps but with no trailing entry;
     * an entry stays null while the background save for that photo is still running.
     */
    List<String> imagePaths = new ArrayList<>();
    private List<String> uploadedPaths=new ArrayList<>();       //已经上传的图片保存地址
    /**
     * Checked type codes "1" to "6" in the order they were ticked; each checkbox adds its code
     * when checked and removes it when unchecked.
     */
    List<String> adviceTypes=new ArrayList<>();         //意见反馈类型
    @Override
    protected int getLayoutId() {
        // Status bar styling is applied here as a side effect, before the layout id is handed
        // back.
        StatusBarHelper.newInstance(this).apply();
        return R.layout.activity_suggest;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("意见反馈");
        // Seeds the trailing null, so the grid starts out with only the add cell.
        selectedBitmaps.add(null);
        photoAdapter = new ImageGridAdapter(this, selectedBitmaps, R.layout.item_gv_photo, new ImageGridAdapter.OnPhotoDeleteListener() {
            @Override
            public void onDelete(int position) {
                // The same index is removed from both lists to keep them aligned, and the trailing
                // null stays last.
                selectedBitmaps.remove(position);
                imagePaths.remove(position);
                photoAdapter.notifyDataSetChanged();
                GridViewUtil.setGridHeight(SuggestActivity.this, gv_pic, 4);
                // This submit rule is repeated in every listener: at least one photo besides the
                // add cell, at least one type checked, and a trimmed remark of 10 or more
                // characters. For example, one photo, type 2 and the remark "  abc  " give a
                // length of 3, so the button stays off.
                if (selectedBitmaps.size()>1&&adviceTypes.size()!=0&&et_remark.getText().toString().trim().length()>=10) {
                    btn_submit.setEnabled(true);
                } else {
                    btn_submit.setEnabled(false);
                }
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
            public void onClick(View v) {
                finish();
            }
        });

        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the last cell, the add cell, opens the picker, and taps on photos do
                // nothing here. With 4 photos the list holds 5 entries, so size()>4 blocks a
                // fifth.
                if (position == selectedBitmaps.size() - 1) {
                    if (selectedBitmaps.size()>4) {
                        ToastUtils.showToastMessage("最多只能选择4张图片");
                        return;
                    }
                    // The dialog is created once and reused, and onActivityResult later reads its
                    // cameraPath.
                    if (photoPickerDialog == null) {
                        photoPickerDialog = new LicensePickerDialog();
                    }
                    photoPickerDialog.show(getFragmentManager(), null);
                }
            }
        });

        //检测选中框
        cb_fault1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    adviceTypes.add("1");
                }else {
                    // The String argument selects remove(Object), so "1" is removed by value and
                    // not treated as an index.
                    adviceTypes.remove("1");
                }
                if (selectedBitmaps.size()>1&&adviceTypes.size()!=0&&et_remark.getText().toString().trim().length()>=10) {
                    btn_submit.setEnabled(true);
                } else {
                    btn_submit.setEnabled(false);
                }
            }
        });

        cb_fault2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    adviceTypes.add("2");
                }else {
                    adviceTypes.remove("2");
                }
                if (selectedBitmaps.size()>1&&adviceTypes.size()!=0&&et_remark.getText().toString().trim().length()>=10) {
                    btn_submit.setEnabled(true);
                } else {
                    btn_submit.setEnabled(false);
                }
            }
        });
        cb_fault3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    adviceTypes.add("3");
                }else {
                    adviceTypes.remove("3");
                }
                if (selectedBitmaps.size()>1&&adviceTypes.size()!=0&&et_remark.getText().toString().trim().length()>=10) {
                    btn_submit.setEnabled(true);
                } else {
                    btn_submit.setEnabled(false);
                }
            }
        });
        cb_fault4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    adviceTypes.add("4");
                }else {
                    adviceTypes.remove("4");
                }
                if (selectedBitmaps.size()>1&&adviceTypes.size()!=0&&et_remark.getText().toString().trim().length()>=10) {
                    btn_submit.setEnabled(true);
                } else {
                    btn_submit.setEnabled(false);
                }
            }
        });
        cb_fault5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    adviceTypes.add("5");
                }else {
                    adviceTypes.remove("5");
                }
                if (selectedBitmaps.size()>1&&adviceTypes.size()!=0&&et_remark.getText().toString().trim().length()>=10) {
                    btn_submit.setEnabled(true);
                } else {
                    btn_submit.setEnabled(false);
                }
            }
        });
        cb_fault6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    adviceTypes.add("6");
                }else {
                    adviceTypes.remove("6");
                }
                if (selectedBitmaps.size()>1&&adviceTypes.size()!=0&&et_remark.getText().toString().trim().length()>=10) {
                    btn_submit.setEnabled(true);
                } else {
                    btn_submit.setEnabled(false);
                }
            }
        });

        //备注栏监听
        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every edit, so trimming the text below 10 characters turns submit
                // off again.
                if (selectedBitmaps.size()>1&&adviceTypes.size()!=0&&et_remark.getText().toString().trim().length()>=10) {
                    btn_submit.setEnabled(true);
                } else {
                    btn_submit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新提交时清空上次已上传的地址
                uploadedPaths.clear();
                // Starts the upload chain at the first photo; the chain ends in submitFeedback.
                uploadPhoto(0);
            }
        });
    }

    //提交反馈
    private void  submitFeedback(){
        // For codes 1 and 3 the list's toString gives "[1, 3]", and substring drops the brackets
        // to send "1, 3".
        String s = adviceTypes.toString();
        PostRequest request = OkGo.post(ApiUrls.SUGGEST)
                .tag(this)
                .params("adviceType", s.substring(1, s.length() - 1))
                .params("remark", et_remark.getText().toString());
        // Uploaded paths become photo1 to photoN in upload order; only sizes 1 to 4 add any, and
        // none are added when no path was collected.
        if (uploadedPaths.size()==1) {
            request.params("photo1", uploadedPaths.get(0));
        }
        if (uploadedPaths.size()==2) {
            request.params("photo1", uploadedPaths.get(0));
            request.params("photo2", uploadedPaths.get(1));
        }
        if (uploadedPaths.size()==3) {
            request.params("photo1", uploadedPaths.get(0));
            request.params("photo2", uploadedPaths.get(1));
            request.params("photo3", uploadedPaths.get(2));
        }
        if (uploadedPaths.size()==4) {
            request.params("photo1", uploadedPaths.get(0));
            request.params("photo2", uploadedPaths.get(1));
            request.params("photo3", uploadedPaths.get(2));
            request.params("photo4", uploadedPaths.get(3));
        }
        request.execute(new JsonCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        super.onSuccess(s, call, response);
                        ApiResponse responseModel = GsonUtils.fromJson(s, ApiResponse.class);
                        // Only a status of 200 closes the screen; any other status leaves the form
                        // as it was.
                        if (responseModel.getStatus() == 200) {   //提交成功
                             SuggestActivity.this.finish();
                        }
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        // Dismisses the progress dialog that uploadPhoto showed.
                        progressDialog.dismiss();
                    }
                });
    }

    //上传照片到又拍云
    private void uploadPhoto(final int position) {
        // The dialog is shown again at each step of the chain, and it is dismissed either in
        // submitFeedback's onAfter or by the upload error handler.
        progressDialog.show();
        if (position >= imagePaths.size()) {  //全部文件上传完成
                submitFeedback();
        } else if (imagePaths.get(position) == null) {
            // A photo still being saved has no path yet and is skipped.
            uploadPhoto(position + 1);
        } else {
            final File file = new File(imagePaths.get(position));
            // Each upload finishes before the next position starts, so uploadedPaths keeps photo
            // order. For example, with two saved photos the chain runs position 0, then 1, and
            // then 2 reaches submitFeedback.
            UploadManager.getInstance().uploadHeadImage(file).subscribe(path -> {
                // onDestroy nulls imagePaths, so a result that arrives after the screen is gone is
                // dropped here.
                if (imagePaths == null) {
                    return;
                }
                // The recorded path equals the save-key sent with the file.
                uploadedPaths.add(path);
                uploadPhoto(position + 1);
            }, e -> {
                // A failure stops the chain, and any paths already collected stay in uploadedPaths
                // until the next submit clears them.
                progressDialog.dismiss();
                ToastUtils.showToastMessage("图片上传失败");
            });
        }
    }

    /**
     * Message 1 comes from setSavedPath once a background save finishes. It can only enable the
     * button, and it checks just the type and remark parts of the submit rule.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (adviceTypes.size()!=0&&et_remark.getText().toString().trim().length()>=10) {
                        btn_submit.setEnabled(true);
                    }
                    break;
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick falls through without touching the lists.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1: //相机

                    // The picker dialog holds the file path the camera wrote to, and the bitmap is
                    // read back from that file.
                    cameraBitmap = ImageUtils.getBitmap(photoPickerDialog.cameraPath);
                    if (cameraBitmap != null) {
                        // Submit stays off until the background save has filled in the path and
                        // sent message 1.
                        btn_submit.setEnabled(false);
                        final Bitmap shot = cameraBitmap;
                        // The null slot is added before the thread starts. setSavedPath runs
                        // through runOnUiThread, which posts to the main thread when called from a
                        // background thread, so it cannot run until this method returns; by then
                        // selectedBitmaps already holds the bitmap for indexOf to find.
                        imagePaths.add(null);
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                // Writes the bitmap into the cache directory off the main thread,
                                // then hands the saved file's path back to the main thread.
                                final String path = FileHelper.saveBitmap(shot, getCacheDir().getPath(), 80).getPath();
                                runOnUiThread(() -> setSavedPath(shot, path));
                            }
                        }.start();
                        // Swaps the trailing null for the new photo and appends a fresh null, so
                        // the add cell stays last.
                        selectedBitmaps.remove(selectedBitmaps.size() - 1);
                        selectedBitmaps.add(cameraBitmap);
                        selectedBitmaps.add(null);
                        photoAdapter.notifyDataSetChanged();
                        GridViewUtil.setGridHeight(SuggestActivity.this, gv_pic, 4);
                    }
                    break;

                case 2:        //相册
                    // Reads the file path from the DATA column for the picked content Uri; a
                    // missing column or an empty cursor leaves imgPath null.
                    Uri uri = data.getData();
                    ContentResolver cr = getContentResolver();
                    String[] projection = {MediaStore.Images.ImageColumns.DATA};
                    Cursor cursor = cr.query(uri, projection, null, null, null);
                    String imgPath = null;
                    if (cursor != null) {
                        int idx = cursor.getColumnIndex(projection[0]);
                        if (idx >= 0 && cursor.moveToFirst()) {
                            imgPath = cursor.getString(idx);
                        }
                        cursor.close();
                    }
                    galleryBitmap = ImageUtils.getBitmap(imgPath);
                    // If no bitmap could be read, a toast is shown and nothing is added to either
                    // list.
                    if (galleryBitmap == null) {
                        ToastUtils.showToastMessage("读取图片失败！");
                        return;
                    }
                    // Same save-and-swap steps as the camera case.
                    btn_submit.setEnabled(false);
                    final Bitmap picked = galleryBitmap;
                    imagePaths.add(null);
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            final String path = FileHelper.saveBitmap(picked, getCacheDir().getPath(), 80).getPath();
                            runOnUiThread(() -> setSavedPath(picked, path));
                        }
                    }.start();
                    selectedBitmaps.remove(selectedBitmaps.size() - 1);
                    selectedBitmaps.add(galleryBitmap);
                    selectedBitmaps.add(null);
                    photoAdapter.notifyDataSetChanged();
                    GridViewUtil.setGridHeight(SuggestActivity.this, gv_pic, 4);
                    break;
            }
        }
    }

    /**
     * Locates the photo by its bitmap object, not by a stored position. If the photo was deleted
     * before its save finished, indexOf gives -1 and the path is dropped; an earlier deletion
     * shifts both lists by the same amount, so the index still lines up.
     */
    private void setSavedPath(Bitmap bitmap, String path) {
        // selectedBitmaps is nulled in onDestroy, and this return keeps a late save from reaching
        // the nulled lists or the handler.
        if (selectedBitmaps == null) {
            return;
        }
        int pos = selectedBitmaps.indexOf(bitmap);
        if (pos >= 0) {
            imagePaths.set(pos, path);
        }
        handler.sendEmptyMessage(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling these lets the null checks in setSavedPath and in the upload callback return
        // early for work that finishes after the screen closes.
        cameraBitmap = null;
        galleryBitmap = null;
        selectedBitmaps = null;
        imagePaths = null;
        handler = null;
    }
}
