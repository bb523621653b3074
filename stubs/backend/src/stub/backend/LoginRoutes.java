/* Stub backend routes of login flows (issue 4). */
package stub.backend;

final class LoginRoutes {

    private LoginRoutes() {
    }

    static void register(StubBackend b) {
    }
}
