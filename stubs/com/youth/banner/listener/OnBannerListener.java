// Stand-in for Banner 1.4 (youth5201314, not served): called with the clicked page's position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
