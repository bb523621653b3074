/* Stub backend routes of core. */
package stub.backend;

final class CoreRoutes {

    private CoreRoutes() {
    }

    static void register(StubBackend backend) {
    }
}
