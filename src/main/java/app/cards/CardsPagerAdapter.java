package app.cards;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The page count depends only on kind.
 */
public final class CardsPagerAdapter extends FragmentStateAdapter {
   public final int kind;

   public CardsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int kind) {
      super(fragmentManager, lifecycle);
      this.kind = kind;
   }

   @Override
   public final int getItemCount() {
      int count;
      // Kinds 0 and 1 show two pages; every other kind shows four.
      switch (kind) {
         case 0:
            count = 2;
            break;
         case 1:
            count = 2;
            break;
         default:
            count = 4;
      }

      return count;
   }
}
