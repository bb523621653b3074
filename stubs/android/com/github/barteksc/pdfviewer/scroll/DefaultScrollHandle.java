// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), which no registry here serves (a
// fork under another group is served, but it renders through native pdfium built for Android,
// which cannot load here; nor does Android's PdfRenderer run under Robolectric): own code with
// only the members this app calls.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/** The page indicator: a PDFView that has one writes "Sayfa k / n" under the document. */
public class DefaultScrollHandle {

    public DefaultScrollHandle(Context context) {
    }
}
