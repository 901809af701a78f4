/*
 * Swing panel for picking a barangay inside a dialog. The user types keywords and presses Enter to
 * run the remote search, and the results fill a two-column table bound to an observable list.
 * Selecting a row records it as the current barangay; Escape clears it and F5 confirms it, and
 * both hide the owner dialog, after which the caller reads getBarangay. setBarangayService and
 * setOwner must be called before searching or pressing those keys.
 */
package com.vg.scfc.financing.commons.ui.pnl;

import com.vg.scfc.financing.commons.ent.Barangay;
import com.vg.scfc.financing.commons.service.BarangayService;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.observablecollections.ObservableCollections;
import org.jdesktop.swingbinding.JTableBinding;
import org.jdesktop.swingbinding.SwingBindings;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class BarangayPanel extends JPanel implements KeyListener {

	/**
	 * Observable, so clear and addAll on it refresh the bound table with no further calls.
	 */
	private List<Barangay> barangayList;
	private JLabel jLabel1;
	private JScrollPane jScrollPane1;
	private JTable tblBarangay;
	private JTextField txtSearch;
	private BindingGroup bindingGroup;

	private BarangayService barangayService;
	/**
	 * Current pick: updated by row selection, set on F5 and cleared on Escape.
	 */
	private Barangay barangay;
	private JDialog owner;

	@SuppressWarnings("LeakingThisInConstructor")
	public BarangayPanel() {

		initComponents();
		initTable();
		// Both the field and the table get this listener, so Escape and F5 work wherever the focus
		// is.
		txtSearch.addKeyListener(this);
		tblBarangay.addKeyListener(this);
	}

	private void initComponents() {

		bindingGroup = new BindingGroup();

		barangayList = ObservableCollections.observableList(new LinkedList<Barangay>());

		jLabel1 = new JLabel();
		txtSearch = new JTextField();
		jScrollPane1 = new JScrollPane();
		tblBarangay = new JTable();

		setLayout(new AbsoluteLayout());

		jLabel1.setText("Search");
		add(jLabel1, new AbsoluteConstraints(10, 10, -1, -1));

		txtSearch.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent evt) {
				txtSearchActionPerformed(evt);
			}
		});
		add(txtSearch, new AbsoluteConstraints(70, 10, 500, -1));

		// READ_WRITE binding, but both columns are non-editable, so the table only shows the code
		// and address of each list element in list order.
		JTableBinding jTableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE, barangayList, tblBarangay);
		JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${code}"));
		columnBinding.setColumnName("Code");
		columnBinding.setColumnClass(String.class);
		columnBinding.setEditable(false);

		columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${address}"));
		columnBinding.setColumnName("Address");
		columnBinding.setColumnClass(String.class);
		columnBinding.setEditable(false);

		bindingGroup.addBinding(jTableBinding);
		jTableBinding.bind();
		jScrollPane1.setViewportView(tblBarangay);

		// Pins the Code column at 150 pixels, leaving the rest of the width to Address.
		tblBarangay.getColumnModel().getColumn(0).setMinWidth(150);
		tblBarangay.getColumnModel().getColumn(0).setPreferredWidth(150);
		tblBarangay.getColumnModel().getColumn(0).setMaxWidth(150);

		add(jScrollPane1, new AbsoluteConstraints(10, 40, 560, 270));

		bindingGroup.bind();
	}

	/**
	 * Runs only for non-blank text. The previous results are cleared before the call, and the
	 * first row is selected when anything came back, which also sets the current barangay through
	 * the selection listener.
	 */
	private void txtSearchActionPerformed(ActionEvent evt) {

		if (!txtSearch.getText().trim().isEmpty()) {
			barangayList.clear();
			try {
				// Matching is case-sensitive, so input is upper-cased first. A failed call leaves
				// the table empty and shows the error.
				barangayList.addAll(barangayService.findBySearch(txtSearch.getText().toUpperCase().trim()));
			} catch (Exception e) {
				JOptionPane.showMessageDialog(this, e.getMessage(), "Search failed", JOptionPane.ERROR_MESSAGE);
			}
			if (!barangayList.isEmpty()) {
				tblBarangay.setRowSelectionInterval(0, 0);
			}
		}
	}

	public void setBarangayService(BarangayService barangayService) {
		this.barangayService = barangayService;
	}

	public Barangay getBarangay() {
		return barangay;
	}

	public void setOwner(JDialog owner) {
		this.owner = owner;
	}

	/**
	 * Single selection ties the current barangay to one row; the listener skips the lookup while
	 * the list is empty, as it is just after a clear.
	 */
	public void initTable() {

		tblBarangay.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		tblBarangay.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent lse) {
				if (!barangayList.isEmpty()) {
					barangay = barangayList.get(tblBarangay.getSelectedRow());
				}
			}
		});
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}

	@Override
	public void keyReleased(KeyEvent e) {
		switch (e.getKeyCode()) {
		case KeyEvent.VK_ESCAPE:
			barangay = null;
			// Hides the dialog rather than disposing it, so the same dialog and panel can be shown
			// again.
			owner.setVisible(false);
			break;
		case KeyEvent.VK_F5:
			// With no row selected there is nothing to pick, and the dialog stays open.
			if (tblBarangay.getSelectedRow() != -1) {
				barangay = barangayList.get(tblBarangay.getSelectedRow());
				owner.setVisible(false);
			}
			break;
		default:
			break;
		}
	}
}
