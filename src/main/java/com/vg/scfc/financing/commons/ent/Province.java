/*
 * Maps a com_province row, a two-character id and a name; id 98 heads municipality ids 9801 and
 * 9802.
 */
package com.vg.scfc.financing.commons.ent;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "com_province")
public class Province implements Serializable {

    private String id;
    private String name;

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
}
