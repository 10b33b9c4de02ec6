/*
 * Holds one lookup entry, with an id, name and abbreviation all stored as strings, as a
 * serializable bean. Since no serialVersionUID is declared, changing its fields changes the
 * class's serialized identity.
 */
package com.lornerel.parent.common.valueobjects;

import java.io.Serializable;

public class BringInList implements Serializable {
    private String Abbreviation;
    private String Id;
    private String Name;

    public String getAbbreviation() {
        return Abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.Abbreviation = abbreviation;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }
}
