/*
 * Exposes the Application held by ContextModule: get() returns module.application() and throws a
 * NullPointerException if it is null. Each call asks the module again, so nothing is kept here.
 */
package com.evrevex.android.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ApplicationFactory implements Factory<Application> {
  private final ContextModule module;

  public ContextModule_ApplicationFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.application(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(ContextModule module) {
    return new ContextModule_ApplicationFactory(module);
  }
}
