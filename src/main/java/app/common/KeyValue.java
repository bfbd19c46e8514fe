/*
 * Mutable event pair; RxBus.register delivers only objects of this class.
 */
package app.common;

public class KeyValue {

    public String key;
    public Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }

}
