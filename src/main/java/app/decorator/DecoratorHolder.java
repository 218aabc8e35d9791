/*
 * Keeps one shared default Decorator and a one-element array holding that same instance.
 */
package app.decorator;

import app.decoration.Decorator;

public abstract class DecoratorHolder {
   public static final Decorator defaultInstance = new Decorator();
   public static final Decorator[] defaultInstances;

   static {
      defaultInstances = new Decorator[]{defaultInstance};
   }
}
