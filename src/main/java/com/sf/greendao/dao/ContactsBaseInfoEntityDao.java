/*
 * greenDAO mapping between ContactsBaseInfoEntity and the CONTACTS_BASE_INFO_ENTITY table, with
 * the long id as row key. The six columns keep one order throughout: Properties ordinals 0–5, the
 * column list in createTable, bind positions 1–6 in both bindValues methods, and cursor offsets
 * 0–5 in readKey and readEntity. A column that is added or moved must therefore change all of
 * these together. After an insert the row id is written back into the entity, and an id of 0 marks
 * an entity with no key yet.
 */
package com.sf.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sf.greendao.entity.ContactsBaseInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONTACTS_BASE_INFO_ENTITY".
*/
public class ContactsBaseInfoEntityDao extends AbstractDao<ContactsBaseInfoEntity, Long> {

    public static final String TABLENAME = "CONTACTS_BASE_INFO_ENTITY";

    /**
     * Properties of entity ContactsBaseInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * QueryBuilder conditions refer to these column names. Only Id is the primary key, and it
         * is stored in "_id".
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(2, String.class, "phone", false, "PHONE");
        public final static Property DecodePhone = new Property(3, String.class, "decodePhone", false, "DECODE_PHONE");
        public final static Property Count = new Property(4, int.class, "count", false, "COUNT");
        public final static Property IsConfirm = new Property(5, boolean.class, "isConfirm", false, "IS_CONFIRM");
    }


    public ContactsBaseInfoEntityDao(DaoConfig config, AddressAreaDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so a second call
        // on an existing table is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACTS_BASE_INFO_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PHONE\" TEXT," + // 2: phone
                "\"DECODE_PHONE\" TEXT," + // 3: decodePhone
                "\"COUNT\" INTEGER NOT NULL ," + // 4: count
                "\"IS_CONFIRM\" INTEGER NOT NULL );"); // 5: isConfirm
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACTS_BASE_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactsBaseInfoEntity entity) {
        // Null strings are skipped below, so the bindings must be cleared first; otherwise a
        // reused statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
        // Bind positions are 1-based: position = Property ordinal + 1, e.g. phone (ordinal 2) goes
        // to position 3.
        stmt.bindLong(1, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }
 
        String decodePhone = entity.getDecodePhone();
        if (decodePhone != null) {
            stmt.bindString(4, decodePhone);
        }
        stmt.bindLong(5, entity.getCount());
        // The boolean is stored as integer 1 or 0, matching IS_CONFIRM INTEGER NOT NULL.
        stmt.bindLong(6, entity.getIsConfirm() ? 1L: 0L);
    }

    /**
     * Binds the same values as the SQLiteStatement overload, for greenDAO's Database wrapper; both
     * must be kept in step.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactsBaseInfoEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }
 
        String decodePhone = entity.getDecodePhone();
        if (decodePhone != null) {
            stmt.bindString(4, decodePhone);
        }
        stmt.bindLong(5, entity.getCount());
        stmt.bindLong(6, entity.getIsConfirm() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ContactsBaseInfoEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row, so column i is read
        // at offset + i. NULL text columns come back as null.
        ContactsBaseInfoEntity entity = new ContactsBaseInfoEntity( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // phone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // decodePhone
            cursor.getInt(offset + 4), // count
            cursor.getShort(offset + 5) != 0 // isConfirm
        );
        return entity;
    }
    
    @Override
    public void readEntity(Cursor cursor, ContactsBaseInfoEntity entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDecodePhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCount(cursor.getInt(offset + 4));
        entity.setIsConfirm(cursor.getShort(offset + 5) != 0);
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ContactsBaseInfoEntity entity, long rowId) {
        // The new row id is stored in the entity and returned as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ContactsBaseInfoEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ContactsBaseInfoEntity entity) {
        // id is a primitive long and cannot be null, so 0 stands for no key.
        return entity.getId() != 0;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
