/*
 * Immutable snapshot of the download dialog's state: whether loading is running, whether it has
 * run long, the downloaded questions (null until available), whether the pack is shown as premium,
 * and whether the dialog should close. Reducers produce new snapshots through copy$default, which
 * takes a bit mask saying which fields to keep from the old snapshot. DownloadPackStateRenderer
 * turns each snapshot into view changes. The class is Parcelable and writes its five fields in
 * declaration order, with a presence flag before the questions.
 */
package downloadpack;

import android.os.Parcel;
import android.os.Parcelable;

import com.belmemex.truthordare.data.pack.user.UserIxdaTix;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadPackState implements Parcelable {
    /**
     * The shared creator is selected by its constructor argument; it must read fields in the same
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<DownloadPackState> CREATOR = new app.data.ParcelableCreator(29);
    public final boolean isLoading;
    public final boolean isLoadingForLongTime;
    public final UserIxdaTix questions;
    public final boolean showAsPremium;
    public final boolean close;

    public DownloadPackState(boolean isLoading, boolean isLoadingForLongTime, UserIxdaTix questions, boolean showAsPremium, boolean close) {
        this.isLoading = isLoading;
        this.isLoadingForLongTime = isLoadingForLongTime;
        this.questions = questions;
        this.showAsPremium = showAsPremium;
        this.close = close;
    }

    /** Copies the state; each set bit in the mask keeps the old value, a clear first bit resets loading. */
    public static DownloadPackState copy$default(DownloadPackState downloadPackState, boolean isLoadingForLongTime, UserIxdaTix questions, boolean showAsPremium, boolean close, int mask) {
        // isLoading has no parameter, so without mask bit 1 it is always reset to false.
        boolean newIsLoading = false;
        // Bits 1, 2, 4, 8 and 16 keep isLoading, isLoadingForLongTime, questions, showAsPremium
        // and close, in that order. For example, mask 29 (16+8+4+1) keeps all but
        // isLoadingForLongTime, which takes the passed value.
        if ((mask & 1) != 0) {
            newIsLoading = downloadPackState.isLoading;
        }
        boolean newIsLoadingForLongTime = isLoadingForLongTime;
        if ((mask & 2) != 0) {
            newIsLoadingForLongTime = downloadPackState.isLoadingForLongTime;
        }
        UserIxdaTix newQuestions = questions;
        if ((mask & 4) != 0) {
            newQuestions = downloadPackState.questions;
        }
        boolean newShowAsPremium = showAsPremium;
        if ((mask & 8) != 0) {
            newShowAsPremium = downloadPackState.showAsPremium;
        }
        boolean newClose = close;
        if ((mask & 16) != 0) {
            newClose = downloadPackState.close;
        }
        return new DownloadPackState(newIsLoading, newIsLoadingForLongTime, newQuestions, newShowAsPremium, newClose);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadPackState)) {
            return false;
        }
        DownloadPackState downloadPackState = (DownloadPackState)obj;
        if (this.isLoading == downloadPackState.isLoading && this.isLoadingForLongTime == downloadPackState.isLoadingForLongTime && Intrinsics.areEqual(this.questions, downloadPackState.questions) && this.showAsPremium == downloadPackState.showAsPremium && this.close == downloadPackState.close) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int closeHash;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        int loadingHash = this.isLoading ? 1231 : 1237;
        int longLoadingHash = this.isLoadingForLongTime ? 1231 : 1237;
        UserIxdaTix userIxdaTix = this.questions;
        // Null questions hash to 0, which matches equals treating two null questions as equal.
        int questionsHash = userIxdaTix == null ? 0 : userIxdaTix.hashCode();
        int premiumHash = this.showAsPremium ? 1231 : 1237;
        if (this.close) {
            closeHash = 1231;
        } else {
            closeHash = 1237;
        }
        // Combines the five field hashes with multiplier 31 in declaration order.
        return (((loadingHash * 31 + longLoadingHash) * 31 + questionsHash) * 31 + premiumHash) * 31 + closeHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DownloadPackState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", isLoadingForLongTime=");
        sb.append(this.isLoadingForLongTime);
        sb.append(", questions=");
        sb.append(this.questions);
        sb.append(", showAsPremium=");
        sb.append(this.showAsPremium);
        sb.append(", close=");
        sb.append(this.close);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int closeFlag;
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.isLoading ? 1 : 0);
        parcel.writeInt(this.isLoadingForLongTime ? 1 : 0);
        UserIxdaTix userIxdaTix = this.questions;
        // Writes 0 for absent questions, or 1 followed by their own parcel data, so a reader must
        // check the flag before reading questions.
        if (userIxdaTix == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            userIxdaTix.writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.showAsPremium ? 1 : 0);
        if (this.close) {
            closeFlag = 1;
        } else {
            closeFlag = 0;
        }
        parcel.writeInt(closeFlag);
    }
}
