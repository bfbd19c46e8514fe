package com.sf.greendao.dao;

import com.sf.greendao.entity.AddressAreaEntity;

import e.a.a.c_2;
import e.a.a.h.d_2;

import java.util.Map;

public class AddressAreaDaoSession extends c_2 {

    private final e.a.a.i.a_2 addressAreaEntityDaoConfig;

    private final AddressAreaEntityDao addressAreaEntityDao;

    public AddressAreaDaoSession(org.greenrobot.greendao.database.a_2 db, d_2 type,
                                 Map<Class<? extends e.a.a.a_2<?, ?>>, e.a.a.i.a_2> daoConfigMap) {
        super(db);

        // The config is cloned so the change made with type stays local to this session and leaves
        // the master's shared map untouched.
        addressAreaEntityDaoConfig = daoConfigMap.get(AddressAreaEntityDao.class).clone();
        addressAreaEntityDaoConfig.d(type);

        addressAreaEntityDao = new AddressAreaEntityDao(addressAreaEntityDaoConfig, this);

        // Registers the DAO for AddressAreaEntity in this session.
        a(AddressAreaEntity.class, addressAreaEntityDao);
    }

    public AddressAreaEntityDao getAddressAreaEntityDao() {
        return addressAreaEntityDao;
    }

}
