/*
 * Dagger factory for ProductCartManager that needs no inputs. create() therefore returns one
 * shared factory kept in a holder class, while each get() still asks the ProductCartManagerModule
 * singleton for the manager.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.model.tool.ProductCartManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductCartManagerModule_ProvideProductCartManager$app_clientReleaseFactory implements Factory<ProductCartManager> {
  @Override
  public ProductCartManager get() {
    return provideProductCartManager$app_clientRelease();
  }

  public static ProductCartManagerModule_ProvideProductCartManager$app_clientReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ProductCartManager provideProductCartManager$app_clientRelease() {
    return Preconditions.checkNotNullFromProvides(ProductCartManagerModule.INSTANCE.provideProductCartManager$app_clientRelease());
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE on the first access through create(), with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final ProductCartManagerModule_ProvideProductCartManager$app_clientReleaseFactory INSTANCE = new ProductCartManagerModule_ProvideProductCartManager$app_clientReleaseFactory();
  }
}
