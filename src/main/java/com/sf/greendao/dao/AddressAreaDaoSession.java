/*
 * Per-session holder for the one DAO: it clones the master's config for AddressAreaEntityDao,
 * gives the clone its own identity scope, builds the DAO on it and registers it, so the session's
 * generic entity methods can find it by class.
 */
package com.sf.greendao.dao;

import com.sf.greendao.entity.AddressAreaEntity;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.util.Map;

public class AddressAreaDaoSession extends AbstractDaoSession {

    private final org.greenrobot.greendao.internal.DaoConfig addressAreaEntityDaoConfig;

    private final AddressAreaEntityDao addressAreaEntityDao;

    public AddressAreaDaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type,
                                 Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, org.greenrobot.greendao.internal.DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the scope set here out of the master's shared config, so sessions opened
        // with different scope types stay separate.
        addressAreaEntityDaoConfig = daoConfigMap.get(AddressAreaEntityDao.class).clone();
        addressAreaEntityDaoConfig.initIdentityScope(type);

        addressAreaEntityDao = new AddressAreaEntityDao(addressAreaEntityDaoConfig, this);

        registerDao(AddressAreaEntity.class, addressAreaEntityDao);
    }

    public AddressAreaEntityDao getAddressAreaEntityDao() {
        return addressAreaEntityDao;
    }

}
