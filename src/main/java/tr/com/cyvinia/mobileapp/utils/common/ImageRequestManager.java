/*
 * Glide request manager whose builders are ImageRequestBuilder and whose stored options are
 * ImageRequestOptions. as creates each typed builder. The asBitmap, asDrawable and load overrides
 * cast what the base returns, relying on the base reaching its builder through as.
 */
package tr.com.cyvinia.mobileapp.utils.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager
  extends RequestManager
{
  public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context)
  {
    super(glide, lifecycle, treeNode, context);
  }
  
  @Override
  public ImageRequestBuilder<Bitmap> asBitmap()
  {
    return (ImageRequestBuilder)super.asBitmap();
  }
  
  @Override
  public ImageRequestBuilder<Drawable> asDrawable()
  {
    return (ImageRequestBuilder)super.asDrawable();
  }
  
  @Override
  public <ResourceType> ImageRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass)
  {
    // Base helpers such as asBitmap and load obtain their builder here, which is what makes their
    // casts hold.
    return new ImageRequestBuilder<>(glide, this, resourceClass, context);
  }
  
  @Override
  public ImageRequestBuilder<Drawable> load(String model)
  {
    return (ImageRequestBuilder)super.load(model);
  }
  
  @Override
  protected void setRequestOptions(RequestOptions options)
  {
    // Options that are not yet the app's own type are wrapped before being applied
    if ((options instanceof ImageRequestOptions)) {
      super.setRequestOptions(options);
    } else {
      // apply copies each setting from the given options into a fresh ImageRequestOptions, so the
      // stored options have the narrowed type and the same values.
      super.setRequestOptions(new ImageRequestOptions().apply(options));
    }
  }
}
