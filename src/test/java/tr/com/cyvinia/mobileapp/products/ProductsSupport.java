package tr.com.cyvinia.mobileapp.products;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.testing.Harness;

/**
 * Products tab tests' helpers: a stub session for a customer, and views that record what the
 * presenters tell them.
 */
final class ProductsSupport {

    static final String AYSE = "12345678950";

    private ProductsSupport() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens a stub session for the customer and hands its cookie to the app's client. */
    static ApiClient loginAs(String identityNumber) {
        String id = "products" + identityNumber;
        Harness.backend().sessions.put(id + ".stub", Harness.customer(identityNumber));
        ApiClient client = ApiClient.getInstance(context());
        client.setSessionCookie("JSESSIONID=" + id);
        return client;
    }

    /** The stub's stored pension contract of the customer with that contract code, or null. */
    static com.google.gson.JsonObject contract(String contractCode) {
        for (com.google.gson.JsonElement c : Harness.backend().data("products").getAsJsonObject()
                .getAsJsonObject(AYSE).getAsJsonArray("pensionContracts")) {
            if (c.getAsJsonObject().get("contractCode").getAsString().equals(contractCode)) return c.getAsJsonObject();
        }
        return null;
    }

    /** A view of the given interface that records each call as "name" plus its arguments. */
    static final class Recorder {
        final List<Object[]> calls = new ArrayList<>();

        @SuppressWarnings("unchecked")
        <T> T as(Class<T> type) {
            return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class) {
                    return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "recorder";
                }
                Object[] call = new Object[1 + (args == null ? 0 : args.length)];
                call[0] = method.getName();
                if (args != null) System.arraycopy(args, 0, call, 1, args.length);
                calls.add(call);
                Class<?> r = method.getReturnType();
                if (r == boolean.class) return false;
                if (r == int.class || r == long.class || r == float.class || r == double.class) return 0;
                return null;
            });
        }

        /** The arguments of the last call of that name, or null. */
        Object[] last(String name) {
            for (int i = calls.size() - 1; i >= 0; i--) {
                if (calls.get(i)[0].equals(name)) return Arrays.copyOfRange(calls.get(i), 1, calls.get(i).length);
            }
            return null;
        }
    }
}
