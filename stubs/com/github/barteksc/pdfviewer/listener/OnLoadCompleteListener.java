// Stand-in for AndroidPdfViewer 2.x (not served): called when the document is loaded.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
