// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper), which no registry here
// serves: own code with only the members this app calls, under the short names it calls them by.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    /** The crop window's shape; the crop itself is its bounding square. */
    public enum CropShape {
        RECTANGLE, OVAL
    }
}
