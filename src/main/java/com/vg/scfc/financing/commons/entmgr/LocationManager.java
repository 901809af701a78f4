/*
 * Looks up Location records by fin code, either in a short session of its own or through a session
 * the caller supplies.
 */
package com.vg.scfc.financing.commons.entmgr;

import com.vg.commons.util.StringUtils;
import com.vg.scfc.financing.commons.ent.Location;
import com.vg.scfc.financing.commons.util.CommonsUtil;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.slf4j.LoggerFactory;

public class LocationManager {

    private static LocationManager instance;

    public static LocationManager getInstance() {
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }

    /**
     * Queries finCode and returns null when no row matches. Any exception, including more than one
     * match from uniqueResult, is logged and also yields null, so callers cannot tell a failure
     * from an absent row.
     */
    public Location findByID(String code) {
        Location location = null;
        Session session = null;

        try {
            session = CommonsUtil.getSessionFactory().openSession();
            session.beginTransaction();
            Criteria criteria = session.createCriteria(Location.class);
            criteria.add(Restrictions.eq("finCode", code));
            location = (Location) criteria.uniqueResult();
            session.getTransaction().commit();
        } catch (Exception e) {
            LoggerFactory.getLogger(LocationManager.class).error(StringUtils.formatException(e));
        } finally {
            if (session != null) {
                session.close();
            }
        }

        return location;
    }

    /**
     * Loads by primary key with Session.get, which returns null when no row exists; the caller
     * owns the session and its transaction.
     */
    public Location findByID(String code, Session session) throws Exception {
        return session.get(Location.class, code);
    }
}
