/*
 * Loads recipe and fruit data from a SQLite file that ships in the app's assets. openDatabase
 * copies the asset "data.db" into the app's databases directory on first use and then opens that
 * copy. Each static getter opens the database, runs "select * from" one table, maps every row to a
 * DataModel, and then closes the cursor before the database. Each call opens and closes its own
 * connection, so no database handle is kept between calls.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import midetra.xin.dsieu.App;
import midetra.xin.dsieu.entity.DataModel;

/**
 * The lint suppression covers the hard-coded "/data/data/" path in openDatabase; the getters
 * create a throwaway instance only to call that method, and the class holds no state.
 */
@SuppressLint("SdCardPath")
public class DataModelDao {
    /**
     * Maps the title, des, image and content columns of table fruitmodel; the image column goes
     * into the img field.
     */
    public static List<DataModel> getFruits() {
        String sql = "select * from fruitmodel";
        DataModelDao dao = new DataModelDao();
        SQLiteDatabase db = dao.openDatabase(App.getContext());
        Cursor cursor = db.rawQuery(sql, null);

        List<DataModel> dataModels = new ArrayList<>();
        // moveToFirst is false for an empty table, so the loop is skipped and an empty list is
        // returned; otherwise the do-while reads the current row before it advances.
        if (cursor.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                // The "Range" suppression silences the lint warning that getColumnIndex can return
                // -1; the code expects every named column to be present.
                @SuppressLint("Range") String title = cursor.getString(cursor.getColumnIndex("title"));
                @SuppressLint("Range") String des = cursor.getString(cursor.getColumnIndex("des"));
                @SuppressLint("Range") String image = cursor.getString(cursor.getColumnIndex("image"));
                @SuppressLint("Range") String content = cursor.getString(cursor.getColumnIndex("content"));
                model.title = title;
                model.des = des;
                model.img = image;
                model.content = content;
                dataModels.add(model);
            } while (cursor.moveToNext());
        }
        // The cursor is closed first because it reads from the connection that db.close() ends.
        cursor.close();
        db.close();
        return dataModels;
    }

    /**
     * Reads table guozhi and never sets des, so that field keeps whatever default DataModel gives
     * it.
     */
    public static List<DataModel> getJuices() {
        String sql = "select * from guozhi";
        DataModelDao dao = new DataModelDao();
        SQLiteDatabase db = dao.openDatabase(App.getContext());
        Cursor cursor = db.rawQuery(sql, null);

        List<DataModel> dataModels = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                @SuppressLint("Range") String title = cursor.getString(cursor.getColumnIndex("title"));
                @SuppressLint("Range") String image = cursor.getString(cursor.getColumnIndex("image"));
                @SuppressLint("Range") String content = cursor.getString(cursor.getColumnIndex("image"));
                model.title = title;
                model.img = image;
                model.content = content;
                dataModels.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataModels;
    }

    /**
     * Reads the "tag" column too.
     */
    public static List<DataModel> getCookRecipes() {
        // Same pattern over table gzcook, with five columns, including tag.
        String sql = "select * from gzcook";
        DataModelDao dao = new DataModelDao();
        SQLiteDatabase db = dao.openDatabase(App.getContext());
        Cursor cursor = db.rawQuery(sql, null);

        List<DataModel> dataModels = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                @SuppressLint("Range") String title = cursor.getString(cursor.getColumnIndex("title"));
                @SuppressLint("Range") String des = cursor.getString(cursor.getColumnIndex("des"));
                @SuppressLint("Range") String image = cursor.getString(cursor.getColumnIndex("image"));
                @SuppressLint("Range") String tag = cursor.getString(cursor.getColumnIndex("tag"));
                @SuppressLint("Range") String content = cursor.getString(cursor.getColumnIndex("content"));
                model.title = title;
                model.des = des;
                model.img = image;
                model.tag = tag;
                model.content = content;

                dataModels.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataModels;
    }

    // 打开数据库文件的方法
    public SQLiteDatabase openDatabase(Context context) {
        // Builds the path from the package name instead of asking the Context for a database path,
        // which is why the class carries the SdCardPath suppression.
        String path = "/data/data/" + context.getPackageName() + "/databases";
        String filename = path + "/data.db";
        File f = new File(filename);
        // Once the copy exists it is opened directly, so the asset is copied only on the first
        // call.
        if (f.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(f, null);
        }
        //如果数据库文件不存在，将assets里的数据文件写入到手机
        File pathStr = new File(path);
        Log.i("test", "pathStr=" + pathStr);
        // mkdir creates only the last directory, and its result is only logged: the copy runs
        // either way.
        if (pathStr.mkdir()) {
            Log.i("test", "创建成功");
        } else {
            Log.i("test", "创建失败");
        }

        try {
            InputStream is = context.getAssets().open("data.db");
            Log.i("test", is + "");
            // Creates data.db, or truncates it if it exists, before the asset bytes are streamed
            // in 1024-byte chunks.
            FileOutputStream fos = new FileOutputStream(f);
            //从输入流中读取数据，写入到创建的数据库文件中
            byte[] buffer = new byte[1024];
            int count = 0;
            while ((count = is.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            fos.flush();
            fos.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException while opening or copying makes this method return null.
            return null;
        }
        // The second call finds the file just written and takes the exists branch, so the
        // recursion is one level deep.
        return openDatabase(context);
    }
}
