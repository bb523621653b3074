/* Stub backend routes of core (issue 3). */
package stub.backend;

final class CoreRoutes {

    private CoreRoutes() {
    }

    static void register(StubBackend b) {
    }
}
