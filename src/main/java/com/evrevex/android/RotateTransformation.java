package com.evrevex.android;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Turns a landscape photo upright by rotating it 90 degrees clockwise. A portrait or square photo
 * is returned unchanged.
 */
public class RotateTransformation extends BitmapTransformation {
  private static final String ID = "com.evrevex.android.RotateTransformation";
  private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

  @Override
  protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
      int outWidth, int outHeight) {
    if (toTransform.getWidth() <= toTransform.getHeight()) {
      return toTransform;
    }
    return TransformationUtils.rotateImage(toTransform, 90);
  }

  /**
   * Every instance transforms alike, so all share one cache key.
   */
  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof RotateTransformation;
  }

  @Override
  public int hashCode() {
    return ID.hashCode();
  }
}
