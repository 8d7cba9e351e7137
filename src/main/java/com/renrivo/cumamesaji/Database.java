/*
 * Stores favourite messages in one SQLite table, where each row holds an id, the message text and
 * the message's order number. Callers add rows with VeriEkle, test by order number with Sorgula,
 * remove by order number with FavSil or by id with VeriSil, and read everything back with
 * VeriListele. Each of these opens the database through getWritableDatabase, which runs onCreate
 * to build the table on first use.
 */
package com.renrivo.cumamesaji;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class Database extends SQLiteOpenHelper {
    public static final String ROW_ID = "id";
    public static final String ROW_MESAJ = "cmesaj";
    public static final String ROW_SIRA = "mesaj_sira";
    public static final String FAV_TABLE = "favoriler";
    /**
     * Any change to this number makes the helper call onUpgrade, which drops the table, so stored
     * favourites are lost.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "cumamesaji";
    private SQLiteDatabase veritabanim;

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order here is the order SELECT * returns, and VeriListele relies on it by
        // reading index 0 as the id and index 1 as the text.
        String favTable = "CREATE TABLE " + FAV_TABLE + "(id INTEGER PRIMARY KEY, cmesaj TEXT NOT NULL, mesaj_sira INTEGER NOT NULL)";
        db.execSQL(favTable);
    }
    public Database(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    public Database(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + FAV_TABLE);
        onCreate(db);
    }
    public void VeriEkle(String cmesaj, int sira) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // No id is put, so SQLite fills the INTEGER PRIMARY KEY column itself, and the text is
        // trimmed before it is stored.
        values.put(ROW_MESAJ, cmesaj.trim());
        values.put(ROW_SIRA, sira);
        db.insert(FAV_TABLE, null, values);
        db.close();
    }
    public List<String> VeriListele() {
        List<String>dizi = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;
        cursor = db.rawQuery("SELECT * FROM " + FAV_TABLE + " order by "+ ROW_ID +" DESC;", null);
        while (cursor.moveToNext()){
            // Each entry is the id, a dash followed by two spaces, and then the text, so id 7 with
            // text "abc" gives "7 -  abc".
            dizi.add(cursor.getInt(0) +" -  " + cursor.getString(1));
        }
        cursor.close();
        return dizi;
    }
    public void VeriSil(long message_id){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(FAV_TABLE, "id = ?",
                new String[] { String.valueOf(message_id) });
        db.close();
    }
    public void FavSil(long mesaj_sira){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(FAV_TABLE, "mesaj_sira = ?",
                new String[] { String.valueOf(mesaj_sira) });
        db.close();
    }
    public boolean Sorgula(String mesaj_sira){
        SQLiteDatabase db = this.getWritableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String[] sqlSelect = {ROW_ID, ROW_MESAJ, ROW_SIRA};
        qb.setTables(FAV_TABLE);
        // The order number is bound as a string argument, so the caller converts it first: for
        // example, 3 becomes "3".
        Cursor c = qb.query(db, sqlSelect, ROW_SIRA+"=?", new String[]{mesaj_sira}
                , null, null, null, null);
        // The result only reports whether at least one row matched, and the cursor is closed on
        // both paths.
        if(c.getCount()>0) {
            c.close();
            return  true;}
        c.close();
        return false;
    }
}
