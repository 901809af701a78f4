/*
 * Persistent record in table com_misc whose identity is the embedded MiscPk, which holds the code,
 * description and effectivity date. Only the numeric value is its own column, nValue. The
 * transient accessors read and write straight through to the key object, so changing the code,
 * description or effectivity changes the entity's identity. MiscManager looks records up by the
 * key's code or description.
 */
package com.vg.scfc.financing.commons.ent;

import com.vg.scfc.financing.commons.embedabble.MiscPk;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "com_misc")
public class Misc implements Serializable {

    /**
     * Created eagerly so the delegating setters work on a new instance; replacing it through
     * setMiscPk drops any values set before.
     */
    private MiscPk miscPk = new MiscPk();
    private Double value;

    @Id
    public MiscPk getMiscPk() {
        return miscPk;
    }

    public void setMiscPk(MiscPk miscPk) {
        this.miscPk = miscPk;
    }

    @Transient
    public Date getEffectivity() {
        return miscPk.getEffectivity();
    }

    public void setEffectivity(Date effectivity) {
        miscPk.setEffectivity(effectivity);
    }

    @Column(name = "nValue")
    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    @Transient
    public String getCode() {
        return miscPk.getCode();
    }

    public void setCode(String code) {
        miscPk.setCode(code);
    }

    @Transient
    public String getDescription() {
        return miscPk.getDescription();
    }

    public void setDescription(String description) {
        miscPk.setDescription(description);
    }

    @Override
    public String toString() {
        return miscPk.getCode() + " - " + miscPk.getDescription();
    }
}
