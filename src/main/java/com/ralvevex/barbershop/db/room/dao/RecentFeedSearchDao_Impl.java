package com.ralvevex.barbershop.db.room.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ralvevex.barbershop.db.room.model.RecentFeedSearch;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of RecentFeedSearchDao. The SQL is the @Query text of the interface; the insert follows its
 * OnConflictStrategy.REPLACE and binds the entity's fields as parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentFeedSearchDao_Impl implements RecentFeedSearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentFeedSearch> __insertionAdapterOfRecentFeedSearch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecentFeedSearchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentFeedSearch = new EntityInsertionAdapter<RecentFeedSearch>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `RecentFeedSearch` (`id`,`searchQuery`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentFeedSearch entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getSearchQuery());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from RecentFeedSearch";
        return _query;
      }
    };
  }

  @Override
  public Object save(final RecentFeedSearch entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentFeedSearch.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<RecentFeedSearch>> getAll() {
    final String _sql = "select * from RecentFeedSearch";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"RecentFeedSearch"}, false, new Callable<List<RecentFeedSearch>>() {
      @Override
      @Nullable
      public List<RecentFeedSearch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "searchQuery");
          final List<RecentFeedSearch> _result = new ArrayList<RecentFeedSearch>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecentFeedSearch _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSearchQuery;
            _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery);
            _item = new RecentFeedSearch(_tmpId,_tmpSearchQuery);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
