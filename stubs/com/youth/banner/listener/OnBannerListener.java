// Stand-in for youth banner 1.x (not served here): called with the index of the clicked banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
