package com.dalsavex.ydjkyzs.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.RecordEntity
import app.weight.data.dao.RecordDao

@Database(entities = [RecordEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun weightDao(): RecordDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /** One database per process, built on first use. */
        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "weight.db")
                .build().also { instance = it }
        }
    }
}
