/*
 * Holds the three-part key that identifies a Misc row, so rows sharing a code and description stay
 * apart when their effectivity differs. equals and hashCode both use all three fields, which lets
 * Hibernate match a loaded row to a key built by hand.
 */
package com.vg.scfc.financing.commons.embedabble;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Composite key of Misc: one code and description may hold several values by effectivity date.
 */
@Embeddable
public class MiscPk implements Serializable {

    private String code;
    private String description;
    private Date effectivity;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Temporal(TemporalType.DATE)
    public Date getEffectivity() {
        return effectivity;
    }

    public void setEffectivity(Date effectivity) {
        this.effectivity = effectivity;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is also false for null, so equals(null) returns false without a separate
        // check.
        if (!(obj instanceof MiscPk)) {
            return false;
        }
        MiscPk other = (MiscPk) obj;
        // Date equality is by milliseconds, so an effectivity carrying a time of day never equals
        // the midnight value held for the same day in a DATE column.
        return Objects.equals(code, other.code) && Objects.equals(description, other.description)
                && Objects.equals(effectivity, other.effectivity);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, description, effectivity);
    }
}
