/*
 * Dagger factory that makes Picasso by calling PicassoModule.providesPicasso with the Application
 * and PicassoErrorListener taken from its two providers. It caches nothing itself;
 * DaggerAppComponent wraps it in DoubleCheck so Picasso is built only once.
 */
package com.google.firebase.inappmessaging.display.internal.injection.modules;

import android.app.Application;

import com.google.firebase.inappmessaging.display.internal.PicassoErrorListener;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PicassoModule_ProvidesPicassoFactory implements Factory<Picasso> {
  private final PicassoModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PicassoErrorListener> picassoErrorListenerProvider;

  public PicassoModule_ProvidesPicassoFactory(
      PicassoModule module,
      Provider<Application> applicationProvider,
      Provider<PicassoErrorListener> picassoErrorListenerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.picassoErrorListenerProvider = picassoErrorListenerProvider;
  }

  /**
   * Static entry point used by DaggerAppComponent; it only stores the arguments, so no provider is
   * asked until get().
   */
  public static Factory<Picasso> create(
      PicassoModule module,
      Provider<Application> applicationProvider,
      Provider<PicassoErrorListener> picassoErrorListenerProvider) {
    return new PicassoModule_ProvidesPicassoFactory(module, applicationProvider, picassoErrorListenerProvider);
  }

  public Picasso get() {
    // Both providers are asked on every call, and a null from providesPicasso becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesPicasso(applicationProvider.get(), picassoErrorListenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
