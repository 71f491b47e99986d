/*
 * Builds the invite-sharing screen from a DataBean passed in by InviteActivity. initView fills in
 * the avatar, name, remark and a QR code of the share link, or closes the screen if the bean is
 * missing. The click handler then uses the same bean's share link to send a URL share through
 * WeChatManager to a chat or to Moments. It can also save a screenshot to external storage and ask
 * the media scanner to index it. inviteData is the state that initView and the click handler
 * share.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bratanix.study.latte.wx.bean.WeChatShareAimType;
import com.bratanix.study.latte.wx.bean.WeChatShareBean;
import com.bratanix.study.latte.wx.bean.WeChatShareType;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.InviteCountBean;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.presenter.BaseSharePresenter;
import app.presenter.InvoiceListView;

import app.presenter2.SharePresenter;

import app.cache.CachePaths;

import app.common.util.ToastUtils;

import app.util.common.StatusBarHelper;

import wechat.WeChatManager;

import com.bratanix.study.latte.wx.callback.IWeChatShareCallBack;

import qrcode.QrCodeEncoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.constant.IntentKey;

public class InviteLinkActivity extends BaseActivity<InvoiceListView, BaseSharePresenter> implements
    InvoiceListView {

  @BindView(R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.iv_head)
  ImageView ivHead;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_content)
  TextView tvContent;
  @BindView(R.id.iv_qr_code)
  ImageView ivQrCode;
  @BindView(R.id.tv_share_friend)
  TextView tvShareFriend;
  @BindView(R.id.tv_share_moments)
  TextView tvShareMoments;
  @BindView(R.id.tv_screen)
  TextView tvScreen;
  @BindView(R.id.iv_logo)
  ImageView ivLogo;

  /**
   * Assigned in initView only when the extra is present; both share branches read its share link.
   */
  private InviteCountBean.DataBean inviteData = null;

  @OnClick({R.id.tv_share_friend, R.id.tv_share_moments, R.id.tv_screen})
  public void onViewClicked(View view) {
    // Both share branches use the URL type, so it is set once before the switch; the screenshot
    // branch ignores the bean.
    WeChatShareBean weChatShareBean = new WeChatShareBean();
    weChatShareBean.setType(WeChatShareType.URL);
    switch (view.getId()) {
      case R.id.tv_share_friend:
        weChatShareBean.setAimType(WeChatShareAimType.DIALOG);
        //对话框
        weChatShareBean.setTitle("您的好友喊你来充电");
        weChatShareBean
            .setDescription("现在注册成为星充用户，即可获得超值优惠券，众多优质站点等你来充！");
        weChatShareBean.setThumb(BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo));
        weChatShareBean.setUrl(inviteData.getShareLink());
        // setShareListener's result is chained straight into share, and only a successful share
        // shows a toast.
        WeChatManager.getInstance().setShareListener(new IWeChatShareCallBack() {
          @Override
          public void shareSuccess() {
            ToastUtils.showToastMessage("分享成功");
          }

          @Override
          public void shareFailed() {

          }
        }).share(weChatShareBean);
        break;
      case R.id.tv_share_moments:
        //朋友圈
        weChatShareBean.setAimType(WeChatShareAimType.FRIEND_CIRCLE);
        weChatShareBean.setTitle("您的好友喊你来充电");
        weChatShareBean.setThumb(BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo));
        weChatShareBean.setUrl(inviteData.getShareLink());
        WeChatManager.getInstance().setShareListener(new IWeChatShareCallBack() {
          @Override
          public void shareSuccess() {
            ToastUtils.showToastMessage("分享成功");
          }

          @Override
          public void shareFailed() {

          }
        }).share(weChatShareBean);
        break;
      // Captures the screen, writes it as a JPEG under CachePaths.baseDir in external storage,
      // then tells the media scanner about the new file.
      case R.id.tv_screen:
        //截图
        Bitmap bitmap = ScreenUtils.screenShot(this, true);
        //保存图
        File file = new File(Environment.getExternalStorageDirectory(),
            CachePaths.baseDir);
        // mkdirs also creates any missing parent folders. Its result is not checked, so a failure
        // shows up as an IOException when the stream opens.
        if (!file.exists()) {
          file.mkdirs();
        }
        //保存为一个唯一名字的图片
        String mFile = System.currentTimeMillis() + ".jpg";
        // The file name is the current time in milliseconds plus .jpg, so saves made in different
        // milliseconds get different names.
        File mCurrentFile = new File(file, mFile);
        try {
          FileOutputStream fos = new FileOutputStream(mCurrentFile);
          // 100 is the highest quality value that compress accepts for JPEG.
          bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
          fos.flush();
          fos.close();
          // 发送广播更新图库
          Uri uri = Uri.fromFile(mCurrentFile);
          // ACTION_MEDIA_SCANNER_SCAN_FILE asks the system scanner to index this file so that
          // gallery apps can list it.
          sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
          ToastUtils.showCenteredToastMessage("已保存到本地相册");
        } catch (IOException e) {
          // A failure to open, write or close the file lands here and is reported with a toast.
          e.printStackTrace();
          ToastUtils.showCenteredToastMessage("保存图片失败");
        }
        break;
    }
  }

  @Override
  public BaseSharePresenter createPresenter() {
    return new SharePresenter(this);
  }

  @Override
  public InvoiceListView createView() {
    return this;
  }

  /**
   * 初始化视图
   */
  @Override public void initView() {
    StatusBarHelper.addStatusBarPadding(titleBar);
    titleBar.setTitle(R.string.generate_links);
    titleBar.setLeftListener(this::goBack);

    Intent intent = getIntent();
    // The key matches the one InviteActivity puts into the Bundle.
    InviteCountBean.DataBean inviteData = (InviteCountBean.DataBean) intent
        .getSerializableExtra(IntentKey.SERIALIZABLE_DATA.name());
    if (inviteData != null) {
      //绑定数据
      this.inviteData = inviteData;
      // The same icon shows while loading and on error, and CircleCrop clips the avatar to a
      // circle.
      Glide.with(this).load(inviteData.getHeadImg())
          .placeholder(R.mipmap.icon_link_head)
          .error(R.mipmap.icon_link_head)
          .apply(RequestOptions.bitmapTransform(new CircleCrop()))
          .into(ivHead);
      tvName.setText(inviteData.getNickName());
      //显示信息
      if (inviteData.getInviteRemark() != null) {
        // The remark is optional; when it is null, tvContent keeps the text from its layout.
        tvContent.setText(inviteData.getInviteRemark().toString());
      }
      //显示二维码
      int width = AutoSizeUtils.mm2px(this, 215);
      // The QR bitmap is square, width by width, where width is 215 mm converted to pixels for
      // this screen by AutoSizeUtils.
      Bitmap bitmap = QrCodeEncoder.encode(inviteData.getShareLink(), width, width);
      ivQrCode.setImageBitmap(bitmap);
      //显示logo
      Glide.with(this).load(R.mipmap.app_logo)
          .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
          .into(ivLogo);
    } else {
      // Without the bean there is no share link, so the screen shows a toast and closes.
      ToastUtils.showToastMessage("获取数据失败，请重试");
      finish();
    }
  }

  private void goBack(final View view) {
    finish();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_invite_link;
  }


}
