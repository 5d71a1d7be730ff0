/*
 * Builds the pieces the message screens share. It makes a Retrofit-backed MessageService with Gson
 * bodies and RxJava2 call results, binds the repository interface, and hands out the chat message
 * DAO. The DAO comes from the Room database that provideDineRoomDatabase builds, and the service's
 * host is read from SharedPreferences through getHostURL.
 */
package dating.dine.dine.message

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import dating.dine.dine.common.PerActivity
import dating.dine.dine.common.getHostURL
import dating.dine.dine.data.DineRoomDatabase
import dating.dine.dine.message.chat.ChatMessageDao
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class MessageModule {
    /**
     * The base URL is read once, when the service is built, so a later change to the preference
     * does not affect a service that already exists.
     */
    @PerActivity
    fun provideApiClient(okHttpClient: OkHttpClient, preference: SharedPreferences) : MessageService {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getHostURL(preference))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(MessageService::class.java)
    }

    /**
     * Returns the injected implementation as the MessageReposiroty interface, so consumers depend
     * only on the interface.
     */
    @PerActivity
    fun provideRepository(messageRepositoryImpl: MessageRepositoryImpl): MessageReposiroty {
        return messageRepositoryImpl
    }

    @PerActivity
    fun provideChatMessageDao(dineRoomDatabase: DineRoomDatabase) : ChatMessageDao {
        return dineRoomDatabase.chatMessageDao()
    }

    // Builds the app's Room database "dine_database" on the application context
    fun provideDineRoomDatabase(context: Context) : DineRoomDatabase {
        // When the schema version changes and no migration is provided, Room drops and recreates
        // the tables, so any locally cached chat messages are lost.
        return Room.databaseBuilder(context.applicationContext, DineRoomDatabase::class.java, "dine_database")
            .fallbackToDestructiveMigration()
            .build() as DineRoomDatabase
    }

}
