/* Stub backend routes of the start (issue 2): version check, startLogin. */
package stub.backend;

final class StartRoutes {

    private StartRoutes() {
    }

    static void register(StubBackend b) {
    }
}
