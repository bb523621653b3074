/* Stub backend routes of drawer screens and get-information (issue 10). */
package stub.backend;

final class DrawerRoutes {

    private DrawerRoutes() {
    }

    static void register(StubBackend b) {
    }
}
