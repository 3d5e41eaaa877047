/*
 * Supplies PinnableInfoSender by passing a PinnableInfoController from its provider to
 * AppModule.providePinnableInfoSender. The chain therefore runs from storage to controller to
 * sender, and each get walks the whole chain through the providers. checkNotNullFromProvides
 * throws if the module returns null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoController;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePinnableInfoSenderFactory implements Factory<PinnableInfoSender> {
  private final AppModule module;

  private final Provider<PinnableInfoController> controllerProvider;

  public AppModule_ProvidePinnableInfoSenderFactory(AppModule module,
      Provider<PinnableInfoController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public PinnableInfoSender get() {
    // Whether senders share one controller depends on how the controller binding is scoped, since
    // this line asks for one on every call.
    return providePinnableInfoSender(module, controllerProvider.get());
  }

  public static AppModule_ProvidePinnableInfoSenderFactory create(AppModule module,
      Provider<PinnableInfoController> controllerProvider) {
    return new AppModule_ProvidePinnableInfoSenderFactory(module, controllerProvider);
  }

  public static PinnableInfoSender providePinnableInfoSender(AppModule instance,
      PinnableInfoController controller) {
    return Preconditions.checkNotNullFromProvides(instance.providePinnableInfoSender(controller));
  }
}
