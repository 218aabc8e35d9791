/*
 * Adapts a zero-argument function into one that returns a ViewModelStoreOwner, by running the
 * function and casting its result on each call. invoke and getViewModelStoreOwner switch on the
 * index, yet all fifteen branches do the same thing, so the index has no effect on the result.
 */
package app.cards;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the store owner produced by the wrapped function.
public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final int index;
   /**
    * Runs on every invoke, because nothing is cached here; an expensive or side-effecting function
    * runs each time.
    */
   public final Function0 provider;

   public ViewModelStoreProvider(int index, Function0 provider) {
      // super(0) records an arity of zero, matching Function0.
      super(0);
      this.index = index;
      this.provider = provider;
   }

   /**
    * Indices above 13 or below 0 reach the default branch and behave the same.
    */
   @Override
   public final Object invoke() {
      switch (index) {
         case 0:
            return this.getViewModelStoreOwner();
         case 1:
            return this.getViewModelStoreOwner();
         case 2:
            return this.getViewModelStoreOwner();
         case 3:
            return this.getViewModelStoreOwner();
         case 4:
            return this.getViewModelStoreOwner();
         case 5:
            return this.getViewModelStoreOwner();
         case 6:
            return this.getViewModelStoreOwner();
         case 7:
            return this.getViewModelStoreOwner();
         case 8:
            return this.getViewModelStoreOwner();
         case 9:
            return this.getViewModelStoreOwner();
         case 10:
            return this.getViewModelStoreOwner();
         case 11:
            return this.getViewModelStoreOwner();
         case 12:
            return this.getViewModelStoreOwner();
         case 13:
            return this.getViewModelStoreOwner();
         default:
            return this.getViewModelStoreOwner();
      }
   }

   /**
    * A null result passes the cast and is returned as null; a result of another type throws
    * ClassCastException.
    */
   public final ViewModelStoreOwner getViewModelStoreOwner() {
      int index = this.index;
      Function0 provider = this.provider;
      switch (index) {
         case 0:
            // Same call in every case; keep all fifteen in step when changing one.
            return (ViewModelStoreOwner)provider.invoke();
         case 1:
            return (ViewModelStoreOwner)provider.invoke();
         case 2:
            return (ViewModelStoreOwner)provider.invoke();
         case 3:
            return (ViewModelStoreOwner)provider.invoke();
         case 4:
            return (ViewModelStoreOwner)provider.invoke();
         case 5:
            return (ViewModelStoreOwner)provider.invoke();
         case 6:
            return (ViewModelStoreOwner)provider.invoke();
         case 7:
            return (ViewModelStoreOwner)provider.invoke();
         case 8:
            return (ViewModelStoreOwner)provider.invoke();
         case 9:
            return (ViewModelStoreOwner)provider.invoke();
         case 10:
            return (ViewModelStoreOwner)provider.invoke();
         case 11:
            return (ViewModelStoreOwner)provider.invoke();
         case 12:
            return (ViewModelStoreOwner)provider.invoke();
         case 13:
            return (ViewModelStoreOwner)provider.invoke();
         default:
            // Any index outside 0 to 13 ends here, calling the wrapped function once.
            return (ViewModelStoreOwner)provider.invoke();
      }
   }
}
