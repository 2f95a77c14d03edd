/*
 * Replacement of the Realtime Database's MutableData: the value a transaction handler reads and
 * sets.
 */
package com.google.firebase.database;

public class MutableData {
    Object value;

    protected MutableData(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        return CustomClassMapper.convert(value, valueType);
    }

    public void setValue(Object value) {
        this.value = CustomClassMapper.plain(value);
    }
}
