/*
 * Loads and edits the signed-in user's profile. getData fetches the user info, and optData pushes
 * the head image, nickname, birthday and a sex label to the view. updateInfo first uploads a
 * picked image file through UpYunFileUtils and then calls update with the returned path; with no
 * file it calls update directly. update sends only the fields that were supplied and shows a
 * success toast when the server accepts them.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bratanix.study.latte.utils.LoggerUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.MineApi;
import com.velvarel.jinzhuang.bean.MyCenterBean;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.module.mine.contract.MineInfoContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.net.upyun.RxUpYunFileCallBack;
import com.velvarel.jinzhuang.net.upyun.UpYunFileUtils;
import com.velvarel.jinzhuang.type.SexType;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;

import java.io.File;
import java.util.WeakHashMap;

/**
 * 个人信息详情
 */
public class MineInfoPresenter extends MineInfoContract.Presenter {
    public MineInfoPresenter(Context context) {
        super(context);
    }

    @Override
    public void getData() {
        MineApi.getInstance().getUserInfo()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<MyCenterBean>(getContext()) {
                    @Override
                    public void onSuccess(MyCenterBean myCenterBean) {
                        super.onSuccess(myCenterBean);
                        optData(myCenterBean.getData());
                    }
                });
    }

    private void optData(MyCenterBean.DataBean data) {
        getmView().showHeadImage(data.getHeadImg());
        getmView().showNickName(data.getNickname2());
        getmView().showBirthday(data.getBirthday());
        // Only the MAN and WOMAN cases set a sex label; any other SexType leaves the sex display
        // unchanged.
        switch (SexType.getByType(data.getSex())) {
            case MAN:
                getmView().showSex(getContext().getString(R.string.boy));
                break;
            case WOMAN:
                getmView().showSex(getContext().getString(R.string.girl));
                break;
        }
    }

    /**
     * 编辑我的信息
     */
    @Override
    public void updateInfo(@Nullable File file, String nikeName, String sex, String birthday, String occupation) {
        if (file != null) {//上传本地图片
            // The upload also goes through RxUtils.getSchedulerTransformer, which the API calls in
            // this file do not use.
            UpYunFileUtils.getInstance().uploadPersonalImage(file)
                    .compose(RxUtils.bindToLifecycle(getmView()))
                    .compose(RxUtils.getSchedulerTransformer())
                    .subscribe(new RxUpYunFileCallBack(getContext()) {
                        @Override
                        public void onNext(String path) {
                            LoggerUtils.i("upload success path: " + path);
                            // The profile update runs only after the upload emits its path, so a
                            // failed upload sends no profile change at all.
                            update(path, nikeName, sex, birthday, occupation);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            LoggerUtils.i(throwable.getMessage());
                            // On upload failure the user sees only a toast; the other edited
                            // fields are not sent either.
                            ToastUtil.initToastCenter("上传头像失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            update(null, nikeName, sex, birthday, occupation);
        }
    }

    private void update(@Nullable String headImg, String nikeName, String sex, String birthday, String occupation) {
        // Keys are added only for supplied values, so an omitted field is left out of the request
        // rather than sent empty.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        if (headImg != null) {
            map.put("headImg", headImg);
        }
        if (!TextUtils.isEmpty(nikeName)) {
            map.put("nickname2", nikeName);
        }
        if (!TextUtils.isEmpty(sex)) {
            // The sex text is compared with the R.string.boy label: that label maps to 1, and any
            // other non-empty text, such as the R.string.girl label, maps to 2.
            if (sex.equals(getContext().getString(R.string.boy))) {
                map.put("sex", 1);
            } else {
                map.put("sex", 2);
            }
        }
        if (!TextUtils.isEmpty(birthday)) {
            map.put("birthday", birthday);
        }
        if (!TextUtils.isEmpty(occupation)) {
            // The occupation is sent under the key "job".
            map.put("job", occupation);
        }

        MineApi.getInstance().updateUserInfo(map)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StringBean>(getContext()) {
                    @Override
                    public void onSuccess(StringBean o) {
                        super.onSuccess(o);
                        // The toast text is built from the outer presenter's context, not from the
                        // callback's.
                        getmView().showToast(MineInfoPresenter.this.getContext().getString(R.string.update_success));
                    }
                });
    }
}
