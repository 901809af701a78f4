/*
 * Checks BarangayManager against the addresses TestRows saves once before the class runs: building
 * an address by code or within a caller's session, and word search over the cached list.
 */
package com.vg.scfc.financing.commons.entmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vg.scfc.financing.commons.TestRows;
import com.vg.scfc.financing.commons.ent.Barangay;
import com.vg.scfc.financing.commons.util.CommonsUtil;

import java.util.List;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

public class BarangayManagerTest {

    @BeforeClass
    public static void saveRows() {
        TestRows.saveAddresses();
    }

    @Test
    public void addressByCodeLeavesOutTheProvinceOfACity() {
        BarangayManager manager = BarangayManager.getInstance();
        // An address joins the barangay, municipality and province names with commas; for TESTPORT
        // CITY the province is dropped, and an unknown code gives null.
        assertEquals("POBLACION EAST, TESTTOWN, TESTPROVINCE", manager.findAddressByCode("T-1"));
        assertEquals("POBLACION WEST, TESTPORT CITY", manager.findAddressByCode("T-2"));
        assertNull(manager.findAddressByCode("NO-SUCH-CODE"));
    }

    @Test
    public void addressInTheCallersSession() {
        Session session = CommonsUtil.getSessionFactory().openSession();
        BarangayManager manager = BarangayManager.getInstance();
        assertEquals("POBLACION EAST, TESTTOWN, TESTPROVINCE",
                manager.findAddress(session.get(Barangay.class, "980101"), session));
        assertEquals("LABANGAL, TESTPORT CITY", manager.findAddress(session.get(Barangay.class, "980202"), session));
        // A null barangay gives a null address rather than an exception.
        assertNull(manager.findAddress(null, session));
        session.close();
    }

    @Test
    public void searchNarrowsByEachWordOfTheCachedAddresses() {
        BarangayManager manager = BarangayManager.getInstance();
        TestRows.save(TestRows.barangay("980102", "T-4", "POBLACION NORTH"));
        // findAll runs after saving T-4 (980102, under TESTTOWN) so that the cached list the
        // search reads includes it.
        manager.findAll();

        // Every word must match: T-1 and T-4 are in TESTTOWN while T-2 and T-3 are not. The
        // matches carry zip 9500 and a built address, with T-1 first.
        List<Barangay> found = manager.findBySearch("POBLACION TESTTOWN");
        assertEquals(2, found.size());
        assertEquals("9500", found.get(0).getZipCode());
        assertEquals("POBLACION NORTH, TESTTOWN, TESTPROVINCE", found.get(1).getAddress());

        // The doubled space and the reversed word order still match only T-2, since T-3 is
        // LABANGAL.
        found = manager.findBySearch("TESTPORT  POBLACION");
        assertEquals(1, found.size());
        assertEquals("T-2", found.get(0).getCode());
        assertEquals("9501", found.get(0).getZipCode());
        // Lower case finds nothing, so matching is case-sensitive.
        assertTrue(manager.findBySearch("poblacion").isEmpty());
    }
}
