// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper), which no registry here
// serves: own code with only the members this app calls, under the short names it calls them by.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Starts the crop screen (request code 203) and reads what it returned. */
public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    /** A builder for cropping the picture at this uri. */
    public static ActivityBuilder a(Uri source) {
        return new ActivityBuilder(source);
    }

    /** The result the crop screen handed back. */
    public static ActivityResult a(Intent data) {
        return new ActivityResult(data == null ? null : (Uri) data.getParcelableExtra(EXTRA_RESULT));
    }

    public static final class ActivityBuilder {

        private final Uri source;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        /* a(boolean) .. e(boolean): on/off options of the original crop screen's window (guides,
           aspect ratio and the like); this crop screen has no window to set them on. */

        public ActivityBuilder a(boolean on) {
            return this;
        }

        public ActivityBuilder b(boolean on) {
            return this;
        }

        public ActivityBuilder c(boolean on) {
            return this;
        }

        public ActivityBuilder d(boolean on) {
            return this;
        }

        public ActivityBuilder e(boolean on) {
            return this;
        }

        /** The window's shape; either way the crop is its bounding square. */
        public ActivityBuilder a(CropImageView.CropShape shape) {
            return this;
        }

        /** Starts the crop screen for a result with request code 203. */
        public void a(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE, source);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {

        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** The cropped picture's uri. */
        public Uri g() {
            return uri;
        }
    }
}
