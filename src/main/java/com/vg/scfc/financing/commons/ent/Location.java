/*
 * Maps a com_location row with key id and a second lookup column, finCode. Several rows may share
 * one finCode, as L-2 and L-3 share F-2 in the tests.
 */
package com.vg.scfc.financing.commons.ent;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * finCode is looked up apart from the primary key, and need not be unique.
 */
@Entity
@Table(name = "com_location")
public class Location implements Serializable {

    private String id;
    private String finCode;

    @Id
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFinCode() {
        return finCode;
    }

    public void setFinCode(String finCode) {
        this.finCode = finCode;
    }
}
