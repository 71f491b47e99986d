/*
 * Shows a paged banner of images loaded from URL strings, with one dot indicator per image and
 * optional timed auto-advance. setImages builds the dots and an adapter whose page count is
 * effectively endless, mapping each pager position back to a URL by modulo. A Handler posts
 * message 0 every 3000 ms to step the pager forward. Touching the pager cancels the pending step,
 * and lifting the finger schedules it again once resumeAutoPlay has turned auto-play on. The
 * page-change listener lights the dot for the same modulo index.
 */
package com.velvarel.jinzhuang.ui.costomview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.util.ImageLoader;

import java.util.ArrayList;

/**
 * 图片轮播视图
 */
public class ImageCycleView1 extends LinearLayout {

	/** 上下文 */
	private Context context;
	/** 图片轮播视图 */
	private ViewPager viewPager = null;
	/** 滚动图片视图适配器 */
	private ImagePagerAdapter pagerAdapter;
	/** circle点的容器 */
	private ViewGroup indicatorGroup;
	/** circle点视图 */
	private ImageView dotView = null, dots[] = null;
	/** 标志是否继续自动轮播 */
	private boolean autoPlaying;
	/** 图片显示模式，传给RoundImageView */
	private int imageMode = 0;

	public ImageCycleView1(Context context) {
		super(context);
		init(context);
	}

	public ImageCycleView1(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Attribute index 0 of the ImageCycleView styleable becomes the image mode later passed to
		// each new RoundImageView; without it the mode stays 0.
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ImageCycleView);
		imageMode = array.hasValue(0) ? array.getInt(0, 0) : 0;
		array.recycle();
		init(context);
	}

	public ImageCycleView1(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);

		// Same as above, with defStyle used as the default style attribute when resolving the
		// mode.
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ImageCycleView, defStyle, 0);
		imageMode = array.hasValue(0) ? array.getInt(0, 0) : 0;
		array.recycle();
		init(context);
	}

	/** 初始化视图 */
	private void init(Context context) {
		this.context = context;
		/** 初始化LayoutInflater */
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflates into this view itself, so the layout must supply the adv_pager and circles
		// views looked up below.
		inflater.inflate(R.layout.ad_cycle_view1, this);

		/** 获取轮播照片的ViewPager */
		viewPager = (ViewPager) findViewById(R.id.adv_pager);
		viewPager.addOnPageChangeListener(new PageChangeListener());
		viewPager.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Down, move and every other non-UP action clear the pending step so the pager
				// does not jump mid-drag. ACTION_UP restarts the timer only if resumeAutoPlay has
				// already set autoPlaying. Returning false leaves the event to the ViewPager so
				// swiping still works.
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					// 开始图片滚动
					if (autoPlaying)
						startAutoPlay();
					break;
				default:
					// 停止图片滚动
					stopAutoPlay();
					break;
				}
				return false;
			}
		});

		/** 获取circle点的linearlayout */
		indicatorGroup = (ViewGroup) findViewById(R.id.circles);
	}

	/**
	 * 更新图片视图
	 * 
	 * @param context
	 *            用于创建图片视图的Activity
	 * @param imageUrls
	 *            图片URL地址
	 * @param listenner
	 *            图片点击事件监听
	 */
	public void setImages(Activity context, ArrayList<String> imageUrls, OnImageClickListener listenner) {

		// A null or empty list hides the view with GONE and keeps the previous dots and adapter.
		if (null != imageUrls && imageUrls.size() > 0) {
			this.setVisibility(View.VISIBLE);
			/** 清除原先view */
			indicatorGroup.removeAllViews();
			/** 定义需要多少张显示 */
			int count = imageUrls.size();
			dots = new ImageView[count];
			for (int i = 0; i < count; i++) {
				/** 初始化点view */
				dotView = new ImageView(this.context);
				LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				layoutParams.leftMargin = 20;
				dotView.setLayoutParams(layoutParams);
				dots[i] = dotView;
				/** 设置显示状态 */
				if (i == 0) {
					dots[i].setBackgroundResource(R.mipmap.poll_point_on);
				} else {
					dots[i].setBackgroundResource(R.mipmap.poll_point_off);
				}
				indicatorGroup.addView(dots[i]);
			}
			/** 创建图片适配器 */
			pagerAdapter = new ImagePagerAdapter(context, imageUrls, listenner);
			viewPager.setAdapter(pagerAdapter);
		} else {
			this.setVisibility(View.GONE);
		}
	}

	/** 重置并且开始滚动图片 */
	public void resumeAutoPlay() {
		startAutoPlay();
	}

	/** 开始自动切换图片 */
	private void startAutoPlay() {
		// The stop-then-post order keeps at most one message 0 queued, so repeated calls do not
		// make the banner advance faster.
		autoPlaying = true;
		// 先停止图片滚动
		stopAutoPlay();
		// 开始滚动
		handler.sendEmptyMessageDelayed(0, 3000);
	}

	/** 停止自动切换图片 */
	private void stopAutoPlay() {
		handler.removeMessages(0);
	}

	/** 自动轮播的Handler */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				// With no dots or a single dot the message is dropped and not re-posted, so the
				// loop stops. With three URLs the steps go to pages 1, 2, 3 and the dots show 1,
				// 2, 0.
				if (null != dots && dots.length > 1) {
					// 切换当前显示的图片
					viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
					// 准备下次播放
					handler.sendEmptyMessageDelayed(0, 3000);
				}
				break;
			}
		}
	};

	/**
	 * 图片的布局适配
	 */
	private class ImagePagerAdapter extends PagerAdapter {
		/** 图片视图缓存列表 */
		private ArrayList<RoundImageView> recycledViews;
		/** 图片URL地址的列表 */
		private ArrayList<String> imageUrls = new ArrayList<String>();
		/** 事件监听 */
		private OnImageClickListener clickListener;
		/** Activity */
		private Activity activity;

		public ImagePagerAdapter(Activity activity, ArrayList<String> imageUrls, OnImageClickListener clickListener) {
			this.activity = activity;
			this.imageUrls = imageUrls;
			this.clickListener = clickListener;
			this.recycledViews = new ArrayList<RoundImageView>();
		}

		/**
		 * setImages only builds an adapter for a non-empty list, so size is at least 1 here. Any
		 * size above 1 gives Integer.MAX_VALUE pages, which map back onto the list by modulo.
		 */
		@Override
		public int getCount() {
			// 图片不是一张时无限循环
			if (this.imageUrls.size() != 1)
				return Integer.MAX_VALUE;
			return 1;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {

			final RoundImageView imageView;
			// Views handed to destroyItem are pooled and reused. Only new views get the layout
			// params, FIT_XY scaling and image mode; recycled ones keep what they were given when
			// created.
			if (this.recycledViews.isEmpty()) {
				imageView = new RoundImageView(this.activity);
				LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				imageView.setLayoutParams(params);
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
				imageView.setImageMode(imageMode);

			} else {
				imageView = this.recycledViews.remove(0);
			}
			// 设置图片点击监听
			imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Reports the list index, not the pager position: with 3 URLs, position 7
					// gives 7 % 3 = 1. The listener is replaced on every instantiation so a reused
					// view reports its new page.
					clickListener.onItemClick(position % imageUrls.size(), v);
				}
			});

			ImageLoader.loadImage(activity, imageUrls.get(position % imageUrls.size()), imageView, R.mipmap.default_2_1, R.mipmap.default_2_1);

			container.addView(imageView);
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {

			// For a PagerAdapter the container is the ViewPager, so this detaches the page before
			// pooling it for instantiateItem.
			RoundImageView view = (RoundImageView) object;
			viewPager.removeView(view);
			this.recycledViews.add(view);

		}
	}

	/**
	 * 当图片切换时，更新circles点的背景
	 * 
	 * */
	private final class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int index) {
			// Positions past the list wrap onto the dots: with 3 dots, page 4 lights dot 1 and
			// turns dots 0 and 2 off.
			index = index % dots.length;
			// 设置为选中状态
			dots[index].setBackgroundResource(R.mipmap.poll_point_on);
			// 其他图片都设置未选中状态
			for (int i = 0; i < dots.length; i++) {
				if (index != i) {
					dots[i].setBackgroundResource(R.mipmap.poll_point_off);
				}
			}

		}
	}

	/**
	 * 图片点击监听
	 */
	public static interface OnImageClickListener {

		/**
		 * 单击图片事件
		 * 
		 * @param position 图片在列表中的下标
		 * @param imageView 被点击的视图
		 */
		public void onItemClick(int position, View imageView);

	}
}
