/*
 * State reducer that sets isAdsInitialized to true and keeps isFirstAdRequested; one shared
 * instance serves because it holds no state.
 */
package mainscreen;

import kotlin.jvm.functions.Function1;

/** Marks the ads SDK as started. */
public final class AdsInitializedUpdate implements Function1<MainUiState, MainUiState> {
    public static final AdsInitializedUpdate INSTANCE = new AdsInitializedUpdate();

    @Override
    public MainUiState invoke(MainUiState state) {
        return new MainUiState(true, state.isFirstAdRequested);
    }
}
