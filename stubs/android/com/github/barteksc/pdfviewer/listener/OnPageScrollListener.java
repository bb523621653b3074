// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), which no registry here serves (a
// fork under another group is served, but it renders through native pdfium built for Android,
// which cannot load here; nor does Android's PdfRenderer run under Robolectric): own code with
// only the members this app calls.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageScrollListener {

    void onPageScrolled(int page, float positionOffset);
}
