/*
 * Decodes an image file at a reduced size and writes it with the given format and quality to the
 * destination path, creating missing parent folders first. When the file cannot be decoded as an
 * image, an IOException is thrown before any output file is opened.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales an image file down to fit a box and writes it compressed, for ImageCompressor.
 */
final class ImageUtil {

    private ImageUtil() {
    }

    static File compressImage(File imageFile, int reqWidth, int reqHeight, Bitmap.CompressFormat compressFormat,
                              int quality, String destinationPath) throws IOException {
        File destination = new File(destinationPath);
        File parent = destination.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Bitmap bitmap = decodeSampledBitmap(imageFile, reqWidth, reqHeight);
        if (bitmap == null) {
            throw new IOException("cannot decode " + imageFile);
        }
        FileOutputStream out = new FileOutputStream(destination);
        try {
            bitmap.compress(compressFormat, quality, out);
        } finally {
            out.close();
        }
        return destination;
    }

    private static Bitmap decodeSampledBitmap(File imageFile, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only reads the image's dimensions into options, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        int sampleSize = 1;
        // The sample size doubles while the next halving still meets both requested sizes: a
        // 4000x3000 image with a 1000x1000 box gives 2, as 3000/4 = 750 is below 1000.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null || (bitmap.getWidth() <= reqWidth && bitmap.getHeight() <= reqHeight)) {
            return bitmap;
        }
        // The remaining scale keeps the aspect ratio: a 2000x1500 decode fits 1000x1000 at
        // min(0.5, 0.667) = 0.5, giving 1000x750.
        float scale = Math.min((float) reqWidth / bitmap.getWidth(), (float) reqHeight / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }
}
