// Stand-in for androidx.activity.result.ActivityResultRegistry (AAR-only): launchers by key, each with a request
// code; a result that comes back is parsed by the launcher's contract and handed to its callback. A launched key keeps
// its code while it is registered again (a recomposition's new launcher), so its result still arrives.
package androidx.activity.result;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.HashMap;
import java.util.Map;

public abstract class ActivityResultRegistry {
    private static final int FIRST_REQUEST_CODE = 0x10000;

    private final Map<String, Integer> codesByKey = new HashMap<>();
    private final Map<Integer, Registered<?>> byCode = new HashMap<>();
    private final java.util.Set<String> launched = new java.util.HashSet<>();
    private int nextCode = FIRST_REQUEST_CODE;

    private static final class Registered<O> {
        final ActivityResultContract<?, O> contract;
        final ActivityResultCallback<O> callback;
        final String key;

        Registered(String key, ActivityResultContract<?, O> contract, ActivityResultCallback<O> callback) {
            this.key = key;
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }

    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input);

    public final <I, O> ActivityResultLauncher<I> register(String key, ActivityResultContract<I, O> contract,
                                                         ActivityResultCallback<O> callback) {
        Integer code = codesByKey.get(key);
        if (code == null) {
            code = nextCode++;
            codesByKey.put(key, code);
        }
        final int requestCode = code;
        byCode.put(requestCode, new Registered<>(key, contract, callback));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                launched.add(key);
                onLaunch(requestCode, contract, input);
            }

            @Override
            public void unregister() {
                ActivityResultRegistry.this.unregister(key);
            }
        };
    }

    public final void unregister(String key) {
        if (launched.contains(key)) {
            return;
        }
        Integer code = codesByKey.remove(key);
        if (code != null) {
            byCode.remove(code);
        }
    }

    /** true when a launcher of this registry asked for requestCode */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Registered<?> registered = byCode.get(requestCode);
        if (registered == null) {
            return false;
        }
        launched.remove(registered.key);
        registered.deliver(resultCode, data);
        return true;
    }
}
