/*
 * Dagger factory that builds a RateManager. Each get() pulls a Context from its provider and
 * passes it, with the module, to the static provideAnalyticsTracker. That method calls
 * AppModule.provideAnalyticsTracker and fails with the given message if the result is null.
 * Because the module method constructs a new RateManager, every get() yields a new instance.
 */
package app.di.module;

import android.content.Context;

import javax.inject.Provider;

import n.a.a.a.ratingprompt.RateManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsTrackerFactory implements Factory<RateManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AnalyticsTrackerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AnalyticsTrackerFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AnalyticsTrackerFactory(module, contextProvider);
    }

    public static RateManager provideAnalyticsTracker(AppModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideAnalyticsTracker(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RateManager get() {
        return provideAnalyticsTracker(module, contextProvider.get());
    }
}
