/*
 * Builds and caches a readable address for every barangay and answers keyword searches against
 * that cache. The constructor, run once through getInstance, loads all Barangay rows in one
 * session. For each row it finds the municipality by the first four characters of the barangay id,
 * and the province by the first two characters of the municipality id, appending their names in
 * that order. findBySearch filters only this cached list, so rows added later are not seen.
 * findAddressByCode and findAddress build the same string on demand, the first in its own session
 * and the second in one the caller owns.
 */
package com.vg.scfc.financing.commons.entmgr;

import com.vg.scfc.financing.commons.ent.Barangay;
import com.vg.scfc.financing.commons.ent.Municipality;
import com.vg.scfc.financing.commons.ent.Province;
import com.vg.scfc.financing.commons.util.CommonsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

public class BarangayManager {

    private static BarangayManager instance;
    /**
     * Static cache filled by findAll; the address set on each entry there is what findBySearch
     * matches against.
     */
    private static List<Barangay> barangayList;

    public BarangayManager() {
        findAll();
    }

    /**
     * Synchronized so concurrent first calls build only one instance, which runs the full findAll
     * load.
     */
    public static synchronized BarangayManager getInstance() {
        if (instance == null) {
            instance = new BarangayManager();
        }
        return instance;

    }

    /**
     * Splits the search on whitespace and keeps barangays whose address contains every token, as a
     * case-sensitive substring. For example "SAN CITY" first keeps addresses containing SAN, then
     * only those that also contain CITY. The search must hold at least one token, or get(0) throws
     * IndexOutOfBoundsException.
     */
    public List<Barangay> findBySearch(String search) {

        List<String> keywords = new ArrayList<String>();
        List<Barangay> matches = new ArrayList<Barangay>();
        StringTokenizer st = new StringTokenizer(search);

        while (st.hasMoreTokens()) {
            keywords.add(st.nextToken());
        }
        String key = keywords.get(0);
        for (Barangay barangay : barangayList) {
            if (barangay.getAddress().contains(key)) {
                matches.add(barangay);
            }
        }

        keywords.remove(0);

        // each further keyword narrows the matches of the previous ones
        for (String keyword : keywords) {
            List<Barangay> previousMatches = new ArrayList<Barangay>(matches);
            matches.clear();
            for (Barangay barangay : previousMatches) {
                if (barangay.getAddress().contains(keyword)) {
                    matches.add(barangay);
                }
            }
        }

        return matches;
    }

    public String findAddressByCode(String barangayCode) {
        String address = null;
        Session session = CommonsUtil.getSessionFactory().openSession();
        try {
            session.beginTransaction();
            // Matches on the code property, not on the id that the municipality and province
            // lookups are cut from.
            Criteria criteria = session.createCriteria(Barangay.class).add(Restrictions.eq("code", barangayCode));

            Barangay barangay = (Barangay) criteria.uniqueResult();
            if (barangay != null) {
                address = barangay.getName();
                Municipality municipality = MunicipalityManager.getInstance().get(barangay.getId().substring(0, 4), session);
                if (municipality != null) {
                    address += ", " + municipality.getName();
                    // A municipality whose name ends with CITY is not followed by its province, so
                    // barangay B in GENERAL SANTOS CITY gives "B, GENERAL SANTOS CITY", while B in
                    // town M of province P gives "B, M, P".
                    if (!municipality.getName().endsWith("CITY")) {
                        Province province = ProvinceManager.getInstance().get(municipality.getId().substring(0, 2), session);
                        if (province != null) {
                            address += ", " + province.getName();
                        }
                    }
                }
            }

            session.getTransaction().commit();
        } finally {
            session.close();
        }
        return address;
    }

    /**
     * Replaces the static cache with every Barangay row, and gives each one the zip code of its
     * municipality and the composed address while the session is still open.
     */
    public void findAll() {
        Session session = CommonsUtil.getSessionFactory().openSession();
        try {
            session.beginTransaction();
            Criteria criteria = session.createCriteria(Barangay.class);
            barangayList = criteria.list();

            String address = "";
            for (Barangay barangay : barangayList) {
                address = "";
                if (barangay != null) {
                    address = barangay.getName();

                    Municipality municipality = MunicipalityManager.getInstance().get(barangay.getId().substring(0, 4), session);
                    if (municipality != null) {
                        barangay.setZipCode(municipality.getZipCode());
                        address += ", " + municipality.getName();
                        // cities are not qualified with their province
                        if (!municipality.getName().endsWith("CITY")) {
                            Province province = ProvinceManager.getInstance().get(municipality.getId().substring(0, 2), session);
                            if (province != null) {
                                address += ", " + province.getName();
                            }
                        }
                    }
                }
                barangay.setAddress(address);
            }

            session.getTransaction().commit();
        } finally {
            session.close();
        }

    }

    /**
     * Builds the same address as findAddressByCode without opening, committing or closing a
     * session, so the caller must pass an open one; a null barangay gives null.
     */
    public String findAddress(Barangay barangay, Session session) {
        String address = null;
        if (barangay != null) {
            address = barangay.getName();
            Municipality municipality = MunicipalityManager.getInstance().get(barangay.getId().substring(0, 4), session);
            if (municipality != null) {
                address += ", " + municipality.getName();
                if (!municipality.getName().endsWith("CITY")) {
                    Province province = ProvinceManager.getInstance().get(municipality.getId().substring(0, 2), session);
                    if (province != null) {
                        address += ", " + province.getName();
                    }
                }
            }
        }

        return address;
    }

    public static void main(String[] args) {
        System.out.println("GENERAL SANTOS CITY".endsWith("CITY"));
    }
}
