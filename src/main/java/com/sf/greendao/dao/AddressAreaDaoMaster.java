/*
 * greenDAO database master for a one-table schema at version 1: it registers AddressAreaEntityDao,
 * hands out sessions that share its database and DAO configs, and offers static helpers to create
 * or drop that table. AddressAreaOpenHelper creates the table on a new database, and
 * AddressAreaDevOpenHelper answers a version change by dropping and recreating it.
 */
package com.sf.greendao.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.database.StandardDatabase;

public class AddressAreaDaoMaster extends org.greenrobot.greendao.AbstractDaoMaster {
    /**
     * Passed to both the open helper and the master; raising it makes the dev helper wipe the
     * table the next time the database opens.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        AddressAreaEntityDao.createAddressAreaTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        AddressAreaEntityDao.dropAddressAreaTable(db, ifExists);
    }

    public static abstract class AddressAreaOpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public AddressAreaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs only when the database has just been
            // created with no tables.
            createAllTables(db, false);
        }
    }

    public AddressAreaDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public AddressAreaDaoMaster(org.greenrobot.greendao.database.Database db) {
        super(db, SCHEMA_VERSION);
        // Registering fills daoConfigMap, which each new session clones its config from.
        registerDaoClass(AddressAreaEntityDao.class);
    }

    public AddressAreaDaoSession newSession() {
        // Uses IdentityScopeType.Session when no scope type is given.
        return new AddressAreaDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public AddressAreaDaoSession newSession(IdentityScopeType type) {
        return new AddressAreaDaoSession(db, type, daoConfigMap);
    }

    /**
     * Drops all tables on upgrade and creates them again.
     */
    public static class AddressAreaDevOpenHelper extends AddressAreaOpenHelper {
        public AddressAreaDevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            // Drops with IF EXISTS, then recreates through onCreate(db). Old rows are not migrated.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
