// Stand-in for SectionParameters of a sectioned RecyclerView library (the layouts of a section's
// header and items); the library is not served by any registry reached here. a() is builder();
// b_2 is its Builder: a(int) headerResourceId, b(int) itemResourceId, a() build().
package j.a.a.a;

public class b {

    final Integer headerResourceId;
    final Integer itemResourceId;

    private b(b_2 builder) {
        headerResourceId = builder.headerResourceId;
        itemResourceId = builder.itemResourceId;
    }

    public static b_2 a() {
        return new b_2();
    }

    public static class b_2 {
        private Integer headerResourceId;
        private Integer itemResourceId;

        public b_2 a(int layout) {
            headerResourceId = layout;
            return this;
        }

        public b_2 b(int layout) {
            itemResourceId = layout;
            return this;
        }

        public b a() {
            return new b(this);
        }
    }

}
