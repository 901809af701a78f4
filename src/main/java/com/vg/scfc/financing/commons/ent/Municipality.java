/*
 * Maps a com_municipality row: id, name and zip code, each read through its getter.
 */
package com.vg.scfc.financing.commons.ent;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The first two characters of the id are the province id.
 */
@Entity
@Table(name = "com_municipality")
public class Municipality implements Serializable {

    private String id;
    private String name;
    /**
     * Barangays report the zip code of their municipality, so every barangay under 9801 gets 9500.
     */
    private String zipCode;

    @Id
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
