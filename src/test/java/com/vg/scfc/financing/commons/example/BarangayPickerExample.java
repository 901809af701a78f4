/*
 * Shows the whole client path in one JVM. The panel talks to the service only through the remote
 * reference, and main blocks until the dialog closes, then prints the pick.
 */
package com.vg.scfc.financing.commons.example;

import com.vg.scfc.financing.commons.ent.Barangay;
import com.vg.scfc.financing.commons.service.BarangayService;
import com.vg.scfc.financing.commons.servicemgr.BarangayServiceManager;
import com.vg.scfc.financing.commons.ui.pnl.BarangayPanel;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

import javax.swing.JDialog;

/**
 * Serves BarangayService over RMI on this machine, looks it up as a client would, and picks a
 * barangay in BarangayPanel inside a modal dialog.
 */
public class BarangayPickerExample {

	public static void main(String[] args) throws Exception {
		// Starts a registry on the default RMI port, 1099, in this JVM; bind throws if the name is
		// already bound.
		LocateRegistry.createRegistry(Registry.REGISTRY_PORT).bind("BarangayService", new BarangayServiceManager());
		// Going through the registry returns a remote stub, so results arrive serialized, as they
		// would for a real client.
		BarangayService service = (BarangayService) LocateRegistry.getRegistry("localhost").lookup("BarangayService");

		BarangayPanel panel = new BarangayPanel();
		// The dialog is modal, so setVisible(true) below blocks until the panel hides it after a
		// pick or a cancel.
		JDialog dialog = new JDialog((JDialog) null, "Barangay", true);
		panel.setBarangayService(service);
		panel.setOwner(dialog);
		dialog.add(panel);
		dialog.pack();
		dialog.setLocationRelativeTo(null);
		dialog.setVisible(true);

		Barangay barangay = panel.getBarangay();
		if (barangay == null) {
			System.out.println("No barangay picked.");
		} else {
			System.out.println(barangay.getCode() + ": " + barangay.getAddress() + " " + barangay.getZipCode());
		}
		// The exported service keeps RMI threads running, so the JVM would not end on its own.
		System.exit(0);
	}
}
