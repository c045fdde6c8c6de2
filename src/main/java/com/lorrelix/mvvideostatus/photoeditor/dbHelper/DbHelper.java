/*
 * Keeps one app-private SQLite database that holds photo-editor catalogue data (frame and sticker
 * categories, frames, GIFs, stickers) and a list of history images. The constructor opens the
 * database through GetInstance and then creates the six tables if they are missing. Every query,
 * insert, update and delete afterwards runs on the shared db field, so all of them depend on that
 * open having worked. Insert helpers turn model lists into ContentValues rows that pass through
 * InsertData, and read methods walk a Cursor into model objects. Errors are caught inside each
 * method, so reads give null or partial results and writes give false instead of throwing.
 */
package com.lorrelix.mvvideostatus.photoeditor.dbHelper;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.model.Category_Model;
import com.lorrelix.mvvideostatus.photoeditor.model.Frame_Model;
import com.lorrelix.mvvideostatus.photoeditor.model.History_Model;
import com.lorrelix.mvvideostatus.photoeditor.model.Sticker_Model;

import java.util.ArrayList;
import java.util.List;

public class DbHelper {
    /**
     * The Context is kept so that GetInstance can open the database again on a later call.
     */
    public Context context;
    public Resources resources;
    /**
     * Stays null until GetInstance succeeds. If opening fails it remains null, every method then
     * throws a NullPointerException on it, and that method's catch turns it into null, false or no
     * effect.
     */
    public SQLiteDatabase db;

    public DbHelper(Context context) {
        this.context = context;
        resources = context.getResources();
        // Tables are only created when the open succeeds; a null handle skips creation quietly.
        if (GetInstance() != null) {
            CreateTables();
        }
    }

    /**
     * Each new DbHelper reissues these statements, and "if not exists" leaves existing tables and
     * their rows untouched. Only TblHistory has a primary key, so the catalogue tables accept
     * duplicate ids, and inserting the same list twice stores every row twice. One shared try
     * means the first failing statement stops the ones after it.
     */
    private void CreateTables() {
        try {
            db.execSQL("create table if not exists " + "TblFramesCategory" + "(id int, name varchar, image varchar)");
            db.execSQL("create table if not exists " + "TblFrames" + "(id int, category_id int, image  varchar)");
            db.execSQL("create table if not exists " + "TblGifs" + "(id int, category_id int, image  varchar)");
            db.execSQL("create table if not exists " + "TblStickersCategory" + "(id int, name varchar, image varchar)");
            db.execSQL("create table if not exists " + "TblStickers" + "(id int, category_id int, image varchar)");
            db.execSQL("create table if not exists " + "TblHistory" + "(id integer primary key autoincrement, image varchar)");
        } catch (Exception e) {
        }
    }

    /**
     * Passing a null where clause to delete removes every row in the table.
     */
    public void DeleteTableData(String table) {
        try {
            this.db.delete(table, null, null);
        } catch (Exception e) {
        }
    }

    /**
     * The value is pasted into the where clause as a quoted literal, so key "id" with val 5 gives
     * "id = '5'". Against a column declared int, SQLite converts the text '5' to a number before
     * comparing, so the match still works.
     */
    public void DeleteTableData(String table, String key, long val) {
        try {
            this.db.delete(table, key + " = '" + val + "'", null);
        } catch (Exception e) {
        }
    }

    /**
     * Here the value is bound as a selection argument rather than pasted into the SQL text.
     */
    public void DeleteTableData(String table, String key, String val) {
        try {
            db.delete(table, key + " = ?", new String[]{String.valueOf(val)});
        } catch (Exception e) {}
    }

    /**
     * Rows come newest first, because TblHistory ids autoincrement and the query sorts them
     * descending.
     */
    public List<History_Model> GetAllHistoryList() {
        List<History_Model> historyList = null;
        Cursor cur = null;
        try {
            cur = db.rawQuery("select * from TblHistory order by id desc", null);
            // The getCount check makes an empty table return null rather than an empty list,
            // unlike the other list readers.
            if (cur != null && cur.getCount() > 0) {
                cur.moveToFirst();
                historyList = new ArrayList<>();
                while (!cur.isAfterLast()) {
                    try {
                        historyList.add(new History_Model(cur.getInt(cur.getColumnIndex("id")), cur.getString(cur.getColumnIndex("image"))));
                        cur.moveToNext();
                    } catch (Exception e) {
                        // a bad row ends reading; the rows read so far are kept
                        break;
                    }
                }
            }
            if (cur == null) return historyList;
            cur.close();
            return historyList;
        } catch (Exception e) {return null;}
        catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * With no rows, moveToFirst fails and isAfterLast is true at once, so an empty table gives an
     * empty list rather than null.
     */
    public List<Category_Model> GetFrameCategoryList() {
        List<Category_Model> categories = null;
        Cursor cur = null;
        try {
            String query = "select * from " + "TblFramesCategory" + " order by id asc";
            cur = db.rawQuery(query, null);
            if (cur != null) {
                cur.moveToFirst();
                categories = new ArrayList<>();
                while (!cur.isAfterLast()) {
                    try {
                        categories.add(new Category_Model(cur.getInt(cur.getColumnIndex("id")), cur.getString(cur.getColumnIndex("name")), cur.getString(cur.getColumnIndex("image"))));
                        cur.moveToNext();
                    } catch (Exception e) {
                        // a bad row ends reading; the rows read so far are returned
                        break;
                    }
                }
            }
            if (cur == null) return categories;
            cur.close();
            return categories;
        } catch (Exception e) {return null;}
        catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * When no row matches, reading a column on the empty cursor throws, the catch swallows it, and
     * the method returns null. The finally block closes the cursor on every path.
     */
    public Category_Model GetFrameCategoryModelById(int id) {
        Category_Model category = null;
        Cursor cur = null;
        try {
            cur = db.rawQuery("select * from TblFramesCategory where id = '" + id + "'", null);
            if (cur != null) {
                cur.moveToFirst();
                category = new Category_Model(cur.getInt(cur.getColumnIndex("id")), cur.getString(cur.getColumnIndex("name")), cur.getString(cur.getColumnIndex("image")));
            }
        } catch (Exception e){
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cur != null) cur.close();
        }
        return category;
    }

    /**
     * ORDER BY RANDOM() shuffles every frame across all categories, so two calls normally return
     * different orders.
     */
    public List<Frame_Model> GetFrameModelList() {
        List<Frame_Model> frames = null;
        Cursor cur = null;
        try {
            String query = "select * from " + "TblFrames" + " order by RANDOM()";
            cur = db.rawQuery(query, null);
            if (cur == null) {
                return null;
            }
            cur.moveToFirst();
            frames = new ArrayList<>();
            while (!cur.isAfterLast()) {
                try {
                    frames.add(new Frame_Model(cur.getInt(cur.getColumnIndex("id")), cur.getInt(cur.getColumnIndex("category_id")), cur.getString(cur.getColumnIndex("image"))));
                    cur.moveToNext();
                } catch (Exception e) {
                    // a bad row ends reading; the rows read so far are returned
                    break;
                }
            }
            cur.close();
            return frames;
        } catch (Exception e) {return null;} catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns only the frames whose category_id matches, in ascending id order.
     */
    public List<Frame_Model> GetFrameModelList(int categoryId) {
        List<Frame_Model> frames = null;
        Cursor cur = null;
        try {
            cur = db.rawQuery("select * from " + "TblFrames" + " where category_id = '" + categoryId + "' order by id asc", null);
            if (cur == null) {
                return null;
            }
            cur.moveToFirst();
            frames = new ArrayList<>();
            while (!cur.isAfterLast()) {
                try {
                    frames.add(new Frame_Model(cur.getInt(cur.getColumnIndex("id")), cur.getInt(cur.getColumnIndex("category_id")), cur.getString(cur.getColumnIndex("image"))));
                    cur.moveToNext();
                } catch (Exception e) {
                    // a bad row ends reading; the rows read so far are returned
                    break;
                }
            }
            cur.close();
            return frames;
        } catch (Exception e) {return null;} catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * GIF rows have the same id, category_id and image columns as frames, so they are read into
     * Frame_Model.
     */
    public List<Frame_Model> GetGIFModelList(int categoryId) {
        List<Frame_Model> frames = null;
        Cursor cur = null;
        try {
            String query = "select * from " + "TblGifs" + " where category_id = '" + categoryId + "' order by id asc";
            cur = db.rawQuery(query, null);
            if (cur == null) {
                return null;
            }
            cur.moveToFirst();
            frames = new ArrayList<>();
            while (!cur.isAfterLast()) {
                try {
                    frames.add(new Frame_Model(cur.getInt(cur.getColumnIndex("id")), cur.getInt(cur.getColumnIndex("category_id")), cur.getString(cur.getColumnIndex("image"))));
                    cur.moveToNext();
                } catch (Exception e) {
                    // a bad row ends reading; the rows read so far are returned
                    break;
                }
            }
            cur.close();
            return frames;
        } catch (Exception e) {return null;} catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The getCount guard makes a missing id return null without going through the exception path.
     */
    public History_Model GetHistoryModelById(int id) {
        Cursor cur = null;
        History_Model history = null;
        try {
            String query = "select * from TblHistory where id = '" + id + "'";
            cur = db.rawQuery(query, null);
            if (cur != null && cur.getCount() > 0) {
                cur.moveToFirst();
                history = new History_Model(cur.getInt(cur.getColumnIndex("id")), cur.getString(cur.getColumnIndex("image")));
            }
        } catch (Exception e){
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cur != null) cur.close();
        }
        return history;
    }

    /**
     * Opens the database lazily and only once; after that the cached handle is returned. The file
     * name comes from a string resource, and MODE_PRIVATE keeps it in the app's private storage. A
     * failed open leaves db null, so the next call tries again.
     */
    public SQLiteDatabase GetInstance() {
        try {
            if (this.db == null) {
                this.db = this.context.openOrCreateDatabase(this.resources.getString(R.string.TxtDbName), Context.MODE_PRIVATE, null);
            }
        } catch (Exception e) {
            this.db = null;
        }

        return this.db;
    }

    /**
     * Behaves like GetFrameCategoryModelById but reads TblStickersCategory; an unknown id returns
     * null.
     */
    public Category_Model GetStickerCategoryModelById(int id) {
        Cursor cur = null;
        Category_Model category = null;
        try {
            cur = db.rawQuery("select * from TblStickersCategory where id = '" + id + "'", null);
            if (cur != null) {
                cur.moveToFirst();
                category = new Category_Model(cur.getInt(cur.getColumnIndex("id")), cur.getString(cur.getColumnIndex("name")), cur.getString(cur.getColumnIndex("image")));
            }
        } catch (Exception e){
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cur != null) cur.close();
        }
        return category;
    }

    /**
     * Builds a model from the first matching row only. The query has no ORDER BY, so which sticker
     * comes back when a category has several is not fixed; a category with none returns null.
     */
    public Sticker_Model GetStickerModelByCategoryId(int categoryId) {
        Cursor cur = null;
        Sticker_Model sticker = null;
        try {
            cur = db.rawQuery("select * from TblStickers where category_id = '" + categoryId + "'", null);
            if (cur != null) {
                cur.moveToFirst();
                sticker = new Sticker_Model(cur.getInt(cur.getColumnIndex("id")), cur.getInt(cur.getColumnIndex("category_id")), cur.getString(cur.getColumnIndex("image")));
            }
        } catch (Exception e){
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cur != null) cur.close();
        }
        return sticker;
    }

    /**
     * Same walk as GetFrameModelList(int), but over TblStickers into Sticker_Model objects.
     */
    public List<Sticker_Model> GetStickerModelList(int categoryId) {
        List<Sticker_Model> stickers = null;
        Cursor cur = null;
        try {
            String query = "select * from " + "TblStickers" + " where category_id='" + categoryId + "' order by id asc";
            cur = db.rawQuery(query, null);
            if (cur == null) {
                return null;
            }
            cur.moveToFirst();
            stickers = new ArrayList<>();
            while (!cur.isAfterLast()) {
                try {
                    stickers.add(new Sticker_Model(cur.getInt(cur.getColumnIndex("id")), cur.getInt(cur.getColumnIndex("category_id")), cur.getString(cur.getColumnIndex("image"))));
                    cur.moveToNext();
                } catch (Exception e) {
                    // a bad row ends reading; the rows read so far are returned
                    break;
                }
            }
            cur.close();
            return stickers;
        } catch (Exception e) {return null;} catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null cursor returns null, an empty table gives an empty list, and a row that fails to read
     * stops the walk and keeps the earlier rows.
     */
    public List<Category_Model> GetStickersCategoryList() {
        List<Category_Model> categories = null;
        Cursor cur = null;
        try {
            String query = "select * from " + "TblStickersCategory" + " order by id asc";
            cur = db.rawQuery(query, null);
            if (cur == null) {
                return null;
            }
            cur.moveToFirst();
            categories = new ArrayList<>();
            while (!cur.isAfterLast()) {
                try {
                    categories.add(new Category_Model(cur.getInt(cur.getColumnIndex("id")), cur.getString(cur.getColumnIndex("name")), cur.getString(cur.getColumnIndex("image"))));
                    cur.moveToNext();
                } catch (Exception e) {
                    // a bad row ends reading; the rows read so far are returned
                    break;
                }
            }
            cur.close();
            return categories;
        } catch (Exception e) {return null;} catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * SQLiteDatabase.insert returns the new row id, or -1 on error, so the result is true only for
     * a positive row id. The null second argument means a completely empty ContentValues cannot be
     * inserted.
     */
    public boolean InsertData(ContentValues values, String table) {
        boolean inserted = false;
        try {
            inserted = db.insert(table, null, values) > 0;
        } catch (Exception e) {}
        return inserted;
    }

    /**
     * The while condition doubles as a null guard, so a null list returns false straight away. The
     * result reflects only the last insert: if three rows are given and only the third succeeds,
     * the method returns true. An empty list also returns false.
     */
    public boolean InsertDataToFramesCategoryTable(List<Category_Model> categories) {
        int i = 0;
        boolean inserted = false;
        while (categories != null) {
            try {
                if (i >= categories.size()) return inserted;
                ContentValues values = new ContentValues();
                values.put("id", Integer.valueOf(categories.get(i).getId()));
                values.put("name", categories.get(i).getName());
                values.put("image", categories.get(i).getImage());
                inserted = InsertData(values, "TblFramesCategory");
                i++;
            } catch (Exception e) {return inserted;}
        }
        return false;
    }

    /**
     * Copies id, category_id and image from each frame into TblFrames, with the same null,
     * empty-list and last-result rules as InsertDataToFramesCategoryTable.
     */
    public boolean InsertDataToFramesTable(List<Frame_Model> frames) {
        int i = 0;
        boolean inserted = false;
        while (frames != null) {
            try {
                if (i >= frames.size()) return inserted;
                ContentValues values = new ContentValues();
                values.put("id", Integer.valueOf(frames.get(i).getId()));
                values.put("category_id", Integer.valueOf(frames.get(i).getCategory_id()));
                values.put("image", frames.get(i).getImage());
                inserted = InsertData(values, "TblFrames");
                i++;
            } catch (Exception e) {return inserted;}
        }
        return false;
    }

    /**
     * Same loop as the frames-category insert but targets TblStickersCategory.
     */
    public boolean InsertDataToStickersCategoryTable(List<Category_Model> categories) {
        int i = 0;
        boolean inserted = false;
        while (categories != null) {
            try {
                if (i >= categories.size()) return inserted;
                ContentValues values = new ContentValues();
                values.put("id", Integer.valueOf(categories.get(i).getId()));
                values.put("name", categories.get(i).getName());
                values.put("image", categories.get(i).getImage());
                inserted = InsertData(values, "TblStickersCategory");
                i++;
            } catch (Exception e) {return inserted;}
        }
        return false;
    }

    /**
     * Copies each sticker into TblStickers. The returned flag again reports only the final row's
     * insert.
     */
    public boolean InsertDataToStickersTable(List<Sticker_Model> stickers) {
        int i = 0;
        boolean inserted = false;
        while (stickers != null) {
            try {
                if (i >= stickers.size()) return inserted;
                ContentValues values = new ContentValues();
                values.put("id", Integer.valueOf(stickers.get(i).getId()));
                values.put("category_id", Integer.valueOf(stickers.get(i).getCategory_id()));
                values.put("image", stickers.get(i).getImage());
                inserted = InsertData(values, "TblStickers");
                i++;
            } catch (Exception e) {return inserted;}
        }
        return false;
    }

    /**
     * A null where clause updates every row in the table. The method returns true when at least
     * one row changed, so an empty table gives false.
     */
    public boolean UpdateTable(String table, ContentValues values) {
        boolean issuccess = false;
        try {
            if (this.db.update(table, values, null, null) > 0) {
                issuccess = true;
            }
        } catch (Exception e) {
        }

        return issuccess;
    }

    /**
     * The value is pasted into the where clause as a quoted literal, the same way as in the long
     * DeleteTableData overload.
     */
    public boolean UpdateTable(String table, ContentValues values, String key, long val) {
        boolean issuccess = false;
        try {
            if (this.db.update(table, values, key + " = '" + val + "'", null) > 0) {
                issuccess = true;
            }
        } catch (Exception e) {
        }

        return issuccess;
    }

    /**
     * The value is bound as a selection argument. False means no row matched or the update threw.
     */
    public boolean UpdateTable(String table, ContentValues values, String key, String val) {
        boolean issuccess = false;

        try {
            if (this.db.update(table, values, key + " = ?", new String[]{String.valueOf(val)}) > 0) {
                issuccess = true;
            }
        } catch (Exception e) {
        }

        return issuccess;
    }
}
