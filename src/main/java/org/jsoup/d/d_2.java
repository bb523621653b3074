package org.jsoup.d;

import java.io.IOException;

import org.jsoup.UncheckedIOException;

/**
 A CDATA node. Output as-is, as &lt;![CDATA[...]]>
 */
public class d_2 extends o {
    /**
     Create a CDATA node.
     @param data The literal data of the CDATA node
     */
    public d_2(String data) {
        super(data);
    }

    @Override
    public String k() {
        // Fixed node name, distinct from "#comment" and "#data".
        return "#cdata";
    }

    @Override
    void b(Appendable accum, int depth, g_2.a out) throws IOException {
        // Only opens the section and writes the data as-is; the closing ]]> comes from c after any
        // children.
        accum.append("<![CDATA[").append(v());
    }

    @Override
    void c(Appendable accum, int depth, g_2.a out) {
        try {
            accum.append("]]>");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
