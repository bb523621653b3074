package org.jsoup.d;

import java.io.IOException;

/**
 * A comment node.
 */
public class e_2 extends l_2 {
    /**
     Create a new comment node.
     @param data The contents of the comment
     */
    public e_2(String data) {
        // The comment text is kept in field e and read back through v and u.
        e = data;
    }

    @Override
    public String k() {
        return "#comment";
    }

    /**
     Get the data of this comment.
     @return data
     */
    public String v() {
        return u();
    }

    @Override
    void b(Appendable accum, int depth, g_2.a out) throws IOException {
        // When out.g() is true, a(accum, depth, out) writes first, before the comment opener.
        if (out.g())
            a(accum, depth, out);
        // The whole comment is written here, so c has nothing to close.
        accum.append("<!--").append(v()).append("-->");
    }

    @Override
    void c(Appendable accum, int depth, g_2.a out)  {}

    @Override
    public String toString() {
        return m();
    }
}
