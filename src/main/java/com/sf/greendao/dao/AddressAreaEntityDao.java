/*
 * greenDAO mapping between AddressAreaEntity and the ADDRESS_AREA_ENTITY table, which has no
 * primary key, so the key type is Void. Properties fixes each column's ordinal, and the same
 * ordinals drive the DDL column order, the one-based bind indexes and the cursor offsets, so all
 * of them must change together. The static create and drop methods are called from the master,
 * while greenDAO calls the bind and read methods when saving and loading rows.
 */
package com.sf.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sf.greendao.entity.AddressAreaEntity;

import org.greenrobot.greendao.Property;

/**
 * DAO for table "ADDRESS_AREA_ENTITY".
 */
public class AddressAreaEntityDao extends org.greenrobot.greendao.AbstractDao<AddressAreaEntity, Void> {

    public static final String TABLENAME = "ADDRESS_AREA_ENTITY";

    /**
     * Properties of entity AddressAreaEntity.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 match the column positions; the false flag marks that no property is the
         * primary key.
         */
        public final static Property Id = new Property(0, int.class, "id", false, "ID");
        public final static Property Pid = new Property(1, int.class, "pid", false, "PID");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Level = new Property(3, int.class, "level", false, "LEVEL");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property RegionCode = new Property(5, String.class, "regionCode", false, "REGION_CODE");
    }


    public AddressAreaEntityDao(org.greenrobot.greendao.internal.DaoConfig config, AddressAreaDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createAddressAreaTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With an empty constraint, CREATE fails if the table or the index already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID, PID and LEVEL are NOT NULL integers, while the three TEXT columns accept NULL. The
        // unique index on ID makes a second row with the same id fail to insert even without a
        // primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"ADDRESS_AREA_ENTITY\" (" + //
                "\"ID\" INTEGER NOT NULL ," + // 0: id
                "\"PID\" INTEGER NOT NULL ," + // 1: pid
                "\"CODE\" TEXT," + // 2: code
                "\"LEVEL\" INTEGER NOT NULL ," + // 3: level
                "\"TITLE\" TEXT," + // 4: title
                "\"REGION_CODE\" TEXT);"); // 5: regionCode
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_ADDRESS_AREA_ENTITY_ID ON \"ADDRESS_AREA_ENTITY\"" +
                " (\"ID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropAddressAreaTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Dropping the table also removes its index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADDRESS_AREA_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AddressAreaEntity entity) {
        // Statements are reused, so bindings are cleared first; a null string is then simply
        // skipped and stays NULL instead of keeping the previous row's value. Example: an entity
        // whose title is null leaves parameter 5 NULL.
        stmt.clearBindings();
        // The bind index is the ordinal plus one: id, ordinal 0, binds at 1, and regionCode,
        // ordinal 5, binds at 6.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getPid());

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
        stmt.bindLong(4, entity.getLevel());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String regionCode = entity.getRegionCode();
        if (regionCode != null) {
            stmt.bindString(6, regionCode);
        }
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, AddressAreaEntity entity) {
        // Same binding as the SQLiteStatement overload, for greenDAO's statement wrapper; the two
        // overloads must stay identical.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getPid());

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
        stmt.bindLong(4, entity.getLevel());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String regionCode = entity.getRegionCode();
        if (regionCode != null) {
            stmt.bindString(6, regionCode);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read.
        return null;
    }

    @Override
    public AddressAreaEntity readEntity(Cursor cursor, int offset) {
        // Each column sits at offset plus its ordinal; integer columns are read directly because
        // they are NOT NULL, and text columns turn SQL NULL into null.
        AddressAreaEntity entity = new AddressAreaEntity( //
                cursor.getInt(offset + 0), // id
                cursor.getInt(offset + 1), // pid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
                cursor.getInt(offset + 3), // level
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // regionCode
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AddressAreaEntity entity, int offset) {
        // Fills an existing entity in place, using the same column layout as the constructor path.
        entity.setId(cursor.getInt(offset + 0));
        entity.setPid(cursor.getInt(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLevel(cursor.getInt(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRegionCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Void updateKeyAfterInsert(AddressAreaEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(AddressAreaEntity entity) {
        return null;
    }

    /**
     * Always false, since no entity carries a key.
     */
    @Override
    public boolean hasKey(AddressAreaEntity entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
