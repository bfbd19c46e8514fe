/*
 * Lazily creates one shared database master and one session for the "MyGreenDb.db" file, using
 * double-checked locking on the class lock. getSession builds on getDao, so the first call to
 * either opens the writable database through the open helper. The application context from
 * AppManager must therefore be available by then.
 */
package app.dao;

import app.frame.AppManager;
import com.sf.greendao.dao.AddressAreaDaoMaster;
import com.sf.greendao.dao.AddressAreaDaoSession;

public class DaoManager {
    private static volatile DaoManager mManager = null;
    private AddressAreaDaoMaster.AddressAreaDevOpenHelper helper;
    /**
     * Volatile so a thread that skips the lock never sees a half-built master or session.
     */
    private volatile AddressAreaDaoMaster dao;
    private volatile AddressAreaDaoSession session;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        if (mManager == null) {
            synchronized (DaoManager.class) {
                if (mManager == null)
                    mManager = new DaoManager();
            }
        }
        return mManager;
    }

    public AddressAreaDaoMaster getDao() {
        if (dao == null) {
            synchronized (DaoManager.class) {
                if (dao == null) {
                    // The writable database is opened on whichever thread calls first, so a first
                    // call from the main thread does disk work there.
                    helper = new AddressAreaDaoMaster.AddressAreaDevOpenHelper(
                            AppManager.getInstance().getContext(), "MyGreenDb.db", null);
                    dao = new AddressAreaDaoMaster(helper.getWritableDatabase());
                }
            }
        }
        return dao;
    }

    public AddressAreaDaoSession getSession() {
        if (session == null) {
            synchronized (DaoManager.class) {
                if (session == null) {
                    // getDao takes the same class lock again; Java monitors are reentrant, so this
                    // nested call does not deadlock.
                    session = getDao().newSession();
                }
            }
        }
        return session;
    }
}
