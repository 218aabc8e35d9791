package app.injection2;

import app.components.ComponentFactory;
import app.components.Provider;

import app.heartbeat.HeartbeatInfo;

import app.registrar.TaskRegistrar;

import app.ui.support.ComponentContainer;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.playservices.AppInstance;

/**
 * Builds a TaskRegistrar from the container. The four executors come through providers given at
 * construction.
 */
public final class RegistrarExecutorFactory implements ComponentFactory {
   public final Provider blockingExecutorProvider;
   public final Provider uiExecutorProvider;
   public final Provider backgroundExecutorProvider;
   public final Provider lightweightExecutorProvider;

   public RegistrarExecutorFactory(Provider blockingExecutorProvider, Provider uiExecutorProvider,
         Provider backgroundExecutorProvider, Provider lightweightExecutorProvider) {
      this.blockingExecutorProvider = blockingExecutorProvider;
      this.uiExecutorProvider = uiExecutorProvider;
      this.backgroundExecutorProvider = backgroundExecutorProvider;
      this.lightweightExecutorProvider = lightweightExecutorProvider;
   }

   @Override
   public final Object create(ComponentContainer container) {
      AppInstance appInstance = (AppInstance) container.get(AppInstance.class);
      // The provider object itself is passed on, not an instance obtained from it.
      Object heartbeatProvider = container.getProvider(HeartbeatInfo.class);
      Executor blockingExecutor = (Executor) container.getFromProvider(this.blockingExecutorProvider);
      Executor uiExecutor = (Executor) container.getFromProvider(this.uiExecutorProvider);
      Executor backgroundExecutor = (Executor) container.getFromProvider(this.backgroundExecutorProvider);
      // This executor must be a ScheduledExecutorService, while the other three only need to be an
      // Executor. Any other type fails the cast with ClassCastException.
      ScheduledExecutorService lightweightExecutor =
            (ScheduledExecutorService) container.getFromProvider(this.lightweightExecutorProvider);
      return new TaskRegistrar(appInstance, heartbeatProvider, blockingExecutor, uiExecutor, backgroundExecutor,
            lightweightExecutor);
   }
}
