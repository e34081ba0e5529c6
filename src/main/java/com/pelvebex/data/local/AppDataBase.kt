/*
 * Defines the app's single Room database, stored in the file news_app.db with the CategoryData
 * table, and hands out one shared instance of it.
 */
package com.pelvebex.data.local

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.pelvebex.data.model.CategoryData

@Database(entities = [CategoryData::class], version = 1)

abstract class AppDataBase : RoomDatabase() {
    abstract fun savedDao(): SavedDataDao

    companion object {
        @Volatile
        private var instance: AppDataBase? = null

        /**
         * Double-checked locking: the volatile field lets later callers skip the lock, and the
         * second null check inside stops two racing threads from both building a database;
         * applicationContext keeps no activity alive.
         */
        fun getInstance(context: Context): AppDataBase? {
            if (instance == null) {
                synchronized(AppDataBase::class) {
                    if (instance == null) instance = Room.databaseBuilder(context.applicationContext,
                        AppDataBase::class.java, "news_app.db").build()
                }
            }
            return instance
        }

        fun destroyInstance() {
            instance = null
        }
    }
}
