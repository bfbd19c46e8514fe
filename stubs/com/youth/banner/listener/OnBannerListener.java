package com.youth.banner.listener;

/**
 * Stand-in for com.youth.banner.listener.OnBannerListener of the Banner 1.4 library, which no
 * registry serves. Receives the index of the clicked page in the list given to setImages.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
