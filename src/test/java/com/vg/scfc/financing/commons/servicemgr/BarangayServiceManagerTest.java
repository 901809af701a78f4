/*
 * Checks the search end to end over RMI, on the default registry port, with the addresses TestRows
 * saves.
 */
package com.vg.scfc.financing.commons.servicemgr;

import static org.junit.Assert.assertEquals;

import com.vg.scfc.financing.commons.TestRows;
import com.vg.scfc.financing.commons.ent.Barangay;
import com.vg.scfc.financing.commons.service.BarangayService;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.List;

import org.junit.Test;

public class BarangayServiceManagerTest {

	@Test
	public void searchesOverRmi() throws Exception {
		TestRows.saveAddresses();
		// createRegistry throws if another registry already holds this port, such as one left by
		// another run.
		LocateRegistry.createRegistry(Registry.REGISTRY_PORT).bind("BarangayService", new BarangayServiceManager());
		BarangayService service = (BarangayService) LocateRegistry.getRegistry("localhost").lookup("BarangayService");

		// Only T-3 has both words. Its address and zip, which are not stored columns, still arrive
		// through serialization.
		List<Barangay> found = service.findBySearch("LABANGAL TESTPORT");
		assertEquals(1, found.size());
		assertEquals("LABANGAL, TESTPORT CITY", found.get(0).getAddress());
		assertEquals("9501", found.get(0).getZipCode());
	}
}
