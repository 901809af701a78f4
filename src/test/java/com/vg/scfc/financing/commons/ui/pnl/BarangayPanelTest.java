/*
 * Drives a BarangayPanel inside a non-modal JDialog on the event thread, calling
 * BarangayServiceManager directly without RMI, through a search, a pick by F5 and a cancel by
 * Escape.
 */
package com.vg.scfc.financing.commons.ui.pnl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.vg.scfc.financing.commons.TestRows;
import com.vg.scfc.financing.commons.servicemgr.BarangayServiceManager;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * F5 and Escape reach the panel as key events on its own field and table; Enter as the action that a
 * focused field fires on it. Needs a display (Xvfb).
 */
public class BarangayPanelTest {

	@Test
	public void searchesPicksAndCancels() throws Exception {
		TestRows.saveAddresses();
		BarangayServiceManager service = new BarangayServiceManager();
		// invokeAndWait runs every step on the event thread, where Swing components must be used,
		// and waits until the assertions finish.
		SwingUtilities.invokeAndWait(() -> {
			BarangayPanel panel = new BarangayPanel();
			panel.setBarangayService(service);
			JDialog dialog = new JDialog();
			dialog.add(panel);
			panel.setOwner(dialog);
			// Component indexes 1 and 2 depend on the order in which BarangayPanel adds its
			// children.
			JTextField txtSearch = (JTextField) panel.getComponent(1);
			JTable tblBarangay = (JTable) ((JScrollPane) panel.getComponent(2)).getViewport().getView();

			dialog.setVisible(true);
			// Lower case still finds TESTPORT CITY's two barangays even though BarangayManager's
			// search is case-sensitive, so the text's case is changed on the way; the first row is
			// then selected.
			txtSearch.setText("testport city");
			txtSearch.postActionEvent();
			assertEquals(2, tblBarangay.getRowCount());
			assertEquals(0, tblBarangay.getSelectedRow());

			// A blank search leaves the previous rows in place.
			txtSearch.setText("   ");
			txtSearch.postActionEvent();
			assertEquals(2, tblBarangay.getRowCount());

			tblBarangay.setRowSelectionInterval(1, 1);
			release(tblBarangay, KeyEvent.VK_F5);
			// F5 takes the selected row, the second one here, together with its zip code, and
			// hides the dialog.
			assertEquals(tblBarangay.getValueAt(1, 0), panel.getBarangay().getCode());
			assertEquals("9501", panel.getBarangay().getZipCode());
			assertFalse(dialog.isVisible());

			dialog.setVisible(true);
			// Escape clears the pick and hides the dialog again.
			release(txtSearch, KeyEvent.VK_ESCAPE);
			assertNull(panel.getBarangay());
			assertFalse(dialog.isVisible());
			dialog.dispose();
		});
	}

	private static void release(Component component, int keyCode) {
		// Only a KEY_RELEASED event is sent, and dispatchEvent delivers it at once, so the panel
		// acts on key release.
		component.dispatchEvent(new KeyEvent(component, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED));
	}
}
