package app.weight.data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.RecordEntity;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeightDaoImpl implements RecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecordEntity> __insertionAdapterOfRecordEntity;

  public WeightDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordEntity = new EntityInsertionAdapter<RecordEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `weight_table` (`id`,`strToday`,`strTarget`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final RecordEntity entity) {
        statement.bindLong(1, entity.getTimestamp());
        statement.bindDouble(2, entity.getCurrentWeight());
        statement.bindDouble(3, entity.getTargetWeight());
      }
    };
  }

  @Override
  public void insert(final RecordEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecordEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RecordEntity getNewest() {
    final List<RecordEntity> _result = __query(RoomSQLiteQuery.acquire("SELECT * FROM weight_table ORDER BY id DESC LIMIT 1", 0));
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public RecordEntity getLatestForTime(final long start, final long end) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM weight_table WHERE id BETWEEN ? AND ? ORDER BY id DESC LIMIT 1", 2);
    _statement.bindLong(1, start);
    _statement.bindLong(2, end);
    final List<RecordEntity> _result = __query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<RecordEntity> getLast30DaysData() {
    return __query(RoomSQLiteQuery.acquire("SELECT * FROM weight_table WHERE id >= (strftime('%s', 'now') - 30 * 86400) * 1000 ORDER BY id", 0));
  }

  @Override
  public List<RecordEntity> getLatest30() {
    return __query(RoomSQLiteQuery.acquire("SELECT * FROM weight_table ORDER BY id DESC LIMIT 30", 0));
  }

  private List<RecordEntity> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCurrentWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "strToday");
      final int _cursorIndexOfTargetWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "strTarget");
      final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new RecordEntity(_cursor.getLong(_cursorIndexOfTimestamp),
            _cursor.getDouble(_cursorIndexOfCurrentWeight), _cursor.getDouble(_cursorIndexOfTargetWeight)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
