/*
 * Builds the Epoxy list for the user's own packs and for packs from other users, in a fixed order:
 * a title, an empty-state row, the user's cards, a second title, other users' unlocked cards,
 * their locked cards to download, and a loading row. Each setter replaces one input and calls
 * requestModelBuild, and Epoxy then runs buildModels against the current fields. The two boolean
 * flags only decide whether the empty-state row, the second title and the loading row appear. Pack
 * images come from PackIcons.categoryIcons, looked up by image id.
 */
package com.belmemex.truthordare.ui.cards.user;

import app.cards.SelectionState;

import clicks.CardClick;

import kotlin.collections.EmptyList;
import com.airbnb.epoxy.EpoxyController;
import com.belmemex.truthordare.R;
import com.belmemex.truthordare.data.pack.user.UserPackDisplay;
import com.belmemex.truthordare.util.ui.model.CardModel;
import com.belmemex.truthordare.util.ui.model.LoadingMoreModel;
import com.belmemex.truthordare.util.ui.model.NoUserPacksModel;
import com.belmemex.truthordare.util.ui.model.TitleModel;
import com.belmemex.truthordare.util.ui.model.locked.LockedCardModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.pack.user.PackIcons;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import unlock.UnlockInfo;

import app.usercards.UserCardsPack;
import app.usercards.UserPackActions;

public final class UserCardsController extends EpoxyController {
    private final String userTitle;
    public final Function2 onSwitch;
    private final Function0 onCreatePackClick;
    private final String otherUserTitle;
    public final Function1 onOtherUserLockedClick;
    public final Function2 onOtherUserSwitch;
    /**
     * The three lists start empty rather than null, so a build before any setter shows only the
     * first title, the other-user title and the loading row.
     */
    private List<UserCardsPack> userCards = EmptyList.INSTANCE;
    private List<UserCardsPack> unlockedOtherUserCards = EmptyList.INSTANCE;
    private List<UserPackDisplay> otherUserCards = EmptyList.INSTANCE;
    /**
     * Starts false, so the empty-state row stays hidden even while userCards is empty, until
     * setCanShowEmptyModel(true) is called.
     */
    private boolean canShowEmptyModel;
    private boolean isLoadingMore;

    public UserCardsController(String userTitle, Function2 onSwitch, Function0 onCreatePackClick, String otherUserTitle, Function1 onOtherUserLockedClick, Function2 onOtherUserSwitch) {
        Intrinsics.checkNotNullParameter(userTitle, "userTitle");
        Intrinsics.checkNotNullParameter(onSwitch, "onSwitch");
        Intrinsics.checkNotNullParameter(onCreatePackClick, "onCreatePackClick");
        Intrinsics.checkNotNullParameter(otherUserTitle, "otherUserTitle");
        Intrinsics.checkNotNullParameter(onOtherUserLockedClick, "onOtherUserLockedClick");
        Intrinsics.checkNotNullParameter(onOtherUserSwitch, "onOtherUserSwitch");
        this.userTitle = userTitle;
        this.onSwitch = onSwitch;
        this.onCreatePackClick = onCreatePackClick;
        this.otherUserTitle = otherUserTitle;
        this.onOtherUserLockedClick = onOtherUserLockedClick;
        this.onOtherUserSwitch = onOtherUserSwitch;
        // Loading starts on, which also forces the other-user title to show before any other-user
        // list arrives; setLoadingMore(false) hides both when those lists are empty.
        this.isLoadingMore = true;
    }

    @Override
    public void buildModels() {
        new TitleModel(userTitle).id("UserTitle").addTo(this);
        // Both conditions must hold: with canShowEmptyModel true and userCards empty the row
        // appears, while a single user pack or a false flag hides it.
        new NoUserPacksModel(R.string.user_packs_empty, onCreatePackClick).id("NoUserPacks").addIf(canShowEmptyModel && userCards.isEmpty(), this);
        for (UserCardsPack card : userCards) {
            String title = card.pack.getDisplay().getTitle();
            // An image id with no entry in PackIcons.categoryIcons falls back to ic_default. The two
            // loops below follow the same rule.
            Integer icon = (Integer) PackIcons.categoryIcons.get(card.pack.getDisplay().getImageId());
            int imageRes;
            if (icon != null) {
                imageRes = icon.intValue();
            } else {
                imageRes = R.drawable.ic_default;
            }
            boolean selected = card.state == SelectionState.SELECTED;
            CardClick itemClickCallback = new CardClick(this, 2, card);
            // Own and other-user cards pass the text title and a null title resource, the reverse
            // of the standard pack cards, which pass a resource and no text.
            CardModel cardModel = new CardModel((Integer) null, title, imageRes, selected, itemClickCallback, 1, null);
            // Ids here and in both loops below are pack titles, so ids stay distinct only while
            // titles differ across all three lists.
            cardModel.id(card.pack.getDisplay().getTitle());
            cardModel.addTo(this);
        }
        // Example: with no other-user packs and loading finished there is no second title; one
        // unlocked or locked pack, or loading still on, shows it.
        new TitleModel(otherUserTitle).id("OtherUserTitle").addIf(!otherUserCards.isEmpty() || !unlockedOtherUserCards.isEmpty() || isLoadingMore, this);
        for (UserCardsPack unlockedCard : unlockedOtherUserCards) {
            UserPackDisplay display = unlockedCard.pack.getDisplay();
            String title = display.getTitle();
            Integer icon = (Integer) PackIcons.categoryIcons.get(display.getImageId());
            int imageRes;
            if (icon != null) {
                imageRes = icon.intValue();
            } else {
                imageRes = R.drawable.ic_default;
            }
            boolean selected = unlockedCard.state == SelectionState.SELECTED;
            UserPackActions userPackActions = new UserPackActions(this, display, 0);
            CardModel cardModel = new CardModel((Integer) null, title, imageRes, selected, userPackActions, 1, null);
            cardModel.id(display.getTitle());
            cardModel.addTo(this);
        }
        for (UserPackDisplay display : otherUserCards) {
            String title = display.getTitle();
            Integer icon = (Integer) PackIcons.categoryIcons.get(display.getImageId());
            int imageRes;
            if (icon != null) {
                imageRes = icon.intValue();
            } else {
                imageRes = R.drawable.ic_default;
            }
            // Every locked other-user card shows the same download icon and label instead of
            // pack-specific unlock info.
            UnlockInfo unlockInfo = new UnlockInfo(R.drawable.ic_download, R.string.other_user_packs_download);
            LockedCardModel lockedCardModel = new LockedCardModel((Integer) null, title, imageRes, unlockInfo, new UserPackActions(this, display, 1), 1, null);
            lockedCardModel.id(display.getTitle());
            lockedCardModel.addTo(this);
        }
        // Added last, so the loading row sits below every card.
        new LoadingMoreModel().id("LoadingMore").addIf(isLoadingMore, this);
    }

    public final boolean getCanShowEmptyModel() {
        return this.canShowEmptyModel;
    }

    public final List<UserPackDisplay> getOtherUserCards() {
        return this.otherUserCards;
    }

    public final List<UserCardsPack> getUnlockedOtherUserCards() {
        return this.unlockedOtherUserCards;
    }

    public final List<UserCardsPack> getUserCards() {
        return this.userCards;
    }

    public final boolean isLoadingMore() {
        return this.isLoadingMore;
    }

    public final void setCanShowEmptyModel(boolean canShowEmptyModel) {
        this.canShowEmptyModel = canShowEmptyModel;
        requestModelBuild();
    }

    public final void setLoadingMore(boolean isLoadingMore) {
        this.isLoadingMore = isLoadingMore;
        requestModelBuild();
    }

    /**
     * Like the other two list setters, this rejects null through Kotlin's parameter check; pass an
     * empty list to clear the section.
     */
    public final void setOtherUserCards(List<UserPackDisplay> otherUserCards) {
        Intrinsics.checkNotNullParameter(otherUserCards, "value");
        this.otherUserCards = otherUserCards;
        requestModelBuild();
    }

    public final void setUnlockedOtherUserCards(List<UserCardsPack> unlockedOtherUserCards) {
        Intrinsics.checkNotNullParameter(unlockedOtherUserCards, "value");
        this.unlockedOtherUserCards = unlockedOtherUserCards;
        requestModelBuild();
    }

    public final void setUserCards(List<UserCardsPack> userCards) {
        Intrinsics.checkNotNullParameter(userCards, "value");
        this.userCards = userCards;
        requestModelBuild();
    }
}
