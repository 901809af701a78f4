/*
 * Remote RMI contract through which clients run the barangay keyword search on the server.
 */
package com.vg.scfc.financing.commons.service;

import com.vg.scfc.financing.commons.ent.Barangay;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface BarangayService extends Remote {

	public List<Barangay> findBySearch(String search) throws Exception, RemoteException;

}
