/*
 * Checks MiscManager's lookups by code and by description on rows that each test saves itself, and
 * that a lookup matching several rows throws.
 */
package com.vg.scfc.financing.commons.entmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.vg.scfc.financing.commons.TestRows;
import com.vg.scfc.financing.commons.ent.Misc;

import java.sql.Date;

import org.hibernate.NonUniqueResultException;
import org.junit.Test;

public class MiscManagerTest {

    @Test
    public void findsBothPartsOfTheKey() {
        Misc misc = new Misc();
        misc.setCode("TESTRATE");
        misc.setDescription("TEST RATE");
        misc.setEffectivity(Date.valueOf("2026-01-01"));
        misc.setValue(1.5);
        TestRows.save(misc);

        MiscManager manager = MiscManager.getInstance();
        // Code and description are matched separately: TESTRATE finds the row by code, TEST RATE
        // finds it by description, and TEST RATE used as a code finds nothing. toString joins the
        // two with " - ".
        assertEquals(1.5, manager.findByCode("TESTRATE").getValue(), 0);
        // The assertion passes because Date equality compares milliseconds, whichever Date
        // subclass is loaded.
        assertEquals(Date.valueOf("2026-01-01"), manager.findByDesc("TEST RATE").getEffectivity());
        assertEquals("TESTRATE - TEST RATE", manager.findByDesc("TEST RATE").toString());
        assertNull(manager.findByCode("TEST RATE"));
    }

    @Test
    public void aSharedCodeOrDescriptionThrowsWithoutKeepingTheConnection() {
        Misc first = new Misc();
        first.setCode("TESTDUP");
        first.setDescription("TEST DUP");
        first.setEffectivity(Date.valueOf("2026-01-01"));
        Misc second = new Misc();
        second.setCode("TESTDUP");
        second.setDescription("TEST DUP");
        second.setEffectivity(Date.valueOf("2026-02-01"));
        // The two rows differ only in effectivity, so they are separate keys that share a code and
        // a description.
        TestRows.save(first, second);

        // more failed lookups than the connection pool holds (20)
        for (int i = 0; i < 25; i++) {
            try {
                MiscManager.getInstance().findByCode("TESTDUP");
                // fail() is reached only if the lookup returns instead of throwing
                // NonUniqueResultException.
                fail();
            } catch (NonUniqueResultException e) {
            }
            try {
                MiscManager.getInstance().findByDesc("TEST DUP");
                fail();
            } catch (NonUniqueResultException e) {
            }
        }
    }
}
