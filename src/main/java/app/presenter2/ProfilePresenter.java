/*
 * Loads the member profile into the view and saves edits back. start fetches the profile and hands
 * each field to a view setter. uploadFile first uploads a new head image when one is given and
 * then saves the filled-in fields through updateProfile, or saves them at once when there is no
 * image.
 */
package app.presenter2;

import android.content.Context;
import android.text.TextUtils;

import app.api.MemberProfileApi;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import app.constant.Gender;
import app.presenter.ProfileUploadPresenter;
import app.upload.LoadingObserver;
import app.upload.UploadManager;
import app.util.common.LogUtils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.MyCenterBean;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.net.JsonObserver;

import java.io.File;
import java.util.WeakHashMap;

public class ProfilePresenter extends ProfileUploadPresenter {

    /**
     * Fields go to the view setters as the code names them: head image to showPhone, nickname to
     * showName, birthday to showAddress, and the gender label to showEmail. A Gender value other
     * than MAN or WOMAN leaves that field as it was.
     */
    private void bindUserInfo(MyCenterBean.DataBean userInfo) {
        getView().showPhone(userInfo.getHeadImg());
        getView().showName(userInfo.getNickname2());
        getView().showAddress(userInfo.getBirthday());

        switch (Gender.getByType(userInfo.getSex())) {
            case MAN:
                getView().showEmail(getContext().getString(R.string.man));
                break;
            case WOMAN:
                getView().showEmail(getContext().getString(R.string.woman));
                break;
        }
    }

    /**
     * Only non-empty fields are added, so blank inputs leave the stored values alone; headImg is
     * skipped only when null. Sex is sent as a code: text equal to the localized man label gives 1
     * and any other non-empty text gives 2, so the woman label gives 2.
     */
    private void updateProfile(String headImagePath, String nickname, String sex, String birthday, String job) {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        if (headImagePath != null) {
            map.put("headImg", headImagePath);
        }

        if (!TextUtils.isEmpty(nickname)) {
            map.put("nickname2", nickname);
        }

        if (!TextUtils.isEmpty(sex)) {
            if (sex.equals(getContext().getString(R.string.man))) {
                map.put("sex", 1);
            } else {
                map.put("sex", 2);
            }
        }
        if (!TextUtils.isEmpty(birthday)) {
            map.put("birthday", birthday);
        }
        if (!TextUtils.isEmpty(job)) {
            map.put("job", job);
        }
        MemberProfileApi.getInstance().updateProfile(map)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StringBean>(getContext()) {
                    @Override
                    public void onSuccess(StringBean stringBean) {
                        super.onSuccess(stringBean);
                        getView().showMessage(getContext().getString(R.string.set_success));
                    }
                });
    }

    @Override
    public void start() {
        MemberProfileApi.getInstance().selectProfile()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<MyCenterBean>(getContext()) {
                    @Override
                    public void onSuccess(MyCenterBean userInfo) {
                        super.onSuccess(userInfo);
                        bindUserInfo(userInfo.getData());
                    }
                });
    }

    @Override
    public void uploadFile(File file, String nickname, String sex, String birthday, String job) {
        // The profile is saved only after the upload emits a path, which becomes headImg; a failed
        // upload logs, shows a toast and saves nothing.
        if (file != null) {
            UploadManager.getInstance().uploadHeadImage(file)
                    .compose(RxUtils.getLifecycleProvider(getView()))
                    .compose(RxUtils.ioMainTransformer())
                    .subscribe(new LoadingObserver(getContext()) {
                        @Override
                        public void onNext(String filePath) {
                            LogUtils.debug("upload success path: " + filePath);
                            updateProfile(filePath, nickname, sex, birthday, job);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            LogUtils.debug(throwable.getMessage());
                            ToastUtils.showCenteredToastMessage("上传头像失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // With no new image, the other fields are saved and headImg is left out.
            updateProfile(null, nickname, sex, birthday, job);
        }
    }

    public ProfilePresenter(Context context) {
        super(context);
    }

}
