/*
 * Defines the contract between a vehicle-number screen and its presenter. The presenter exposes
 * two abstract submit operations, and the view exposes a single onSuccess callback.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;
import android.support.annotation.Nullable;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class AddOrUpdateCarNumContract {
  public interface View extends BaseView{
      void onSuccess();
  }

  public static abstract class Presenter extends BasePresenter<View,BaseModel>{

      public Presenter(Context context) {
          super(context);
      }

      public abstract void addOrUpdateCarNum(@Nullable Integer id, String carNum, String series,
                                             String model, String motorNum, String frameNum);
      public abstract void authCarNum(Integer id, String carNum, String series,
                                             String model, String motorNum, String frameNum,String vin,
                                             String imagePath);
  }
}
