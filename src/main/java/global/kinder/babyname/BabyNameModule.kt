/*
 * Builds the app-wide objects of the baby-name feature for Hilt's singleton component. Most
 * providers are singleton-scoped, so the single KinderClient sits under one KinderService. That
 * same service is handed to both the invite-link and partner-connection use cases. The network
 * monitor alone is unscoped and is made fresh for each injection.
 */
package global.kinder.babyname

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import global.kinder.api.KinderClient
import global.kinder.api.KinderService
import global.kinder.api.websocket.KinderWebSocketService
import global.kinder.api.websocket.MessageQueue
import global.kinder.babyname.data.KinderRepository
import global.kinder.babyname.reader.NameListCSVReader
import global.kinder.babyname.usecase.ConnectToPartner
import global.kinder.babyname.usecase.GenerateInvitePartnerLink
import global.kinder.util.NetworkMonitor
import global.kinder.util.ResourceManager
import global.kinder.util.SharedPreferencesUtil
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object BabyNameModule {

    /**
     * The reader gets the application context rather than an activity's, so this singleton keeps
     * no screen alive.
     */
    @Provides
    @Singleton
    fun provideNameListCSVReader(@ApplicationContext context: Context): NameListCSVReader =
        NameListCSVReader(context)

    // One for each user: a view model cleans its own up when cleared, and the websocket service
    // keeps its own for the life of the app.
    @Provides
    fun provideNetworkMonitor(@ApplicationContext context: Context): NetworkMonitor {
        return NetworkMonitor(context)
    }

    @Provides
    @Singleton
    fun provideResourceManager(@ApplicationContext context: Context): ResourceManager {
        return ResourceManager(context)
    }

    /**
     * There is one UserPreferences for the whole app, built on the application context.
     */
    @Provides
    @Singleton
    fun provideUserPreferences(@ApplicationContext context: Context): UserPreferences {
        return UserPreferences(context)
    }

    @Provides
    @Singleton
    fun provideKinderClient(): KinderClient {
        return KinderClient()
    }

    /**
     * Wraps the singleton client, so every service call goes through one client instance.
     */
    @Provides
    @Singleton
    fun provideKinderService(kinderClient: KinderClient): KinderService {
        return KinderService(kinderClient)
    }

    /**
     * The repository and preferences util come from the graph; this use case shares the single
     * KinderService with ConnectToPartner.
     */
    @Provides
    @Singleton
    fun provideGenerateInvitePartnerLink(
        kinderRepo: KinderRepository,
        kinderService: KinderService,
        sharedPreferencesUtil: SharedPreferencesUtil
    ): GenerateInvitePartnerLink {
        return GenerateInvitePartnerLink(kinderRepo, kinderService, sharedPreferencesUtil)
    }

    @Provides
    @Singleton
    fun provideConnectToPartner(
        kinderRepo: KinderRepository,
        messageQueue: MessageQueue,
        kinderService: KinderService
    ): ConnectToPartner {
        return ConnectToPartner(kinderRepo, messageQueue, kinderService)
    }

    /**
     * Created once, so its repository and message queue are fixed at the first injection for the
     * rest of the app's life.
     */
    @Provides
    @Singleton
    fun provideWebSocketService(
        networkMonitor: NetworkMonitor,
        kinderRepository: KinderRepository,
        messageQueue: MessageQueue
    ):
            KinderWebSocketService {
        return KinderWebSocketService(networkMonitor, kinderRepository, messageQueue)
    }

}
