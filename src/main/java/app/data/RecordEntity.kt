package app.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One weight record on weight_table: its time in epoch ms is the id, strToday the weight of that
 * day and strTarget the target weight.
 */
@Entity(tableName = "weight_table")
data class RecordEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val timestamp: Long,
    @ColumnInfo(name = "strToday") val currentWeight: Double,
    @ColumnInfo(name = "strTarget") val targetWeight: Double
)
