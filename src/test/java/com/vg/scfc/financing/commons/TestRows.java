/*
 * Writes fixed rows for the tests in one transaction per call. merge inserts a row whose id is new
 * and overwrites one whose id already exists, so reruns neither fail on duplicate keys nor add
 * rows.
 */
package com.vg.scfc.financing.commons;

import com.vg.scfc.financing.commons.ent.Barangay;
import com.vg.scfc.financing.commons.ent.Municipality;
import com.vg.scfc.financing.commons.ent.Province;
import com.vg.scfc.financing.commons.util.CommonsUtil;

import org.hibernate.Session;

/**
 * Saves the tests' rows through CommonsUtil's session, replacing those of an earlier run.
 */
public class TestRows {

    public static void save(Object... rows) {
        Session session = CommonsUtil.getSessionFactory().openSession();
        // All rows of one call commit together, so if any merge throws, none of them are
        // committed.
        session.beginTransaction();
        for (Object row : rows) {
            session.merge(row);
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * A town, TESTTOWN in TESTPROVINCE, with barangay T-1, and a city, TESTPORT CITY, with T-2
     * and T-3.
     */
    public static void saveAddresses() {
        Province province = new Province();
        province.setId("98");
        province.setName("TESTPROVINCE");
        // Ids keep the prefix rule: municipalities 9801 and 9802 start with province 98, barangay
        // 980101 with 9801, and 980201 and 980202 with 9802.
        save(province, municipality("9801", "TESTTOWN", "9500"), municipality("9802", "TESTPORT CITY", "9501"),
                barangay("980101", "T-1", "POBLACION EAST"), barangay("980201", "T-2", "POBLACION WEST"),
                barangay("980202", "T-3", "LABANGAL"));
    }

    private static Municipality municipality(String id, String name, String zipCode) {
        Municipality municipality = new Municipality();
        municipality.setId(id);
        municipality.setName(name);
        municipality.setZipCode(zipCode);
        return municipality;
    }

    /**
     * Public so a test can add a barangay of its own; zipCode and address stay unset, as they are
     * not stored.
     */
    public static Barangay barangay(String id, String code, String name) {
        Barangay barangay = new Barangay();
        barangay.setId(id);
        barangay.setCode(code);
        barangay.setName(name);
        return barangay;
    }
}
