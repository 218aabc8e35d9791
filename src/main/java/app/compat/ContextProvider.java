/*
 * Supplies the Context kept in a holder's value field as a Dagger factory; get delegates to the
 * static provideContext, which throws NullPointerException rather than return a null value.
 */
package app.compat;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextProvider implements Factory {
    public final TypedHolder holder;

    public ContextProvider(TypedHolder holder) {
        this.holder = holder;
    }

    public static Context provideContext(TypedHolder holder) {
        Context context = (Context) holder.value;
        if (context != null) {
            return context;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        return provideContext(this.holder);
    }
}
