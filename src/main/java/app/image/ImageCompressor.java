/*
 * Keeps resize and encoding settings in a fluent builder and passes them, with a target path, to
 * ImageUtil.compressImage. Each setter returns this so calls can be chained. The settings apply to
 * every later compression call.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

public class ImageCompressor {

    private int maxWidth = 612;
    private int maxHeight = 816;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private int quality = 80;
    private String destination;

    public ImageCompressor(Context context) {
        // The default destination is an images folder inside the app's cache directory.
        // setDestinationDirectory replaces it.
        this.destination = context.getCacheDir().getPath() + File.separator + "images";
    }

    public ImageCompressor setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public ImageCompressor setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public ImageCompressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public ImageCompressor setCompressFormat(Bitmap.CompressFormat compressFormat) {
        this.compressFormat = compressFormat;
        return this;
    }

    public ImageCompressor setDestinationDirectory(String destination) {
        this.destination = destination;
        return this;
    }

    public File compressToFile(File imageFile) throws IOException {
        // Keeps the source file's own name, so with the default destination photo.jpg is written
        // as cacheDir/images/photo.jpg.
        return compressToFileWithName(imageFile, imageFile.getName());
    }

    public File compressToFileWithName(File imageFile, String fileName) throws IOException {
        // The target path is built by joining the destination, a separator and fileName.
        return ImageUtil.compressImage(imageFile, maxWidth, maxHeight, compressFormat, quality, destination + File.separator + fileName);
    }
}
