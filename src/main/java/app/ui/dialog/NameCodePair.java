/*
 * Holds a name and a code; the constructor leaves index and count at zero.
 */
package app.ui.dialog;

public class NameCodePair {
    public String name;
    public String code;
    public int index;
    public int count;

    public NameCodePair(String name, String code) {
        this.name = name;
        this.code = code;
    }



}
