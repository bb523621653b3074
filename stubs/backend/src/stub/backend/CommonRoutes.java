/* Stub backend routes of common screens (issue 9). */
package stub.backend;

final class CommonRoutes {

    private CommonRoutes() {
    }

    static void register(StubBackend b) {
    }
}
