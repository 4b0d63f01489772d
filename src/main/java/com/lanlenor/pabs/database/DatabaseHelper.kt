package com.lanlenor.pabs.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Local store of the sports and their sizes (filled by WelcomeActivity) and of the announcements
 * received by AnnouncementReceiver. Every value goes in through ContentValues.
 */
class DatabaseHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * This runs only when the database file does not exist yet. A schema change here needs
     * DATABASE_VERSION raised.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // Every column except id is TEXT, including the ids that come from outside.
        db.execSQL(
            "CREATE TABLE $TABLE_SPORTS (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "sportid TEXT, sportname TEXT, sportcolor TEXT, sportimage TEXT)"
        )
        db.execSQL(
            "CREATE TABLE $TABLE_SPORT_SIZES (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "sizeid TEXT, size TEXT, displaysize TEXT, user_id TEXT)"
        )
        // Column order is the one AnnouncementsFragment reads by index: id, announcement_id,
        // eventid, announcement, date_time.
        db.execSQL(
            "CREATE TABLE $TABLE_ANNOUNCEMENTS (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "announcement_id TEXT, eventid TEXT, announcement TEXT, date_time TEXT)"
        )
    }

    /**
     * Any version step drops all three tables. Stored sports, sizes and announcements are lost and
     * the tables come back empty.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE_SPORTS")
        db.execSQL("DROP TABLE IF EXISTS $TABLE_SPORT_SIZES")
        db.execSQL("DROP TABLE IF EXISTS $TABLE_ANNOUNCEMENTS")
        onCreate(db)
    }

    /**
     * Each insert returns false when the row could not be written.
     */
    fun insertSportsData(sportid: String?, sportname: String?, sportcolor: String?, sportimage: String?): Boolean {
        // put with a null value stores SQL NULL.
        val values = ContentValues()
        values.put("sportid", sportid)
        values.put("sportname", sportname)
        values.put("sportcolor", sportcolor)
        values.put("sportimage", sportimage)
        // insert returns -1 when the row is rejected, which makes this false.
        return writableDatabase.insert(TABLE_SPORTS, null, values) != -1L
    }

    fun insertSportsSizeData(sizeid: String?, size: String?, displaysize: String?, user_id: String?): Boolean {
        val values = ContentValues()
        values.put("sizeid", sizeid)
        values.put("size", size)
        values.put("displaysize", displaysize)
        values.put("user_id", user_id)
        return writableDatabase.insert(TABLE_SPORT_SIZES, null, values) != -1L
    }

    /**
     * Empties both the sports and the sport sizes tables.
     */
    fun deleteSportsData() {
        // Each delete commits on its own; they do not run as one transaction.
        val db = writableDatabase
        db.delete(TABLE_SPORTS, null, null)
        db.delete(TABLE_SPORT_SIZES, null, null)
    }

    /**
     * announcement_id is stored as TEXT, and allAnnouncementData casts it to INTEGER when sorting.
     * So "10" comes before "9", and a non-numeric id casts to 0.
     */
    fun insertAnnouncementData(announcement_id: String?, eventid: String?, announcement: String?, date_time: String?): Boolean {
        val values = ContentValues()
        values.put("announcement_id", announcement_id)
        values.put("eventid", eventid)
        values.put("announcement", announcement)
        values.put("date_time", date_time)
        return writableDatabase.insert(TABLE_ANNOUNCEMENTS, null, values) != -1L
    }

    /**
     * Every stored announcement of every event, newest (highest announcement id) first; the caller
     * closes the cursor.
     */
    val allAnnouncementData: Cursor
        get() = readableDatabase.query(
            TABLE_ANNOUNCEMENTS,
            arrayOf("id", "announcement_id", "eventid", "announcement", "date_time"),
            null, null, null, null,
            "CAST(announcement_id AS INTEGER) DESC"
        )

    companion object {
        private const val DATABASE_NAME = "pabs.db"
        // Raising this runs onUpgrade, which drops every table.
        private const val DATABASE_VERSION = 1
        private const val TABLE_SPORTS = "sports"
        private const val TABLE_SPORT_SIZES = "sport_sizes"
        private const val TABLE_ANNOUNCEMENTS = "announcements"
    }
}
