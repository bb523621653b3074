package tr.com.cyvinia.mobileapp.utils.common;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The overrides only narrow the return type, so chained option calls keep yielding
 * ImageRequestOptions and call sites need no casts.
 */
public final class ImageRequestOptions
  extends RequestOptions
  implements Cloneable
{
  @Override
  public ImageRequestOptions C()
  {
    // Returns this whatever the superclass call returns, so the chain always continues on this
    // same instance.
    super.C();
    return this;
  }
  
  @Override
  public ImageRequestOptions D()
  {
    // Each cast here assumes the inherited method returns this or a clone of it. Both keep the
    // runtime class, so the cast succeeds.
    return (ImageRequestOptions)super.D();
  }
  
  @Override
  public ImageRequestOptions E()
  {
    return (ImageRequestOptions)super.E();
  }
  
  @Override
  public ImageRequestOptions F()
  {
    return (ImageRequestOptions)super.F();
  }
  
  @Override
  public ImageRequestOptions clone()
  {
    // The cast depends on the inherited clone keeping the runtime class of this object.
    return (ImageRequestOptions)super.clone();
  }
  
  @Override
  public ImageRequestOptions b(boolean flag)
  {
    return (ImageRequestOptions)super.b(flag);
  }
  
  @Override
  public ImageRequestOptions b()
  {
    return (ImageRequestOptions)super.b();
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
  public ImageRequestOptions a(int value)
  {
    return (ImageRequestOptions)super.a(value);
  }
  
  @Override
  public ImageRequestOptions a(boolean flag)
  {
    return (ImageRequestOptions)super.a(flag);
  }
  
  @Override
  public ImageRequestOptions override(int width, int height)
  {
    return (ImageRequestOptions)super.override(width, height);
  }
  
  @Override
  public ImageRequestOptions a(com.bumptech.glide.load.f_2 key)
  {
    return (ImageRequestOptions)super.a(key);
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
  public ImageRequestOptions a(Transformation<Bitmap> transformation)
  {
    return (ImageRequestOptions)super.a(transformation);
  }
  
  @Override
  @SafeVarargs
  @Deprecated
  public final ImageRequestOptions a(Transformation<Bitmap>... transformations)
  {
    return (ImageRequestOptions)super.a(transformations);
  }
  
  @Override
  public ImageRequestOptions apply(BaseRequestOptions<?> options)
  {
    return (ImageRequestOptions)super.apply(options);
  }
}
