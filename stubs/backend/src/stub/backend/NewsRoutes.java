/* Stub backend routes of financial news, calculations, opportunities (issue 8). */
package stub.backend;

final class NewsRoutes {

    private NewsRoutes() {
    }

    static void register(StubBackend b) {
    }
}
