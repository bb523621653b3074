// Stand-in for the section model interface of a sectioned RecyclerView library (a section with a
// list of child items); the library is not served by any registry reached here.
package f.d.a;

import java.util.List;

public interface a<C> {

    List<C> getChildItems();

}
