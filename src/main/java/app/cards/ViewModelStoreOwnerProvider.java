/*
 * Supplies, when invoked, the ViewModelStore of an owner held behind a Lazy, so the owner is
 * looked up only when a store is needed. invoke and getViewModelStore both switch on the index,
 * but all fifteen branches run the same code, so the index never affects the result.
 */
package app.cards;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the view model store of the lazily resolved owner.
public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
   public final int index;
   /**
    * Must yield a non-null ViewModelStoreOwner: a value of another type throws ClassCastException,
    * and null throws NullPointerException in getViewModelStore.
    */
   public final Lazy viewModelLazy;

   public ViewModelStoreOwnerProvider(Lazy viewModelLazy, int index) {
      // super(0) records an arity of zero, matching Function0.
      super(0);
      this.index = index;
      this.viewModelLazy = viewModelLazy;
   }

   /**
    * Any index, including values above 13 or below 0, ends in getViewModelStore.
    */
   @Override
   public final Object invoke() {
      switch (index) {
         case 0:
            return this.getViewModelStore();
         case 1:
            return this.getViewModelStore();
         case 2:
            return this.getViewModelStore();
         case 3:
            return this.getViewModelStore();
         case 4:
            return this.getViewModelStore();
         case 5:
            return this.getViewModelStore();
         case 6:
            return this.getViewModelStore();
         case 7:
            return this.getViewModelStore();
         case 8:
            return this.getViewModelStore();
         case 9:
            return this.getViewModelStore();
         case 10:
            return this.getViewModelStore();
         case 11:
            return this.getViewModelStore();
         case 12:
            return this.getViewModelStore();
         case 13:
            return this.getViewModelStore();
         default:
            return this.getViewModelStore();
      }
   }

   /**
    * Asks the owner on every call and keeps nothing, so each call returns whatever store the owner
    * reports at that moment.
    */
   public final ViewModelStore getViewModelStore() {
      int index = this.index;
      Lazy viewModelLazy = this.viewModelLazy;
      switch (index) {
         case 0:
            // Every case repeats this expression; a change must be made in all fifteen to keep
            // them identical.
            return ((ViewModelStoreOwner)viewModelLazy.getValue()).getViewModelStore();
         case 1:
            return ((ViewModelStoreOwner)viewModelLazy.getValue()).getViewModelStore();
         case 2:
            return ((ViewModelStoreOwner)viewModelLazy.getValue()).getViewModelStore();
         case 3:
            return ((ViewModelStoreOwner)viewModelLazy.getValue()).getViewModelStore();
         case 4:
            return ((ViewModelStoreOwner)viewModelLazy.getValue()).getViewModelStore();
         case 5:
            return ((ViewModelStoreOwner)viewModelLazy.getValue()).getViewModelStore();
         case 6:
            return ((ViewModelStoreOwner)viewModelLazy.getValue()).getViewModelStore();
         case 7:
            // The Lazy's value is fetched again on each call, though the Lazy itself decides
            // whether that reruns its initializer.
            return ((ViewModelStoreOwner)viewModelLazy.getValue()).getViewModelStore();
         case 8:
            return ((ViewModelStoreOwner)viewModelLazy.getValue()).getViewModelStore();
         case 9:
            return ((ViewModelStoreOwner)viewModelLazy.getValue()).getViewModelStore();
         case 10:
            return ((ViewModelStoreOwner)viewModelLazy.getValue()).getViewModelStore();
         case 11:
            return ((ViewModelStoreOwner)viewModelLazy.getValue()).getViewModelStore();
         case 12:
            return ((ViewModelStoreOwner)viewModelLazy.getValue()).getViewModelStore();
         case 13:
            return ((ViewModelStoreOwner)viewModelLazy.getValue()).getViewModelStore();
         default:
            // Indices outside 0 to 13 land here with the same result.
            return ((ViewModelStoreOwner)viewModelLazy.getValue()).getViewModelStore();
      }
   }
}
