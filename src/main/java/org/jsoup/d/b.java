package org.jsoup.d;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.jsoup.SerializationException;

/**
 * The attributes of an element, kept as parallel arrays of keys and values.
 * <p>
 * Attributes can be iterated through as {@link a} objects. The {@link #b()} method
 * returns an unmodifiable list of the attributes.
 * </p>
 */

public class b implements Iterable<a>, Cloneable {
    /**
     * Shared empty array, so a new instance allocates nothing until its first attribute is added.
     */
    private static final String[] f = new String[0];

    // Keys and values are held in parallel arrays that are resized as needed (like an ArrayList).
    private int c_3 = 0; // number of slots used (not total capacity, which is d.length)
    /**
     * Keys live in d and values in e at the same index; only the first c_3 slots hold entries.
     */
    String[] d = f;
    String[] e = f;

    /**
     Get an attribute value by key.
     @param key the (case-sensitive) attribute key
     @return the attribute value if set; or empty string if not set.
     @see #c(String)
     */
    public String a(String key) {
        int i = e(key);
        // A key stored with a null value also reads as "", the same as an absent key.
        return i == -1 ? "" : f(e[i]);
    }

    /**
     Get an attribute's value by case-insensitive key
     * @param key the attribute name
     * @return the first matching attribute value if set; or empty string if not set.
     */
    public String b(String key) {
        int i = g(key);
        return i == -1 ? "" : f(e[i]);
    }

    /**
     * Set a new attribute, or replace an existing one by key.
     * @param key attribute key
     * @param value attribute value
     * @return these attributes, for chaining
     */
    public b a(String key, String value) {
        // A case-sensitive match is replaced in place; a new key is appended at the end.
        int i = e(key);
        if (i != -1)
            e[i] = value;
        else
            c(key, value);
        return this;
    }

    public b a(a attribute) {
        org.jsoup.b.c.a(attribute);
        a(attribute.getKey(), attribute.getValue());
        // Links the attribute back to this set after its value is stored.
        attribute.e = this;
        return this;
    }

    public void a(b incoming) {
        if (incoming.size() == 0) return;
        // Reserves room for both sets at once, so adding them grows the arrays at most once here.
        b(c_3 + incoming.c_3);

        for (a attr : incoming) {
            a(attr);
        }
    }

    // appends a key and value, growing the arrays if needed
    private void c(String key, String value) {
        b(c_3 + 1);
        d[c_3] = key;
        e[c_3] = value;
        c_3++;
    }

    /**
     * Case-insensitive upsert: a match takes the new value and the new key casing, so an existing
     * "ID" set via "id" becomes "id".
     */
    void b(String key, String value) {
        int i = g(key);
        if (i != -1) {
            e[i] = value;
            if (!d[i].equals(key)) // case changed, update
                d[i] = key;
        }
        else
            c(key, value);
    }

    /**
     Check if these attributes contain an attribute with a given key.
     @param key key to check for
     @return true if key exists, false otherwise
     */
    public boolean c(String key) {
        return e(key) != -1;
    }

    /**
     Check if these attributes contain an attribute with a given key (case-insensitive).
     @param key an attribute key
     @return true if an attribute exists with the given key, regardless of case.
     */
    public boolean d(String key) {
        return g(key) != -1;
    }

    /**
     Get the number of attributes in this list.
     @return current size
     */
    public int size() {
        return c_3;
    }

    /**
     * Get the index of the attribute {@code key} (case sensitive), or -1.
     * @param key The Attribute key to find
     * @return The index, or -1 if not found.
     */
    int e(String key) {
        org.jsoup.b.c.a((Object) key);
        for (int i = 0; i < c_3; i++) {
            if (key.equals(d[i]))
                return i;
        }
        return -1;
    }

    /**
     * Get the index of the attribute {@code key} (case <b>in</b>sensitive), or -1.
     * @param key The Attribute key to find
     * @return The index, or -1 if not found.
     */
    private int g(String key) {
        org.jsoup.b.c.a((Object) key);
        for (int i = 0; i < c_3; i++) {
            if (key.equalsIgnoreCase(d[i]))
                return i;
        }
        return -1;
    }

    /**
     * Null values are read back as empty strings.
     */
    static String f(String val) {
        return val == null ? "" : val;
    }

    // grows both arrays so that they hold at least minNewSize entries
    private void b(int minNewSize) {
        org.jsoup.b.c.b(minNewSize >= c_3);
        int curCap = d.length;

        if (curCap >= minNewSize)
            return;
        // Below 4 slots the capacity jumps to 4, otherwise to twice the used count, and never
        // below the request; 4 used at capacity 4 needing 5 gives 8.
        int newCap = curCap < 4 ? 4 : c_3 * 2;
        if (minNewSize > newCap) newCap = minNewSize;

        d = a(d, newCap);
        e = a(e, newCap);
    }

    // copies orig into a new array of the given length
    private static String[] a(String[] orig, int size) {
        String[] newArray = new String[size];
        // min() lets the same helper both grow and trim an array.
        System.arraycopy(orig, 0, newArray, 0, Math.min(orig.length, size));
        return newArray;
    }

    private void remove(int index) {
        org.jsoup.b.c.a(index >= c_3);
        // Entries after index shift left by one; with size 5 and index 1, that is 3 entries.
        int shifted = c_3 - index - 1;
        if (shifted > 0) {
            System.arraycopy(d, index + 1, d, index, shifted);
            System.arraycopy(e, index + 1, e, index, shifted);
        }
        c_3--;
        // Clears the vacated last slot so no stale key or value stays referenced.
        d[c_3] = null; // release hold
        e[c_3] = null;
    }

    /**
     Get the attributes of this object. May be empty.
     @return unmodifiable list of attributes
     */
    public List<a> b() {
        List<a> list = new ArrayList<>(c_3);
        for (int i = 0; i < c_3; i++) {
            // A null value is wrapped as c from the key alone instead of as a.
            a attr = e[i] == null
                ? new c(d[i])
                : new a(d[i], e[i], this);
            list.add(attr);
        }
        // The returned list rejects changes; the attribute objects still link back to this set.
        return Collections.unmodifiableList(list);
    }

    @Override
    public Iterator<a> iterator() {
        return new Iterator<a>() {
            int c = 0;

            @Override
            public boolean hasNext() {
                return c < c_3;
            }

            @Override
            public a next() {
                // Each call builds a new attribute object over the current slot; nothing is
                // cached.
                a attr = new a(d[c], e[c], b.this);
                c++;
                return attr;
            }

            @Override
            public void remove() {
                b.this.remove(--c); // next() advanced, so rewind
            }
        };
    }

    /**
     * Get the HTML representation of these attributes.
     * @return HTML
     */
    @Override
    public String toString() {
        return c();
    }

    /**
     Get the HTML representation of these attributes.
     @return HTML
     */
    public String c() {
        StringBuilder accum = new StringBuilder();
        try {
            // StringBuilder never throws IOException; the catch only satisfies the Appendable
            // signature.
            a(accum, new g_2("").I());
        } catch (IOException exception) {
            throw new SerializationException(exception);
        }
        return accum.toString();
    }

    final void a(Appendable accum, g_2.a out) throws IOException {
        int sz = c_3;
        for (int i = 0; i < sz; i++) {
            final String key = d[i];
            final String val = e[i];
            accum.append(' ').append(key);

            // some attributes are written as the bare key only
            if (!a.a(key, val, out)) {
                accum.append("=\"");
                // A null value is written as empty text between the quotes.
                j_2.a(accum, val == null ? "" : val, out, true, false, false);
                accum.append('"');
            }
        }
    }


    /**
     * Checks if these attributes are equal to another set of attributes, comparing their keys and values in order.
     *
     * @param o attributes to compare with
     * @return if both sets of attributes have the same content
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so a subclass instance is never equal to a b.
        if (o == null || b.class != o.getClass()) return false;
        b that = (b) o;
        if (c_3 != that.c_3)
            return false;
        for (int i = 0; i < c_3; i++) {
            if (!Objects.equals(d[i], that.d[i]) || !Objects.equals(e[i], that.e[i]))
                return false;
        }
        return true;
    }

    /**
     * Calculates the hashcode of these attributes from their size, keys and values.
     *
     * @return calculated hashcode
     */
    @Override
    public int hashCode() {
        // Combines size, keys and values with multiplier 31, matching the fields equals compares.
        int result = c_3;
        for (int i = 0; i < c_3; i++)
            result = 31 * result + Objects.hashCode(d[i]);
        for (int i = 0; i < c_3; i++)
            result = 31 * result + Objects.hashCode(e[i]);
        return result;
    }

    @Override
    public b clone() {
        b clone;
        try {
            clone = (b) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
        clone.c_3 = c_3;
        // this instance takes trimmed copies; the clone keeps the previous arrays
        d = a(d, c_3);
        e = a(e, c_3);
        return clone;
    }

    // normalizes every key in place
    public void d() {
        // Each key is replaced by the result of org.jsoup.c.a.a; order and values stay unchanged.
        for (int i = 0; i < c_3; i++) {
            d[i] = org.jsoup.c.a.a(d[i]);
        }
    }

}
