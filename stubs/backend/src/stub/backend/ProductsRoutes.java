/* Stub backend routes of products tab part A (issue 6). */
package stub.backend;

final class ProductsRoutes {

    private ProductsRoutes() {
    }

    static void register(StubBackend b) {
    }
}
