// Stand-in for AndroidPdfViewer 2.x (not served): called once the pages are first drawn.
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
    void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
