// Stand-in name for kotlin stdlib calls (CollectionsKt.plus, CollectionsKt.distinct, CollectionsKt.toList) as
// UnlockPacksFilter spells them: the unlocked packs plus one more, once each, as a list.
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PackFilters {
    private PackFilters() {
    }

    /** The list with the element appended. */
    public static <T> List<T> unlockAll(List<? extends T> list, T element) {
        return CollectionsKt.plus((java.util.Collection<T>) list, element);
    }

    /** The elements once each, in first-seen order. */
    public static <T> List<T> filterUnlocked(List<? extends T> list) {
        return CollectionsKt.distinct(list);
    }

    public static <T> List<T> toList(List<? extends T> list) {
        return CollectionsKt.toList(list);
    }
}
