/*
 * Returns the ComponentHolder registered on an app instance. The no-argument form uses the default
 * app instance.
 */
package app.parameters;

import core.AppInstance;

public abstract class ComponentHolder {
  public static synchronized ComponentHolder getInstance(AppInstance appInstance) {
    return (ComponentHolder) appInstance.getComponent(ComponentHolder.class);
  }

  public static synchronized ComponentHolder getInstance() {
    return getInstance(AppInstance.getDefaultInstance());
  }
}
