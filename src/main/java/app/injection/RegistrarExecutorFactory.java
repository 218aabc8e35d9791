/*
 * Builds a DefaultAppCheck from a Firebase component container. The four Qualified keys are
 * captured at construction. Each create call then looks up the app instance, a provider for
 * heartbeat info, and one executor per key, and passes them all to the DefaultAppCheck
 * constructor. Every one of these dependencies must already be registered in the container when
 * create runs.
 */
package app.injection;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import com.google.firebase.heartbeatinfo.HeartBeatInfo;

import app.appcheck.DefaultAppCheck;

import com.google.firebase.components.ComponentContainer;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import core.AppInstance;

/**
 * Builds a DefaultAppCheck from the container. The four executors come through providers given at
 * construction.
 */
public final class RegistrarExecutorFactory implements ComponentFactory {
   /**
    * These are lookup keys, not executors. Each is turned into an executor only inside create.
    */
   public final Qualified blockingExecutorProvider;
   public final Qualified uiExecutorProvider;
   public final Qualified backgroundExecutorProvider;
   public final Qualified lightweightExecutorProvider;

   public RegistrarExecutorFactory(Qualified blockingExecutorProvider, Qualified uiExecutorProvider,
         Qualified backgroundExecutorProvider, Qualified lightweightExecutorProvider) {
      this.blockingExecutorProvider = blockingExecutorProvider;
      this.uiExecutorProvider = uiExecutorProvider;
      this.backgroundExecutorProvider = backgroundExecutorProvider;
      this.lightweightExecutorProvider = lightweightExecutorProvider;
   }

   @Override
   public final Object create(ComponentContainer container) {
      AppInstance appInstance = (AppInstance) container.get(AppInstance.class);
      // Only a provider for heartbeat info is passed on, not a resolved HeartBeatInfo instance.
      Object heartbeatProvider = container.getProvider(HeartBeatInfo.class);
      Executor blockingExecutor = (Executor) container.get(this.blockingExecutorProvider);
      Executor uiExecutor = (Executor) container.get(this.uiExecutorProvider);
      Executor backgroundExecutor = (Executor) container.get(this.backgroundExecutorProvider);
      // The lightweight key must map to a ScheduledExecutorService, or this cast throws
      // ClassCastException.
      ScheduledExecutorService lightweightExecutor =
            (ScheduledExecutorService) container.get(this.lightweightExecutorProvider);
      return new DefaultAppCheck(appInstance, heartbeatProvider, blockingExecutor, uiExecutor, backgroundExecutor,
            lightweightExecutor);
   }
}
