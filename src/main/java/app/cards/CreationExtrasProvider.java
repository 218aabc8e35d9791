/*
 * Computes, on demand, the CreationExtras to use when a view model is built for an owner held
 * behind a Lazy. The owner is fetched from the Lazy only when invoke runs, then checked for
 * HasDefaultViewModelProviderFactory: if the owner has one, its default extras are returned, and
 * otherwise CreationExtras.Empty.INSTANCE. invoke and getCreationExtras both switch on the index,
 * but all fifteen branches do the same thing, so the index never changes the result.
 */
package app.cards;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the owner's default creation extras, or empty extras when the owner has no default factory.
public final class CreationExtrasProvider extends Lambda implements Function0 {
   /**
    * Selects a switch branch only; since all branches match, two instances with different indices
    * behave alike.
    */
   public final int index;
   /**
    * Must yield a ViewModelStoreOwner or null; any other value fails the cast in
    * getCreationExtras.
    */
   public final Lazy viewModelLazy;

   public CreationExtrasProvider(Lazy viewModelLazy, int index) {
      // super(0) records an arity of zero, matching Function0.
      super(0);
      this.index = index;
      this.viewModelLazy = viewModelLazy;
   }

   /**
    * Delegates to getCreationExtras whatever the index, so values above 13 and negative ones reach
    * the default branch with the same outcome.
    */
   @Override
   public final Object invoke() {
      switch (index) {
         case 0:
            return this.getCreationExtras();
         case 1:
            return this.getCreationExtras();
         case 2:
            return this.getCreationExtras();
         case 3:
            return this.getCreationExtras();
         case 4:
            return this.getCreationExtras();
         case 5:
            return this.getCreationExtras();
         case 6:
            return this.getCreationExtras();
         case 7:
            return this.getCreationExtras();
         case 8:
            return this.getCreationExtras();
         case 9:
            return this.getCreationExtras();
         case 10:
            return this.getCreationExtras();
         case 11:
            return this.getCreationExtras();
         case 12:
            return this.getCreationExtras();
         case 13:
            return this.getCreationExtras();
         default:
            return this.getCreationExtras();
      }
   }

   /**
    * Example: an owner that is an AndroidX Fragment implements HasDefaultViewModelProviderFactory
    * and yields its default extras, while an owner implementing only ViewModelStoreOwner yields
    * the empty extras.
    */
   public final CreationExtras getCreationExtras() {
      int index = this.index;
      // Stays null unless the instanceof check below succeeds, so the final conditional alone
      // picks between the owner's extras and the empty fallback.
      HasDefaultViewModelProviderFactory factory = null;
      Lazy viewModelLazy = this.viewModelLazy;
      switch (index) {
         case 0: {
            // getValue may run the Lazy's initializer on first use. A null value passes the cast,
            // fails instanceof and so yields empty extras instead of throwing.
            ViewModelStoreOwner owner = (ViewModelStoreOwner)viewModelLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factory = (HasDefaultViewModelProviderFactory)owner;
            }
            // Returns the extras object the owner hands out; nothing is added to it or removed
            // from it here.
            return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
         // Same steps as case 0. The fifteen branches are identical, so an edit must be repeated
         // in each of them to keep them so.
         case 1: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)viewModelLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factory = (HasDefaultViewModelProviderFactory)owner;
            }
            return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
         case 2: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)viewModelLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factory = (HasDefaultViewModelProviderFactory)owner;
            }
            return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
         case 3: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)viewModelLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factory = (HasDefaultViewModelProviderFactory)owner;
            }
            return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
         // Each case reads the owner from the Lazy again; nothing is cached in this class between
         // calls.
         case 4: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)viewModelLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factory = (HasDefaultViewModelProviderFactory)owner;
            }
            return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
         // As in every case, a value of the wrong type from the Lazy throws ClassCastException
         // here, before the instanceof check.
         case 5: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)viewModelLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factory = (HasDefaultViewModelProviderFactory)owner;
            }
            return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
         case 6: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)viewModelLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factory = (HasDefaultViewModelProviderFactory)owner;
            }
            return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
         case 7: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)viewModelLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factory = (HasDefaultViewModelProviderFactory)owner;
            }
            return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
         case 8: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)viewModelLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factory = (HasDefaultViewModelProviderFactory)owner;
            }
            return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
         case 9: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)viewModelLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factory = (HasDefaultViewModelProviderFactory)owner;
            }
            return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
         case 10: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)viewModelLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factory = (HasDefaultViewModelProviderFactory)owner;
            }
            return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
         case 11: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)viewModelLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factory = (HasDefaultViewModelProviderFactory)owner;
            }
            return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
         case 12: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)viewModelLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factory = (HasDefaultViewModelProviderFactory)owner;
            }
            return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
         case 13: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)viewModelLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factory = (HasDefaultViewModelProviderFactory)owner;
            }
            return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
         // Any index outside 0 to 13 lands here and follows the same steps.
         default: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)viewModelLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factory = (HasDefaultViewModelProviderFactory)owner;
            }
            // The empty fallback means an owner without a default factory still gets a usable, if
            // empty, extras object.
            return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
      }
   }
}
