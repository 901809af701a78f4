/*
 * Checks that LocationManager's one-argument findByID searches finCode, while the form taking a
 * session searches the primary key. It uses three rows, two of which share F-2.
 */
package com.vg.scfc.financing.commons.entmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.vg.scfc.financing.commons.TestRows;
import com.vg.scfc.financing.commons.ent.Location;
import com.vg.scfc.financing.commons.util.CommonsUtil;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

public class LocationManagerTest {

    @BeforeClass
    public static void saveRows() {
        TestRows.save(location("L-1", "F-1"), location("L-2", "F-2"), location("L-3", "F-2"));
    }

    @Test
    public void findsByFinCodeNotByKey() {
        LocationManager manager = LocationManager.getInstance();
        // F-1 gives L-1. L-1 is no finCode, and F-2 matches two rows; both give null rather than a
        // row or an exception.
        assertEquals("L-1", manager.findByID("F-1").getId());
        assertNull(manager.findByID("L-1"));
        assertNull(manager.findByID("F-2"));
    }

    @Test
    public void findsByKeyInTheCallersSession() throws Exception {
        Session session = CommonsUtil.getSessionFactory().openSession();
        // In the caller's session the argument is the key: L-3 is found and F-1 is not. The test
        // closes the session itself.
        assertEquals("F-2", LocationManager.getInstance().findByID("L-3", session).getFinCode());
        assertNull(LocationManager.getInstance().findByID("F-1", session));
        session.close();
    }

    private static Location location(String id, String finCode) {
        Location location = new Location();
        location.setId(id);
        location.setFinCode(finCode);
        return location;
    }
}
