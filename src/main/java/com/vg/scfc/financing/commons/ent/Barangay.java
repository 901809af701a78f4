/*
 * Maps a com_barangay row through its getters. zipCode and address are marked JPA @Transient, so
 * they have no column and are null on a freshly loaded row until something sets them.
 */
package com.vg.scfc.financing.commons.ent;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The first four characters of the id are the municipality id. zipCode and address are filled by
 * BarangayManager and reach RMI clients by serialization, so they are not Java transient.
 */
@Entity
@Table(name = "com_barangay")
public class Barangay implements Serializable {

    /**
     * For example, id 980101 belongs to municipality 9801, whose first two characters give
     * province 98.
     */
    private String id;
    /**
     * findAddressByCode looks barangays up by this value, such as T-1, not by id.
     */
    private String code;
    private String name;
    private String zipCode;
    private String address;

    @Id
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Transient
    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Transient
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
