/*
 * Creates and opens the local SQLite database holding a Person table and a Cards table, at schema
 * version 1. Callers share one helper through getHelper, and the SQLiteOpenHelper base creates the
 * tables on first open.
 */
package com.brivovia.travel.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PersonDBHelper extends SQLiteOpenHelper {
	/** 数据库名字 */
	private static final String DBNAME = "Person.db";
	/** sqlite数据库版本 */
	private static final int VERSION = 1;

	private static PersonDBHelper instance;

	/**
	 * 单例设计模式 数据库不需要频繁从打开和关闭
	 */
	public synchronized static PersonDBHelper getHelper(Context context) {
		// Only the Context passed on the first call builds the instance; later Contexts are
		// ignored.
		if (instance == null) {
			instance = new PersonDBHelper(context);
		}
		return instance;
	}

	public PersonDBHelper(Context context) {
		super(context, DBNAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS Person(_id integer PRIMARY KEY AUTOINCREMENT,"
				+ "name varchar(32) , nameEnglish  varchar(32),"
				+ "PersonAgeType integer, PersonGender  integer,  nationalityId INTEGER,"
				+ "cardTypeId  INTEGER,cardNumber  varchar(120)," +
				" cardValidDate  INTEGER,birthday INTEGER," +
				"phone varchar(64),personType INTEGER,Token varchar(64),LoginID varchar(64))");

		db.execSQL("CREATE TABLE IF NOT EXISTS Cards(_id integer PRIMARY KEY AUTOINCREMENT,"
				+ "bankId  integer, number varchar(64), " +
				"name varchar(64),ccv  varchar(16),validDateYear  INTEGER, validDateMonth  INTEGER," +
				"idCardTypeId  INTEGER,idCardNumber vsarchar(64))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Re-running onCreate only adds tables that are missing, because each CREATE uses IF NOT
		// EXISTS; existing tables keep their old columns and data.
		onCreate(db);
	}
}
