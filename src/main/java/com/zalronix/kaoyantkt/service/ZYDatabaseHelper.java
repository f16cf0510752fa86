/*
 * Creates and opens the local SQLite database file that holds the exam, subject, course and
 * buycourse tables. Opening a writable database in the constructor makes SQLiteOpenHelper run
 * onCreate on a new file, which creates exam, subject and course. The constructor then runs the
 * course and buycourse builders on every construction. Every create statement uses CREATE TABLE IF
 * NOT EXISTS, so repeated runs leave existing tables and their data unchanged.
 */
package com.zalronix.kaoyantkt.service;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class ZYDatabaseHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "ZZSTK.db3";
	private static final int DATABASE_VERSION = 1;
	private static final String TAG = "ZYDatabaseHelper";

	public ZYDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		// Opening the database here triggers onCreate on first use, so the builders below run on
		// an open database; buycourse is created only in this constructor, not in onCreate.
		SQLiteDatabase db = this.getWritableDatabase();
		createCourseDatabase(db);
		createBuyCourseDatabase(db);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createExamDatabase(db);
		createSubjectDatabase(db);
		createCourseDatabase(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	private void createExamDatabase(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS exam (" + "_id"
                + " INTEGER PRIMARY KEY," + "server_id" + " INTEGER,"
                + "user" + " TEXT," + "name" + " TEXT,"
                + "icon_path" + " TEXT," + "order_id" + " INTEGER,"
                + "data0" + " TEXT," + "data1" + " TEXT,"
                + "data2" + " TEXT," + "data3" + " TEXT,"
                + "data4" +" TEXT" + ");";
        db.execSQL(sql);
	}

	private void createSubjectDatabase(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS subject (" + "_id"
                + " INTEGER PRIMARY KEY," + "server_id" + " INTEGER,"
                + "user" + " TEXT," + "title_id" + " INTRGER,"
                + "type_name" + " TEXT," + "all_num" + " TEXT,"
                + "all_time" + " TEXT," + "title_type" + " INTRGER,"
                + "title_type_name" + " TEXT,"
                + "current_index" + " TEXT," + "answer" + " TEXT,"
                + "icon_path" + " TEXT," + "right_answer" + " TEXT,"
                + "explain" + "TEXT,"
                + "score" + " TEXT," + "total_score" + " TEXT,"
                + "get_score" + " TEXT," + "accuracy" + " TEXT,"
                + "already_time" + " TEXT,"
                + "create_time" + " TEXT,"
                + "iscommit" + " TEXT,"
                + "order_id" + " INTEGER,"
                + "data0" + " TEXT," + "data1" + " TEXT,"
                + "data2" + " TEXT," + "data3" + " TEXT,"
                + "data4" + " TEXT"
                + ");";
        db.execSQL(sql);
	}

	private void createCourseDatabase(SQLiteDatabase db) {
		String sql = "CREATE TABLE IF NOT EXISTS course (" +
				"_id" + " INTEGER PRIMARY KEY," +
				"server_id" + " INTEGER," +
				"user" + " TEXT," +
				"exam_id" + " INTEGER," +
				"subject_id" + " INTEGER," +
				"classtype_id" + " INTEGER," +
				"class_id" + " INTEGER," +
				"download_url" + " TEXT," +
				"play_url" + " TEXT," +
				"tstopurl" + " TEXT," +
				"name" + " TEXT," +
				"icon_path" + " TEXT," +
				"order_id" + " INTEGER," +
				"download_status" + " INTEGER," +
				"download_size" + " LONG," +
				"total_size" + " LONG," +
				"play_time" + " LONG," +
				"local_path" + " TEXT," +
				"data0" + " TEXT," +
				"data1" + " TEXT," +
				"data2" + " TEXT," +
				"data3" + " TEXT," +
				"data4" + " TEXT" + ");";
		db.execSQL(sql);

		// CREATE TABLE IF NOT EXISTS leaves an existing course table as it was, so a table lacking
		// tstopurl gets the column here with default ''. A newly created table already has the
		// column, so the ALTER is skipped.
		if (!checkColumnExists(db, "course", "tstopurl")) {
			// 执行建表成功之后再执行
			db.execSQL("ALTER TABLE 'course' ADD '" +  "tstopurl" + "' TEXT default '';");
		}
	}

	private void createBuyCourseDatabase(SQLiteDatabase db) {
		String sql = "CREATE TABLE IF NOT EXISTS buycourse (" +
				"_id" + " INTEGER PRIMARY KEY," +
				"server_id" + " INTEGER," +
				"user" + " TEXT," +
				"ClassId" + " TEXT," +
				"ClassName" + " TEXT," +
				"DirectoryId" + " TEXT," +
				"DirectoryName" + " TEXT," +
				"ExamId" + " INTEGER," +
				"ExamName" + " TEXT," +
				"SubjectId" + " TEXT," +
				"SubjectName" + " TEXT," +
				"type" + " INTEGER" + ");";
		db.execSQL(sql);
	}

	/**
	 * Public entry point that builds the subject table on a database supplied by the caller.
	 */
	public void createSubjectTable(SQLiteDatabase db) {
		createSubjectDatabase(db);
	}

	/**
	 * Matches the table's stored CREATE text in sqlite_master using LIKE '%column%', which is
	 * case-insensitive for ASCII, so any substring hit counts as present. For example, tstopurl
	 * would also match a column named tstopurl2. Errors are logged and reported as false, and the
	 * cursor is closed on every path.
	 */
	private boolean checkColumnExists(SQLiteDatabase db, String tableName, String columnName) {
		boolean result = false ;
		Cursor cursor = null ;
		try {
			String sql = "select * from sqlite_master where name = ? and sql like ?";
			cursor = db.rawQuery( sql, new String[]{ tableName, "%" + columnName + "%" } );
			if ( null != cursor && cursor.moveToFirst() ) {
				result = true ;
			}
		}catch ( Exception e ) {
			Log.e(TAG, "checkColumnExists2..." + e.getMessage()) ;
		} finally {
			if ( null != cursor && !cursor.isClosed() ) {
				cursor.close() ;
			}
		}
		return result ;
	}
}
