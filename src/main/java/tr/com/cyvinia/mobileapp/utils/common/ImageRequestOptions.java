/*
 * Narrows Glide's RequestOptions so each chained option call returns ImageRequestOptions, which
 * ImageRequestManager.setRequestOptions stores as a manager's default options. Most overrides cast
 * the base result, while lock returns this after locking. The casts rely on the base returning
 * this object or a copy made by clone, which keeps the class.
 */
package tr.com.cyvinia.mobileapp.utils.common;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestOptions
  extends RequestOptions
  implements Cloneable
{
  /**
   * After lock, further setters on this object throw instead of changing it. autoClone below makes
   * setters apply to a copy instead.
   */
  @Override
  public ImageRequestOptions lock()
  {
    super.lock();
    return this;
  }
  
  @Override
  public ImageRequestOptions optionalCenterCrop()
  {
    return (ImageRequestOptions)super.optionalCenterCrop();
  }
  
  @Override
  public ImageRequestOptions optionalFitCenter()
  {
    return (ImageRequestOptions)super.optionalFitCenter();
  }
  
  @Override
  public ImageRequestOptions optionalCenterInside()
  {
    return (ImageRequestOptions)super.optionalCenterInside();
  }
  
  /**
   * The copy has this class and these settings, so it can be changed without affecting this
   * instance.
   */
  @Override
  public ImageRequestOptions clone()
  {
    return (ImageRequestOptions)super.clone();
  }
  
  @Override
  public ImageRequestOptions useAnimationPool(boolean flag)
  {
    return (ImageRequestOptions)super.useAnimationPool(flag);
  }
  
  /**
   * Locks these options and makes each later setter act on a fresh copy, leaving this instance
   * unchanged.
   */
  @Override
  public ImageRequestOptions autoClone()
  {
    return (ImageRequestOptions)super.autoClone();
  }
  
  @Override
  public ImageRequestOptions sizeMultiplier(float value)
  {
    return (ImageRequestOptions)super.sizeMultiplier(value);
  }
  
  @Override
  public ImageRequestOptions diskCacheStrategy(DiskCacheStrategy strategy)
  {
    return (ImageRequestOptions)super.diskCacheStrategy(strategy);
  }
  
  @Override
  public ImageRequestOptions priority(Priority priority)
  {
    return (ImageRequestOptions)super.priority(priority);
  }
  
  @Override
  public ImageRequestOptions placeholder(int resourceId)
  {
    return (ImageRequestOptions)super.placeholder(resourceId);
  }
  
  @Override
  public ImageRequestOptions skipMemoryCache(boolean flag)
  {
    return (ImageRequestOptions)super.skipMemoryCache(flag);
  }
  
  /**
   * Sets a fixed width and height in pixels for requests using these options.
   */
  @Override
  public ImageRequestOptions override(int width, int height)
  {
    return (ImageRequestOptions)super.override(width, height);
  }
  
  @Override
  public ImageRequestOptions signature(Key key)
  {
    return (ImageRequestOptions)super.signature(key);
  }
  
  @Override
  public <Y> ImageRequestOptions set(Option<Y> option, Y value)
  {
    return (ImageRequestOptions)super.set(option, value);
  }
  
  @Override
  public ImageRequestOptions decode(Class<?> resourceClass)
  {
    return (ImageRequestOptions)super.decode(resourceClass);
  }
  
  @Override
  public ImageRequestOptions downsample(DownsampleStrategy strategy)
  {
    return (ImageRequestOptions)super.downsample(strategy);
  }
  
  @Override
  public ImageRequestOptions transform(Transformation<Bitmap> transformation)
  {
    return (ImageRequestOptions)super.transform(transformation);
  }
  
  @Override
  @SafeVarargs
  @Deprecated
  public final ImageRequestOptions transforms(Transformation<Bitmap>... transformations)
  {
    return (ImageRequestOptions)super.transforms(transformations);
  }
  
  /**
   * Copies the given options' settings into this object. ImageRequestManager calls it on a fresh
   * instance to convert plain RequestOptions.
   */
  @Override
  public ImageRequestOptions apply(BaseRequestOptions<?> options)
  {
    return (ImageRequestOptions)super.apply(options);
  }
}
