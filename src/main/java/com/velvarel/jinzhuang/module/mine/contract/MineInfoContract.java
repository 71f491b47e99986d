/*
 * Contract for editing profile info: the presenter loads the head image, nickname, birthday and
 * sex into the view's show methods and saves edits through updateInfo, and the view hears when a
 * head image upload fails.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;
import android.support.annotation.Nullable;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

import java.io.File;

public class MineInfoContract {

    public interface View extends BaseView {
        void showHeadImage(String headImageUrl);

        void showNickName(String nickName);

        void showBirthday(String birthday);

        void showSex(String sex);

        // 头像上传失败
        void uploadHeadImageFailed(String message);
    }


    public static abstract class Presenter extends BasePresenter<View, BaseModel> {
        public Presenter(Context context) {
            super(context);
        }

        // 初始化基本信息数据
        public abstract void getData();

        // 保存修改的信息
        public abstract void updateInfo(@Nullable File headImage, String sex, String nickName, String birthdayStr, String remark);
    }
}
