/*
 * Feeds a ViewPager2 with the pages of one of three tabbed screens, picked by the kind fixed at
 * construction. FragmentStateAdapter sizes the pager from getItemCount and asks createFragment for
 * each position below that count, so the two switches must agree: kinds 0 and 1 have two pages,
 * and any other kind has four.
 */
package app.cards;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.cards.standard.StandardCardsFragment;
import app.createpack.title.CreatePackTitleFragment;
import app.game.task.UserMoreCardsFragment;
import app.usercards.UserCardsFragment;
import morecards.StandardMoreCardsFragment;
import packsave.SavePackFragment;

public final class CardsPagerAdapter extends FragmentStateAdapter {
   public final int kind;

   public CardsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int kind) {
      super(fragmentManager, lifecycle);
      this.kind = kind;
   }

   @Override
   public final int getItemCount() {
      int count;
      switch (kind) {
         case 0:
            count = 2;
            break;
         case 1:
            count = 2;
            break;
         // Any kind other than 0 or 1, negative ones included, gets the four-page layout.
         default:
            count = 4;
      }

      return count;
   }

   /**
    * Kind 0: standard packs, user packs. Kind 1 (more cards): standard packs, user packs. Other
    * kinds (the create-pack wizard): title, truths, dares, summary.
    */
   @Override
   public final Fragment createFragment(int position) {
      switch (kind) {
         case 0:
            return position == 0 ? new StandardCardsFragment() : new UserCardsFragment();
         case 1:
            return position == 0 ? new StandardMoreCardsFragment() : new UserMoreCardsFragment();
         default:
            switch (position) {
               case 0:
                  return new CreatePackTitleFragment();
               case 1:
                  return new ixdatix.CreateIxdaTixFragment();
               case 2:
                  return new app.createpack.CreateIxdaTixFragment();
               // Position 3, and any larger one, yields the save page; with four pages the pager
               // never asks past 3.
               default:
                  return new SavePackFragment();
            }
      }
   }
}
