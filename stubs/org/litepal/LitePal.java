// Stand-in for LitePal: a SQLite database in which each model class has a table of its own
// (columns: id and the class's declared fields); limit/offset/find read rows in id order.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class LitePal {
    private static SQLiteOpenHelper helper;

    private LitePal() {
    }

    public static void initialize(Context context) {
        // Name and version are fixed here; LitePal reads them and the mapped classes from
        // litepal.xml.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static FluentQuery limit(int limit) {
        return new FluentQuery().limit(limit);
    }

    static List<Field> columns(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Field field : cls.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static synchronized SQLiteDatabase table(Class<?> cls) {
        SQLiteDatabase db = helper.getWritableDatabase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(cls.getSimpleName().toLowerCase())
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(cls)) {
            // Every column is TEXT; LitePal types each column after its field's Java type.
            sql.append(", ").append(field.getName()).append(" TEXT");
        }
        db.execSQL(sql.append(')').toString());
        return db;
    }

    /** Inserts the model as a new row (LitePalSupport.save). */
    public static long insert(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                Object value = field.get(model);
                values.put(field.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // LitePal's save also sets the new id on the model; this only returns it.
        return table(model.getClass()).insert(model.getClass().getSimpleName().toLowerCase(), null, values);
    }

    static <T> List<T> query(Class<T> cls, int limit, int offset) {
        List<T> result = new ArrayList<>();
        // LitePal adds no ORDER BY unless order() is called.
        String sql = "SELECT * FROM " + cls.getSimpleName().toLowerCase() + " ORDER BY id LIMIT ? OFFSET ?";
        try (Cursor cursor = table(cls).rawQuery(sql, new String[]{String.valueOf(limit), String.valueOf(offset)})) {
            while (cursor.moveToNext()) {
                T model = cls.getDeclaredConstructor().newInstance();
                for (Field field : columns(cls)) {
                    // The app's models hold text only.
                    field.set(model, cursor.getString(cursor.getColumnIndexOrThrow(field.getName())));
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
