// Stand-in for AndroidPdfViewer 2.x (not served): called while the pages scroll (offset 0..1).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
