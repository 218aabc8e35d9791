/*
 * Maps the integer ids 1 through 11 to drawable resources and exposes that map under three names
 * that all refer to the same object. An id outside 1–11 has no entry, so a lookup returns null.
 */
package app.pack.user;

import com.belmemex.truthordare.R;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class PackIcons {

  public static final Map<Integer, Integer> categoryIcons;

  static {
    // The array size must match the number of pairs filled in; if a key were repeated, mapOf would
    // keep the later pair.
    Pair[] pairs = new Pair[11];
    pairs[0] = new Pair(1, R.drawable.ic_party);
    pairs[1] = new Pair(2, R.drawable.ic_opinion);
    pairs[2] = new Pair(3, R.drawable.ic_social);
    pairs[3] = new Pair(4, R.drawable.ic_couple);
    pairs[4] = new Pair(5, R.drawable.ic_funny);
    pairs[5] = new Pair(6, R.drawable.ic_time);
    pairs[6] = new Pair(7, R.drawable.ic_romantic);
    pairs[7] = new Pair(8, R.drawable.ic_extreme);
    pairs[8] = new Pair(9, R.drawable.ic_childhood);
    pairs[9] = new Pair(10, R.drawable.ic_shame);
    pairs[10] = new Pair(11, R.drawable.ic_secrets);
    categoryIcons = MapsKt.mapOf(pairs);
  }

  /** The same map under the names the pack lists read it by. */
  public static final Map<Integer, Integer> icons = categoryIcons;
  public static final Map<Integer, Integer> byImageId = categoryIcons;
}
