package org.jsoup.d;

import java.io.IOException;

/**
 * A data node.
 */
public class f_2 extends l_2 {
    /**
     * Create a new data node.
     * @param data data contents
     */
    public f_2(String data) {
        // The contents are kept in e and read back through v and u.
        this.e = data;
    }

    @Override
    public String k() {
        return "#data";
    }

    @Override
    void b(Appendable accum, int depth, g_2.a out) throws IOException {
        // Data is written as-is with no escaping, and c adds no closing output.
        accum.append(v());
    }

    @Override
    void c(Appendable accum, int depth, g_2.a out) {}

    /**
     Get the data contents of this node.
     @return data
     */
    public String v() {
        return u();
    }

    @Override
    public String toString() {
        return m();
    }
}
