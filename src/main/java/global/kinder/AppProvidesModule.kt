/*
 * Hilt module in the singleton component that builds objects which need setup code or have no
 * injectable constructor. Each provider is marked @Singleton, so it runs once, on first request,
 * and every injection point then shares that one instance.
 */
package global.kinder

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import global.kinder.api.KinderService
import global.kinder.api.NameListManager
import global.kinder.api.websocket.MessageQueue
import global.kinder.babyname.UserPreferences
import global.kinder.babyname.usecase.MigrateFromAWS
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppProvidesModule {
     
     @Provides
     @Singleton
     fun provideNameListManager(@ApplicationContext appContext: Context):NameListManager{
          val nameListManager = NameListManager(appContext)
          // The name list is initialized before the manager is returned, so no injector ever
          // receives an uninitialized manager.
          nameListManager.initializeNameList()
          return nameListManager
     }
     
     @Provides
     @Singleton
     fun provideGson(): Gson {
          return Gson()
     }

     /**
      * One shared queue means every class that injects MessageQueue works on the same queue.
      */
     @Provides @Singleton
     fun provideMessageQueue(): MessageQueue {
          return MessageQueue()
     }
     
     @Provides
     @Singleton
     fun provideMigrateFromAWS( 
          @ApplicationContext appContext: Context, 
          kinderService: KinderService,
          userPreferences: UserPreferences): MigrateFromAWS{
          // The app context and the other two dependencies come from the graph; the application
          // context avoids holding an Activity.
          return MigrateFromAWS(appContext, kinderService, userPreferences)
     } 


}
