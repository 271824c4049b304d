package com.evrevex.android;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Makes Glide's annotation processor generate GlideApp, which the adapters and the preview use.
 */
@GlideModule
public final class EvrevexGlideModule extends AppGlideModule {}
