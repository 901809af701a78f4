/*
 * Looks up a municipality by id inside a session that the caller opens and closes, through one
 * shared instance.
 */
package com.vg.scfc.financing.commons.entmgr;

import com.vg.scfc.financing.commons.ent.Municipality;

import org.hibernate.Session;

public class MunicipalityManager {

    private static MunicipalityManager instance;

    /**
     * The instance is made on the first call and holds no state, so all callers share it.
     */
    public static MunicipalityManager getInstance() {
        if (instance == null) {
            instance = new MunicipalityManager();
        }
        return instance;
    }

    /**
     * Returns null when no municipality has this id. Uses the caller's session.
     */
    public Municipality get(String id, Session session) {
        return session.get(Municipality.class, id);
    }
}
