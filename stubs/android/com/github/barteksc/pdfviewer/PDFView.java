// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), which no registry here serves (a
// fork under another group is served, but it renders through native pdfium built for Android,
// which cannot load here; nor does Android's PdfRenderer run under Robolectric): own code with
// only the members this app calls.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A plain page-shaped panel for a PDF document: it counts the document's pages from its bytes,
 * shows which page is current, and turns to the next page on a tap (after the last, back to the
 * first), telling the page-change listener.
 */
public class PDFView extends View {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern COUNT = Pattern.compile("/Count\\s+(\\d+)");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private int currentPage;
    private boolean loaded;
    private boolean swipeEnabled = true;
    private boolean showPageNumber;
    private OnPageChangeListener pageChangeListener;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (loaded && swipeEnabled && pageCount > 0) {
                jumpTo((currentPage + 1) % pageCount);
            }
        });
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void jumpTo(int page) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        invalidate();
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    /** The pages of a document: its page objects, or the largest page-tree count it states. */
    static int countPages(byte[] bytes) {
        if (bytes == null) {
            return 0;
        }
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            return 0;
        }
        int pages = 0;
        Matcher m = PAGE.matcher(text);
        while (m.find()) {
            pages++;
        }
        Matcher c = COUNT.matcher(text);
        int counted = 0;
        while (c.find()) {
            counted = Math.max(counted, Integer.parseInt(c.group(1)));
        }
        return pages > 0 ? pages : Math.max(counted, 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        canvas.drawColor(Color.rgb(238, 238, 238));
        float margin = 16 * d;
        paint.setColor(Color.WHITE);
        canvas.drawRect(margin, margin, getWidth() - margin, getHeight() - margin, paint);
        paint.setColor(Color.rgb(34, 34, 34));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * d);
        String text = !loaded ? "" : pageCount == 0 ? "Belge açılamadı" : "PDF belgesi, " + pageCount + " sayfa";
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f, paint);
        if (loaded && showPageNumber && pageCount > 0) {
            paint.setTextSize(13 * d);
            canvas.drawText("Sayfa " + (currentPage + 1) + " / " + pageCount, getWidth() / 2f,
                    getHeight() - margin - 12 * d, paint);
        }
    }

    /** The load settings, under the short names the app calls; a() loads. */
    public class Configurator {

        private final byte[] bytes;
        private int defaultPage;
        private int spacing;
        private boolean swipe = true;
        private DefaultScrollHandle scrollHandle;
        private OnPageChangeListener onPageChange;

        Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        /** The page shown first. */
        public Configurator a(int page) {
            defaultPage = page;
            return this;
        }

        /** Whether the pages can be turned. */
        public Configurator a(boolean enableSwipe) {
            swipe = enableSwipe;
            return this;
        }

        public Configurator a(DefaultScrollHandle handle) {
            scrollHandle = handle;
            return this;
        }

        public Configurator a(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        /** The space between pages, in dp. */
        public Configurator b(int spacingDp) {
            spacing = spacingDp;
            return this;
        }

        /** Counts the pages and shows the default page, telling the page-change listener. */
        public void a() {
            pageCount = countPages(bytes);
            swipeEnabled = swipe;
            showPageNumber = scrollHandle != null;
            pageChangeListener = onPageChange;
            loaded = true;
            if (pageCount > 0) {
                jumpTo(defaultPage);
            } else {
                invalidate();
            }
        }
    }
}
