/*
 * Loads a URL into an ImageView through Glide with the caller's request options, and tells an
 * optional listener how the load ended. A failure passes true to onLoadFinished and a ready
 * resource passes false.
 */
@file:JvmName("ImageLoaderKt")

package app.text.format

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

fun ImageView.loadImage(url: String,
                        requestOptions: RequestOptions,
                        loadListener: ImageLoadListener?) {
    // Glide.with(this) ties the request to the view's lifecycle.
    Glide.with(this)
        .load(url)
        .apply(requestOptions)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                loadListener?.onLoadFinished(true)
                // Returning false lets Glide go on with its normal handling, such as showing an
                // error drawable or setting the image on the target.
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                loadListener?.onLoadFinished(false)
                return false
            }
        }).into(this)
}
