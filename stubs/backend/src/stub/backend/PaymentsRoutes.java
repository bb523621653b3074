/* Stub backend routes of products tab part B (issue 7). */
package stub.backend;

final class PaymentsRoutes {

    private PaymentsRoutes() {
    }

    static void register(StubBackend b) {
    }
}
