/*
 * Reads single Misc records by the code or the description inside their embedded key, each call
 * opening, committing and closing its own session.
 */
package com.vg.scfc.financing.commons.entmgr;

import com.vg.scfc.financing.commons.ent.Misc;
import com.vg.scfc.financing.commons.util.CommonsUtil;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

public class MiscManager {

    private static MiscManager instance;

    public static MiscManager getInstance() {
        if (instance == null) {
            instance = new MiscManager();
        }
        return instance;
    }

    /**
     * Returns null when no row has the code. Because the code is only part of the key, several
     * rows that share a code make uniqueResult throw; the finally block still closes the session.
     */
    public Misc findByCode(String code) {

        Session session = CommonsUtil.getSessionFactory().openSession();
        Misc misc;
        try {
            session.beginTransaction();
            Criteria criteria = session.createCriteria(Misc.class);
            criteria.add(Restrictions.eq("miscPk.code", code));

            misc = (Misc) criteria.uniqueResult();
            session.getTransaction().commit();
        } finally {
            session.close();
        }

        return misc;
    }

    /**
     * Same as findByCode but matches the key's description exactly.
     */
    public Misc findByDesc(String desc) {

        Session session = CommonsUtil.getSessionFactory().openSession();
        Misc misc;
        try {
            session.beginTransaction();
            Criteria criteria = session.createCriteria(Misc.class);
            criteria.add(Restrictions.eq("miscPk.description", desc));

            misc = (Misc) criteria.uniqueResult();
            session.getTransaction().commit();
        } finally {
            session.close();
        }

        return misc;
    }
}
