/*
 * Exported RMI object that serves BarangayService by passing each search to the shared
 * BarangayManager, whose first use loads the whole barangay cache. The UnicastRemoteObject
 * constructor exports it.
 */
package com.vg.scfc.financing.commons.servicemgr;

import com.vg.scfc.financing.commons.ent.Barangay;
import com.vg.scfc.financing.commons.entmgr.BarangayManager;
import com.vg.scfc.financing.commons.service.BarangayService;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.List;

public class BarangayServiceManager extends UnicastRemoteObject implements BarangayService {

	public BarangayServiceManager() throws RemoteException {
	}

	@Override
	public List<Barangay> findBySearch(String search) throws Exception, RemoteException {
		return BarangayManager.getInstance().findBySearch(search);
	}
}
