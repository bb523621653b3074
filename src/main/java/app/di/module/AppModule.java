/*
 * Dagger module that exposes the Application and, from it, the application Context. From that
 * context it obtains an ApiClient, builds two loaders around that client, and creates a
 * RateManager. Each factory class in this package calls one of these methods. None of the methods
 * carries a scope annotation, so Dagger calls them again for each request, and the loaders and the
 * RateManager are new objects every time.
 */
package app.di.module;

import android.app.Application;
import android.content.Context;

import app.lifeinsurance.LifeInsuranceLoader;
import app.network.ApiClient;
import app.pension.PensionContractLoader;
import n.a.a.a.ratingprompt.RateManager;
import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    Application getApplication() {
        return application;
    }

    @Provides
    Context provideContext() {
        return application.getApplicationContext();
    }

    @Provides
    ApiClient provideManager(Context context) {
        return ApiClient.getInstance(context);
    }

    @Provides
    LifeInsuranceLoader provideApiService(ApiClient client) {
        return new LifeInsuranceLoader(client);
    }

    @Provides
    PensionContractLoader provideServiceClient(ApiClient client) {
        return new PensionContractLoader(client);
    }

    @Provides
    RateManager provideAnalyticsTracker(Context context) {
        return new RateManager(context);
    }

}
