package tr.com.cyvinia.mobileapp.drawer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A screen interface whose calls are only written down (name and arguments), for the presenters' views. */
final class Recorder {

    final List<String> calls = new ArrayList<>();
    final List<Object[]> args = new ArrayList<>();

    <T> T of(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == a[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            calls.add(method.getName());
            args.add(a == null ? new Object[0] : a);
            Class<?> r = method.getReturnType();
            return r == boolean.class ? false : r == int.class ? 0 : null;
        }));
    }

    /** The arguments of the last call of that name; fails when there was none. */
    Object[] last(String name) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).equals(name)) return args.get(i);
        }
        throw new AssertionError(name + " not called; calls: " + calls);
    }

    String lastText(String name) {
        return Arrays.toString(last(name));
    }
}
