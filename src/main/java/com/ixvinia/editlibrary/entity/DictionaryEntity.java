package com.ixvinia.editlibrary.entity;

/**
 * One entry of a search list: key is the id a pick hands back, value the text shown.
 */
public class DictionaryEntity {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
