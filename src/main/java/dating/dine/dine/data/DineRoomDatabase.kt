/*
 * Abstract Room database whose single declared data access object handles chat messages.
 */
package dating.dine.dine.data

import androidx.room.RoomDatabase

import dating.dine.dine.message.chat.ChatMessageDao

abstract class DineRoomDatabase : RoomDatabase() {

    abstract fun chatMessageDao(): ChatMessageDao
}
