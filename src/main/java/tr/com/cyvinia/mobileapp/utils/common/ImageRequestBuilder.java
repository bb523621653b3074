/*
 * Narrows Glide's RequestBuilder so each chained option call returns ImageRequestBuilder rather
 * than the base type, keeping a typed chain from first call to last. ImageRequestManager.as
 * creates instances through the package-private constructor. Most overrides cast what the base
 * method returns, and that cast holds while the base returns this builder or a copy of it, since a
 * copy keeps the runtime class. addListener and the two load overloads instead call the base and
 * then return this builder.
 */
package tr.com.cyvinia.mobileapp.utils.common;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class ImageRequestBuilder<TranscodeType>
  extends RequestBuilder<TranscodeType>
  implements Cloneable
{
  /**
   * Package-private: code outside this package gets builders from a request manager such as
   * ImageRequestManager.as rather than constructing them.
   */
  ImageRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context)
  {
    super(glide, requestManager, transcodeClass, context);
  }
  
  @Override
  public ImageRequestBuilder<TranscodeType> optionalCenterCrop()
  {
    return (ImageRequestBuilder)super.optionalCenterCrop();
  }
  
  @Override
  public ImageRequestBuilder<TranscodeType> optionalFitCenter()
  {
    return (ImageRequestBuilder)super.optionalFitCenter();
  }
  
  @Override
  public ImageRequestBuilder<TranscodeType> optionalCenterInside()
  {
    return (ImageRequestBuilder)super.optionalCenterInside();
  }
  
  /**
   * The base copy keeps the runtime class, so the result is again an ImageRequestBuilder and can
   * be changed without altering this one.
   */
  @Override
  public ImageRequestBuilder<TranscodeType> clone()
  {
    return (ImageRequestBuilder)super.clone();
  }
  
  /**
   * addListener adds to any listeners already set, while listener below replaces them. Both keep
   * the chain typed.
   */
  @Override
  public ImageRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener)
  {
    super.addListener(listener);
    return this;
  }
  
  @Override
  public ImageRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener)
  {
    return (ImageRequestBuilder)super.listener(listener);
  }
  
  @Override
  public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean flag)
  {
    return (ImageRequestBuilder)super.useAnimationPool(flag);
  }
  
  /**
   * Returns this builder, not the base call's result, after the base records the model.
   */
  @Override
  public ImageRequestBuilder<TranscodeType> load(String model)
  {
    super.load(model);
    return this;
  }
  
  @Override
  public ImageRequestBuilder<TranscodeType> load(Object model)
  {
    super.load(model);
    return this;
  }
  
  @Override
  public ImageRequestBuilder<TranscodeType> sizeMultiplier(float value)
  {
    return (ImageRequestBuilder)super.sizeMultiplier(value);
  }
  
  @Override
  public ImageRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy)
  {
    return (ImageRequestBuilder)super.diskCacheStrategy(strategy);
  }
  
  @Override
  public ImageRequestBuilder<TranscodeType> priority(Priority priority)
  {
    return (ImageRequestBuilder)super.priority(priority);
  }
  
  @Override
  public ImageRequestBuilder<TranscodeType> placeholder(int resourceId)
  {
    return (ImageRequestBuilder)super.placeholder(resourceId);
  }
  
  @Override
  public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean flag)
  {
    return (ImageRequestBuilder)super.skipMemoryCache(flag);
  }
  
  /**
   * Fixes the requested width and height in pixels instead of taking them from the target's size.
   */
  @Override
  public ImageRequestBuilder<TranscodeType> override(int width, int height)
  {
    return (ImageRequestBuilder)super.override(width, height);
  }
  
  @Override
  public ImageRequestBuilder<TranscodeType> signature(Key key)
  {
    return (ImageRequestBuilder)super.signature(key);
  }
  
  @Override
  public <Y> ImageRequestBuilder<TranscodeType> set(Option<Y> option, Y value)
  {
    return (ImageRequestBuilder)super.set(option, value);
  }
  
  @Override
  public ImageRequestBuilder<TranscodeType> decode(Class<?> resourceClass)
  {
    return (ImageRequestBuilder)super.decode(resourceClass);
  }
  
  @Override
  public ImageRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy)
  {
    return (ImageRequestBuilder)super.downsample(strategy);
  }
  
  @Override
  public ImageRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation)
  {
    return (ImageRequestBuilder)super.transform(transformation);
  }
  
  /**
   * Deprecated varargs form beside transform; it forwards the array unchanged to the base.
   */
  @Override
  @Deprecated
  public ImageRequestBuilder<TranscodeType> transforms(Transformation<Bitmap>... transformations)
  {
    return (ImageRequestBuilder)super.transforms(transformations);
  }
  
  /**
   * Merges another options object into this builder's settings, and the result stays typed so
   * chaining can continue.
   */
  @Override
  public ImageRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options)
  {
    return (ImageRequestBuilder)super.apply(options);
  }
}
