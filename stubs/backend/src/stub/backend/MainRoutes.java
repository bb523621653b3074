/* Stub backend routes of main screen, home, notifications, applications, ROP (issue 5). */
package stub.backend;

final class MainRoutes {

    private MainRoutes() {
    }

    static void register(StubBackend b) {
    }
}
