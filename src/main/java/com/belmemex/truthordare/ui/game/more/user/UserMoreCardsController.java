/*
 * Builds the user packs screen as one flat Epoxy list in a fixed order: the user title, an
 * optional empty-state card, the user's own packs, the other-users title, other users' packs
 * already unlocked, other users' packs still locked, and a loading card. The owner pushes data
 * through the setters; each one stores its value and requests a rebuild, so the list always
 * reflects the latest fields. Clicks go through handlers built with this controller, which exposes
 * the public callbacks they can invoke.
 */
package com.belmemex.truthordare.ui.game.more.user;

import app.usercards.UserCardsPack;

import morecards.LockedCardClickHandler;

import com.airbnb.epoxy.EpoxyController;
import com.belmemex.truthordare.R;
import com.belmemex.truthordare.data.pack.user.UserPack;
import com.belmemex.truthordare.data.pack.user.UserPackDisplay;
import com.belmemex.truthordare.util.ui.model.LoadingMoreModel;
import com.belmemex.truthordare.util.ui.model.NoUserPacksModel;
import com.belmemex.truthordare.util.ui.model.TitleModel;
import com.belmemex.truthordare.util.ui.model.UnlockedCardModel;
import com.belmemex.truthordare.util.ui.model.locked.LockedCardModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.util.List;

import morecards.UnlockedCardClickHandler;

import kotlin.jvm.internal.Intrinsics;
import app.pack.user.PackIcons;

import unlock.UnlockInfo;

import kotlin.collections.EmptyList;
public final class UserMoreCardsController extends EpoxyController {
    /**
     * Starts false, so the empty-state card stays hidden until setCanShowEmptyModel(true) is
     * called, and even then it only appears while userCards is empty.
     */
    private boolean canShowEmptyModel;
    private final String userTitle;
    private final Function0 onCreatePackClick;
    public final Function1 onCardClick;
    private final String otherUserTitle;
    public final Function1 onUnlockedOtherUserCardClick;
    public final Function1 onOtherUserCardClick;
    private List<UserCardsPack> userCards;
    private List<UserPack> unlockedOtherUserCards;
    private List<UserPackDisplay> otherUserCards;
    /**
     * Starts true, so the loading card and the other-users title are shown before any data
     * arrives.
     */
    private boolean isLoadingMore;

    public UserMoreCardsController(String userTitle, Function0 onCreatePackClick, Function1 onCardClick,
            String otherUserTitle, Function1 onUnlockedOtherUserCardClick, Function1 onOtherUserCardClick) {
        super();
        Intrinsics.checkNotNullParameter(userTitle, "userTitle");
        Intrinsics.checkNotNullParameter(onCreatePackClick, "onCreatePackClick");
        Intrinsics.checkNotNullParameter(onCardClick, "onCardClick");
        Intrinsics.checkNotNullParameter(otherUserTitle, "otherUserTitle");
        Intrinsics.checkNotNullParameter(onUnlockedOtherUserCardClick, "onUnlockedOtherUserCardClick");
        Intrinsics.checkNotNullParameter(onOtherUserCardClick, "onOtherUserCardClick");
        this.userTitle = userTitle;
        this.onCreatePackClick = onCreatePackClick;
        this.onCardClick = onCardClick;
        this.otherUserTitle = otherUserTitle;
        this.onUnlockedOtherUserCardClick = onUnlockedOtherUserCardClick;
        this.onOtherUserCardClick = onOtherUserCardClick;
        userCards = EmptyList.INSTANCE;
        unlockedOtherUserCards = EmptyList.INSTANCE;
        otherUserCards = EmptyList.INSTANCE;
        isLoadingMore = true;
    }

    /**
     * Ids of the pack cards are their titles, so a title should occur only once across the three
     * pack sections; the fixed string ids used for the titles, empty state and loader keep those
     * models stable across rebuilds.
     */
    @Override
    public void buildModels() {
        // User packs title
        new TitleModel(userTitle).id("UserTitle").addTo(this);

        // Empty-state model, only when allowed and there are no user packs
        new NoUserPacksModel(R.string.user_packs_all_added, onCreatePackClick).id("NoUserPacks")
                .addIf(canShowEmptyModel && userCards.isEmpty(), this);

        for (UserCardsPack card : userCards) {
            UserPack pack = card.pack;
            // The image id is looked up in the PackIcons map; when it has no entry the lookup
            // gives null and the card falls back to ic_default.
            Integer icon = PackIcons.icons.get(pack.getDisplay().getImageId());
            // The trailing "1, null" arguments are the default-argument mask and marker
            new UnlockedCardModel(null, pack.getDisplay().getTitle(),
                    icon != null ? icon : R.drawable.ic_default, new UnlockedCardClickHandler(this, 5, card), 1, null)
                    .id(pack.getDisplay().getTitle()).addTo(this);
        }

        // Other user packs title
        new TitleModel(otherUserTitle).id("OtherUserTitle")
                .addIf(!otherUserCards.isEmpty() || isLoadingMore, this);

        // Unlocked other user packs
        for (UserPack pack : unlockedOtherUserCards) {
            // Unlocked packs from other users are shown as unlocked cards, just like the user's
            // own packs, but with a handler built from the pack itself.
            UserPackDisplay display = pack.getDisplay();
            Integer icon = PackIcons.icons.get(display.getImageId());
            new UnlockedCardModel(null, display.getTitle(),
                    icon != null ? icon : R.drawable.ic_default, new UnlockedCardClickHandler(this, 6, pack), 1, null)
                    .id(display.getTitle()).addTo(this);
        }

        // All other user packs
        for (UserPackDisplay display : otherUserCards) {
            // Locked packs from other users always get the same download icon and text as their
            // unlock info, in place of a per-pack unlock.
            Integer icon = PackIcons.icons.get(display.getImageId());
            // A locked card gets a handler built from the display object, since no full UserPack
            // is held for these packs.
            new LockedCardModel(null, display.getTitle(),
                    icon != null ? icon : R.drawable.ic_default,
                    new UnlockInfo(R.drawable.ic_download, R.string.other_user_packs_download),
                    new LockedCardClickHandler(this, 4, display), 1, null)
                    .id(display.getTitle()).addTo(this);
        }

        // Loading more card
        new LoadingMoreModel().id("LoadingMore").addIf(isLoadingMore, this);
    }

    public final boolean getCanShowEmptyModel() {
        return canShowEmptyModel;
    }

    public final List<UserPackDisplay> getOtherUserCards() {
        return otherUserCards;
    }

    public final List<UserPack> getUnlockedOtherUserCards() {
        return unlockedOtherUserCards;
    }

    public final List<UserCardsPack> getUserCards() {
        return userCards;
    }

    public final boolean isLoadingMore() {
        return isLoadingMore;
    }

    public final void setCanShowEmptyModel(boolean canShowEmptyModel) {
        this.canShowEmptyModel = canShowEmptyModel;
        requestModelBuild();
    }

    /**
     * Switching this to false hides both the loading card and, when otherUserCards is also empty,
     * the other-users title.
     */
    public final void setLoadingMore(boolean isLoadingMore) {
        this.isLoadingMore = isLoadingMore;
        requestModelBuild();
    }

    /**
     * A null list is rejected by the check, which reports the parameter under the name "value";
     * the same holds for the other two list setters.
     */
    public final void setOtherUserCards(List<UserPackDisplay> otherUserCards) {
        Intrinsics.checkNotNullParameter(otherUserCards, "value");
        this.otherUserCards = otherUserCards;
        requestModelBuild();
    }

    public final void setUnlockedOtherUserCards(List<UserPack> unlockedOtherUserCards) {
        Intrinsics.checkNotNullParameter(unlockedOtherUserCards, "value");
        this.unlockedOtherUserCards = unlockedOtherUserCards;
        requestModelBuild();
    }

    /**
     * Emptying this list while canShowEmptyModel is true makes the empty-state card appear on the
     * next build.
     */
    public final void setUserCards(List<UserCardsPack> userCards) {
        Intrinsics.checkNotNullParameter(userCards, "value");
        this.userCards = userCards;
        requestModelBuild();
    }
}
