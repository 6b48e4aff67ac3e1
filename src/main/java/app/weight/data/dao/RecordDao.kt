package app.weight.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.RecordEntity

@Dao
interface RecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: RecordEntity)

    @Query("SELECT * FROM weight_table ORDER BY id DESC LIMIT 1")
    fun getNewest(): RecordEntity?

    /** The newest record from start to end, both inclusive. */
    @Query("SELECT * FROM weight_table WHERE id BETWEEN :start AND :end ORDER BY id DESC LIMIT 1")
    fun getLatestForTime(start: Long, end: Long): RecordEntity?

    /** The records of the last 30 days, oldest first, for the chart. */
    @Query("SELECT * FROM weight_table WHERE id >= (strftime('%s', 'now') - 30 * 86400) * 1000 ORDER BY id")
    fun getLast30DaysData(): List<RecordEntity>

    /** The 30 newest records, newest first, for the history list. */
    @Query("SELECT * FROM weight_table ORDER BY id DESC LIMIT 30")
    fun getLatest30(): List<RecordEntity>
}
