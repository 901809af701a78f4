/*
 * Loads a Province by id through a session the caller owns; BarangayManager passes the first two
 * characters of a municipality id.
 */
package com.vg.scfc.financing.commons.entmgr;

import com.vg.scfc.financing.commons.ent.Province;

import org.hibernate.Session;

public class ProvinceManager {

    private static ProvinceManager instance;

    public static ProvinceManager getInstance() {
        if (instance == null) {
            instance = new ProvinceManager();
        }
        return instance;
    }

    public Province get(String id, Session session) {
        return session.get(Province.class, id);
    }
}
