package com.sf.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sf.greendao.entity.AddressAreaEntity;

import e.a.a.g;

/**
 * DAO for table "ADDRESS_AREA_ENTITY".
 */
public class AddressAreaEntityDao extends e.a.a.a_2<AddressAreaEntity, Void> {

    /**
     * The key type is Void because the table has no primary key. ID is kept distinct only by a
     * unique index.
     */
    public static final String TABLENAME = "ADDRESS_AREA_ENTITY";

    /**
     * Properties of entity AddressAreaEntity.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset and one less than the bind position. For example,
         * Title is ordinal 4, read at offset + 4 and bound at 5.
         */
        public final static g Id = new g(0, int.class, "id", false, "ID");
        public final static g Pid = new g(1, int.class, "pid", false, "PID");
        public final static g Code = new g(2, String.class, "code", false, "CODE");
        public final static g Level = new g(3, int.class, "level", false, "LEVEL");
        public final static g Title = new g(4, String.class, "title", false, "TITLE");
        public final static g RegionCode = new g(5, String.class, "regionCode", false, "REGION_CODE");
    }


    public AddressAreaEntityDao(e.a.a.i.a_2 config, AddressAreaDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createAddressAreaTable(org.greenrobot.greendao.database.a_2 db, boolean ifNotExists) {
        // The same flag also applies to the unique index, so a repeated create with true leaves
        // the table and index as they are.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.b("CREATE TABLE " + constraint + "\"ADDRESS_AREA_ENTITY\" (" + //
                "\"ID\" INTEGER NOT NULL ," + // 0: id
                "\"PID\" INTEGER NOT NULL ," + // 1: pid
                "\"CODE\" TEXT," + // 2: code
                "\"LEVEL\" INTEGER NOT NULL ," + // 3: level
                "\"TITLE\" TEXT," + // 4: title
                "\"REGION_CODE\" TEXT);"); // 5: regionCode
        // Add Indexes
        db.b("CREATE UNIQUE INDEX " + constraint + "IDX_ADDRESS_AREA_ENTITY_ID ON \"ADDRESS_AREA_ENTITY\"" +
                " (\"ID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropAddressAreaTable(org.greenrobot.greendao.database.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADDRESS_AREA_ENTITY\"";
        db.b(sql);
    }

    @Override
    protected final void c(SQLiteStatement stmt, AddressAreaEntity entity) {
        // Bindings are cleared first. A null code, title or regionCode is skipped below and must
        // end up NULL, not keep the previous entity's value.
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
    protected final void d(org.greenrobot.greendao.database.c_2 stmt, AddressAreaEntity entity) {
        stmt.c();
        // Same positions and null handling as the SQLiteStatement variant above.
        stmt.b(1, entity.getId());
        stmt.b(2, entity.getPid());

        String code = entity.getCode();
        if (code != null) {
            stmt.a(3, code);
        }
        stmt.b(4, entity.getLevel());

        String title = entity.getTitle();
        if (title != null) {
            stmt.a(5, title);
        }

        String regionCode = entity.getRegionCode();
        if (regionCode != null) {
            stmt.a(6, regionCode);
        }
    }

    @Override
    public Void t(Cursor cursor, int offset) {
        // Always null, since there is no key column.
        return null;
    }

    @Override
    public AddressAreaEntity s(Cursor cursor, int offset) {
        // The row is read from offset onward. NULL text columns become null fields, and integer
        // columns are declared NOT NULL.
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

    /**
     * Nothing is written back after an insert, because there is no key.
     */
    @Override
    protected final Void u(AddressAreaEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    protected final boolean l() {
        return true;
    }

}
