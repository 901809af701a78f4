/*
 * Hands every caller the same Hibernate SessionFactory, from which each opens its own sessions.
 */
package com.vg.scfc.financing.commons.util;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

public class CommonsUtil {

    private static SessionFactory sessionFactory;

    /**
     * Built once, on first use, from hibernate.cfg.xml on the class path.
     */
    public static synchronized SessionFactory getSessionFactory() {
        // synchronized lets concurrent first calls build only one factory; if the build throws,
        // the field stays null and the next call tries again.
        if (sessionFactory == null) {
            sessionFactory = new Configuration().configure().buildSessionFactory();
        }
        return sessionFactory;
    }
}
