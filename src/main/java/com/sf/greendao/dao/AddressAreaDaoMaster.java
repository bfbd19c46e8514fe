package com.sf.greendao.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import e.a.a.h.d_2;

import org.greenrobot.greendao.database.f_2;

public class AddressAreaDaoMaster extends e.a.a.b_2 {
    /**
     * With AddressAreaDevOpenHelper, any change to this number drops and recreates the table, and
     * all stored rows are lost.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(org.greenrobot.greendao.database.a_2 db, boolean ifNotExists) {
        AddressAreaEntityDao.createAddressAreaTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(org.greenrobot.greendao.database.a_2 db, boolean ifExists) {
        AddressAreaEntityDao.dropAddressAreaTable(db, ifExists);
    }

    public static abstract class AddressAreaOpenHelper extends org.greenrobot.greendao.database.b_2 {
        public AddressAreaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * Creates the tables without IF NOT EXISTS, so this only works on a database where they do
         * not exist yet.
         */
        @Override
        public void a(org.greenrobot.greendao.database.a_2 db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    public AddressAreaDaoMaster(SQLiteDatabase db) {
        this(new f_2(db));
    }

    public AddressAreaDaoMaster(org.greenrobot.greendao.database.a_2 db) {
        super(db, SCHEMA_VERSION);
        // Registers the DAO class so that newSession can find its config.
        a(AddressAreaEntityDao.class);
    }

    public AddressAreaDaoSession newSession() {
        return new AddressAreaDaoSession(a, d_2.Session, b);
    }

    /**
     * Drops all tables on upgrade and creates them again.
     */
    public static class AddressAreaDevOpenHelper extends AddressAreaOpenHelper {
        public AddressAreaDevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void c(org.greenrobot.greendao.database.a_2 db, int oldVersion, int newVersion) {
            // Drops with IF EXISTS, then recreates through a(db). Old rows are not migrated.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            a(db);
        }
    }

}
