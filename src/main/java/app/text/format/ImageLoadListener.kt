/*
 * Callback reporting whether an image load ended in failure.
 */
package app.text.format

interface ImageLoadListener {
    fun onLoadFinished(isFailed: Boolean)
}
